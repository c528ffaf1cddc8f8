/*
 * Grows a tree of logs with a round crown of leaves: a plain one for the generator and saplings,
 * and a large one of a given height and trunk width for the bigger saplings.
 */
package net.minecraft.game.level.worldgen.population;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;

public final class WorldGenBigTree {
	private double heightScale = 1.0;
	private double widthScale = 1.0;
	private double leafScale = 1.0;

	public final void setSize(double height, double width, double leaves) {
		this.heightScale = height;
		this.widthScale = width;
		this.leafScale = leaves;
	}

	public final boolean generate(World world, Random random, long x, int y, long z) {
		int height = (int) ((4 + random.nextInt(3)) * this.heightScale);
		return this.generateLarge(world, random, x, y, z, height, (int) Math.max(1.0, this.widthScale));
	}

	/** The trunk is trunkWidth square from (x, z); false, with nothing placed, if there is no room below the world's height limit or no soil. */
	public final boolean generateLarge(World world, Random random, long x, int y, long z, int height, int trunkWidth) {
		int radius = (int) (Math.max(2, height / 5 + trunkWidth / 2) * this.leafScale);
		if(height < 1 || y < 1 || (long) y + height + radius >= world.heightLimit) {
			return false;
		}
		for(int dx = 0; dx < trunkWidth; ++dx) {
			for(int dz = 0; dz < trunkWidth; ++dz) {
				int soil = world.getBlockId(x + dx, y - 1, z + dz);
				if(soil != Block.grass.blockID && soil != Block.dirt.blockID) {
					return false;
				}
				for(int dy = 0; dy < height; ++dy) {
					int id = world.getBlockId(x + dx, y + dy, z + dz);
					if(id != 0 && id != Block.leaves.blockID) {
						return false;
					}
				}
			}
		}
		double centreX = x + (trunkWidth - 1) / 2.0;
		double centreZ = z + (trunkWidth - 1) / 2.0;
		int top = y + height - 1;
		for(int dy = -radius; dy <= radius; ++dy) {
			for(long lx = (long) centreX - radius; lx <= (long) centreX + radius + 1; ++lx) {
				for(long lz = (long) centreZ - radius; lz <= (long) centreZ + radius + 1; ++lz) {
					double ex = lx - centreX;
					double ez = lz - centreZ;
					if(ex * ex + dy * dy + ez * ez <= radius * radius + random.nextInt(2) && world.getBlockId(lx, top + dy, lz) == 0) {
						world.setBlockNot(lx, top + dy, lz, Block.leaves.blockID);
					}
				}
			}
		}
		for(int dx = 0; dx < trunkWidth; ++dx) {
			for(int dz = 0; dz < trunkWidth; ++dz) {
				world.setBlockNot(x + dx, y - 1, z + dz, Block.dirt.blockID);
				for(int dy = 0; dy < height; ++dy) {
					world.setBlockNot(x + dx, y + dy, z + dz, Block.log.blockID);
				}
			}
		}
		return true;
	}
}
