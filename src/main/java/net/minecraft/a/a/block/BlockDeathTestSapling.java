/*
 * Sapling that acts only when light above it is 9 or more: it counts its metadata up while that is
 * negative, and otherwise tries to grow a large tree in its place.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.level.worldgen.population.WorldGenBigTree;

public final class BlockDeathTestSapling extends BlockFlower {

    protected BlockDeathTestSapling(int blockId, int textureIndex) {
        super(blockId, textureIndex);
        float size = 0.4F;
        this.setBoundingSize(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, size * 2.0F, 0.5F + size);
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random) {
        super.getRandomTick(world, x, y, z, random);
        if(world.getBlockLightValue(x, y + 1, z) >= 9) {
            int stage;
            if((stage = world.getBlockMetadata(x, y, z)) < 0) {
                world.placeBlock(x, y, z, stage + 1);
            } else {
                // The sapling's cell is cleared before generating, and the sapling is put back
                // when generation fails.
                world.setBlockNot(x, y, z, 0);
                if(!(new WorldGenBigTree()).generateLarge(world, random, x, y, z, 128, 5)) {
                    world.setBlockNot(x, y, z, this.blockID);
                }

            }
        }
    }
}
