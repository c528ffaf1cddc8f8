/*
 * Plain sapling that, while the light above it is 9 or more, counts its metadata up to 15 on
 * random ticks, then empties its cell and tries the default big tree, putting the sapling back if
 * generation fails.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.level.worldgen.population.WorldGenBigTree;

public final class BlockSapling extends BlockFlower
{
    protected BlockSapling(int blockId, int textureIndex)
    {
        super(6, 15);
        setBoundingSize(0.099999994F, 0.0F, 0.099999994F, 0.9F, 0.8F, 0.9F);
    }

    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        super.getRandomTick(world, x, y, z, random);
        if(world.getBlockLightValue(x, y + 1, z) >= 9)
        {
            int growth = world.getBlockMetadata(x, y, z);
            if(growth < 15)
            {
                world.placeBlock(x, y, z, growth + 1);
            } else
            {
                world.setBlockNot(x, y, z, 0);
                if(!(new WorldGenBigTree()).generate(world, random, x, y, z))
                {
                    world.setBlockNot(x, y, z, blockID);
                }
            }
        }
    }
}
