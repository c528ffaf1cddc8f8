/*
 * Sapling that grows on random ticks while the light above it is at least 9, counting its metadata
 * up to 15 and then trying to replace itself with a large tree through generateLarge; the sapling
 * is put back if the generator reports failure.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.level.worldgen.population.WorldGenBigTree;

public final class BlockMegaSapling extends BlockFlower
{
    protected BlockMegaSapling(int blockId, int textureIndex)
    {
        super(blockId, textureIndex);
        setBoundingSize(0.099999994F, 0.0F, 0.099999994F, 0.9F, 0.8F, 0.9F);
    }

    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        super.getRandomTick(world, x, y, z, random);
        if(world.getBlockLightValue(x, y + 1, z) >= 9)
        {
            int growth = world.getBlockMetadata(x, y, z);
            // Starting from 0, fifteen lit ticks raise the count to 15, and the sixteenth lit tick
            // tries the tree.
            if(growth < 15)
            {
                world.placeBlock(x, y, z, growth + 1);
            } else
            {
                world.setBlockNot(x, y, z, 0);
                if(!(new WorldGenBigTree()).generateLarge(world, random, x, y, z, 28, 1))
                {
                    world.setBlockNot(x, y, z, blockID);
                }
            }
        }
    }
}
