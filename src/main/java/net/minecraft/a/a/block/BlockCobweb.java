/*
 * Leaves-material block drawn with texture 11 and render type 1. It reports a null bounding box
 * for every position, is not an opaque cube, and answers false to func_212_i.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public class BlockCobweb extends Block
{
    protected BlockCobweb(int btype)
    {
        super(btype, Material.leaves);
        this.blockIndexInTexture = 11;
    }

    @Override
    public final AxisAlignedBB getBoundingBox(long x, int y, long z)
    {
        return null;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?
     */
    @Override
    public final boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public final boolean func_212_i()
    {
        return false;
    }

    @Override
    public int getRenderType()
    {
        return 1;
    }
}
