/*
 * Sapling variant that, once the light above it reaches 9, tries to become a large tree through
 * generateLarge with 48 in place of the mega sapling's 28, and restores itself if generation
 * fails.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.level.worldgen.population.WorldGenBigTree;

public final class BlockOmegaSapling extends BlockFlower
{
    protected BlockOmegaSapling(int blockId, int textureIndex)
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
            // A growth value of 0 or more skips the increment, so the first lit tick goes straight
            // to the tree attempt.
            if(growth < 0)
            {
                world.placeBlock(x, y, z, growth + 1);
            } else
            {
                world.setBlockNot(x, y, z, 0);
                if(!(new WorldGenBigTree()).generateLarge(world, random, x, y, z, 48, 1))
                {
                    world.setBlockNot(x, y, z, blockID);
                }
            }
        }
    }
}
