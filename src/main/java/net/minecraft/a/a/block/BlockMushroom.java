/*
 * Small plant block whose survival depends on dim light and on the ground id below being marked
 * true in opaqueCubeLookup, which must have an entry for every id it is given.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;

public final class BlockMushroom extends BlockFlower
{
    protected BlockMushroom(int blockId, int textureIndex)
    {
        super(blockId, textureIndex);
        // A half width of 0.2 gives a box from 0.3 to 0.7 on x and z and 0.4 high.
        float halfWidth = 0.2F;
        setBoundingSize(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, halfWidth * 2.0F, 0.5F + halfWidth);
    }

    protected final boolean isValidGround(int groundId)
    {
        return opaqueCubeLookup[groundId];
    }

    public final boolean canStay(World world, long x, int y, long z)
    {
        // Light at the mushroom's own cell must be 13 or less; brighter than that, it cannot stay
        // whatever the ground.
        if(world.getBlockLightValue(x, y, z) <= 13)
        {
            int groundId = world.getBlockId(x, y - 1, z);
            if(opaqueCubeLookup[groundId])
            {
                return true;
            }
        }
        return false;
    }
}
