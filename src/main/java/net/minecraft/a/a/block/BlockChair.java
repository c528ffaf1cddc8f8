/*
 * Wooden, non-opaque block with render type 7. Its bounds cover the full width and depth but only
 * half the height. Side 1 shows texture 4, side 3 shows 100, and every other side shows the
 * block's own index.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;

public class BlockChair extends Block
{
    public BlockChair(int btype)
    {
        super(btype, 99, Material.wood);
        this.setBoundingSize(0f, 0f, 0f, 1f, 0.5f, 1f);
    }

    /**
     * returns the block's texture based on the side being looked at
     */
    @Override
    public final int getTextureFromSide(int side)
    {
        return side == 1 ? 4 : (side == 3 ? 100 : this.blockIndexInTexture);
    }

    @Override
    public final boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public final int getRenderType()
    {
        return 7;
    }
}
