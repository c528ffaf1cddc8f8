/*
 * A non-opaque base for leaf-like blocks whose face check can hide faces against its own block id,
 * or else defer to the parent rule.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public class BlockLeavesBase extends Block
{

    /**
     * While true, faces against the same block id fall through to the parent check instead of
     * being hidden; it starts true and nothing in this class changes it.
     */
    private boolean isSameBlockCulled = true;

    protected BlockLeavesBase(int id, int textureIndex, Material material, boolean flag)
    {
        super(id, textureIndex, material);
    }

    @Override
    public final boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public final boolean shouldSideBeRendered(World world, long x, int y, long z, int side)
    {
        int blockId = world.getBlockId(x, y, z);

        if(!isSameBlockCulled && blockId == blockID)
        {
            return false;
        }
        else
        {
            return super.shouldSideBeRendered(world, x, y, z, side);
        }
    }
}
