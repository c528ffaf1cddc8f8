/*
 * Base for blocks that own a tile entity. Placing one runs the base placement and then stores a
 * new object from createTileEntity at that position. Removing one runs the base removal before
 * deleting the tile entity, so subclasses that override removal and call super last can still read
 * the tile entity.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;
import net.minecraft.game.world.block.tileentity.TileEntity;
import net.minecraft.game.world.material.Material;

public abstract class BlockContainer extends Block
{
    protected BlockContainer(int btype, Material materialist)
    {
        super(btype, materialist);
    }

    @Override
    public void onBlockPlaced(World world, long x, int y, long z)
    {
        super.onBlockPlaced(world, x, y, z);
        world.setBlockTileEntity(x, y, z, this.createTileEntity());
    }

    @Override
    public void onBlockRemoved(World world, long x, int y, long z)
    {
        super.onBlockRemoved(world, x, y, z);
        world.removeBlockTileEntity(x, y, z);
    }

    /**
     * Called on each placement, and the result is stored at that block's position.
     */
    protected abstract TileEntity createTileEntity();
}
