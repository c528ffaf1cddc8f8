/*
 * Places a vein of one ore: a short random walk of small blobs that replaces stone only, and only
 * in chunks already loaded, so a vein never makes the world generate more chunks.
 */
package net.minecraft.game.level.worldgen.population;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;

public final class WorldGenMinable {
	private final int minableBlockId;
	private final int numberOfBlocks;

	public WorldGenMinable(int blockId) {
		this(blockId, 16);
	}

	public WorldGenMinable(int blockId, int size) {
		this.minableBlockId = blockId;
		this.numberOfBlocks = size;
	}

	public boolean generate(World world, Random random, long x, int y, long z) {
		double posX = (double)x;
		double posY = (double)y;
		double posZ = (double)z;
		for(int step = 0; step < this.numberOfBlocks; ++step) {
			double radius = 0.5D + random.nextDouble() * (this.numberOfBlocks > 1 ? 1.0D : 0.0D);
			for(long bx = (long)Math.floor(posX - radius); bx <= (long)Math.floor(posX + radius); ++bx) {
				for(int by = (int)Math.floor(posY - radius); by <= (int)Math.floor(posY + radius); ++by) {
					for(long bz = (long)Math.floor(posZ - radius); bz <= (long)Math.floor(posZ + radius); ++bz) {
						double dx = (double)bx + 0.5D - posX;
						double dy = (double)by + 0.5D - posY;
						double dz = (double)bz + 0.5D - posZ;
						if(dx * dx + dy * dy + dz * dz <= radius * radius && world.blockExists(bx, by, bz) && world.getBlockId(bx, by, bz) == Block.stone.blockID) {
							world.setBlockNot(bx, by, bz, this.minableBlockId);
						}
					}
				}
			}
			posX += random.nextDouble() * 2.0D - 1.0D;
			posY += random.nextDouble() * 2.0D - 1.0D;
			posZ += random.nextDouble() * 2.0D - 1.0D;
		}
		return true;
	}
}
