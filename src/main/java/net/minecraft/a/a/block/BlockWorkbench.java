/*
 * Wooden block whose textures vary by face and whose activation always returns true.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockWorkbench extends Block
{
    protected BlockWorkbench(int blockId)
    {
        super(58, Material.wood);
        blockIndexInTexture = 59;
    }

    /**
     * The top uses the texture 16 before the base, the bottom borrows the planks' bottom texture,
     * sides 2 and 4 use the next index, and the other sides use the base.
     */
    public final int getTextureFromSide(int side)
    {
        if(side == 1)
        {
            return blockIndexInTexture - 16;
        }
        if(side == 0)
        {
            return Block.planks.getTextureFromSide(0);
        }
        if(side == 2 || side == 4)
        {
            return blockIndexInTexture + 1;
        } else
        {
            return blockIndexInTexture;
        }
    }

    public final boolean onBlockActivated(World world, long x, int y, long z, EntityPlayer player)
    {
        player.onTick();
        return true;
    }
}
