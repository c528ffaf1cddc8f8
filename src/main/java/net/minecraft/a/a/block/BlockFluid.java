/*
 * Base of the water and lava blocks: the material they carry, the ids of their still and flowing
 * forms, and whether a neighbouring cell is open for the fluid to move into: a sponge holds
 * fluid back from the cells within two of it.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public abstract class BlockFluid extends Block {
	protected int stillId;
	protected int flowingId;

	protected BlockFluid(int id, Material material) {
		super(id, material);
		this.flowingId = id;
		this.stillId = id + 1;
	}

	/** Open cells are air, or another liquid that is not this fluid's own material, with no sponge within two cells. */
	protected final boolean canFlowInto(World world, long x, int y, long z) {
		for(long spongeX = x - 2L; spongeX <= x + 2L; ++spongeX) {
			for(int spongeY = y - 2; spongeY <= y + 2; ++spongeY) {
				for(long spongeZ = z - 2L; spongeZ <= z + 2L; ++spongeZ) {
					if(world.blockExists(spongeX, spongeY, spongeZ) && world.getBlockId(spongeX, spongeY, spongeZ) == Block.sponge.blockID) {
						return false;
					}
				}
			}
		}
		Material material = world.getBlockMaterial(x, y, z);
		return material == Material.air || material.isLiquid() && material != this.blockMaterial;
	}

	public int getLiquidDepth() {
		return 0;
	}
}
