/*
 * Non-opaque block that can hide faces against copies of itself: when showsSameBlockSides is
 * false, a face is skipped if the queried cell holds this block's id; otherwise the parent
 * decides.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public class BlockTransparent extends Block
{
    private boolean showsSameBlockSides;

    protected BlockTransparent(int blockId, int textureIndex, Material material, boolean showSameSides)
    {
        super(blockId, textureIndex, material);
        showsSameBlockSides = showSameSides;
    }

    public final boolean isOpaqueCube()
    {
        return false;
    }

    public final boolean shouldSideBeRendered(World world, long x, int y, long z, int side)
    {
        int neighborId = world.getBlockId(x, y, z);
        if(!showsSameBlockSides && neighborId == blockID)
        {
            return false;
        }
        return super.shouldSideBeRendered(world, x, y, z, side);
    }
}
