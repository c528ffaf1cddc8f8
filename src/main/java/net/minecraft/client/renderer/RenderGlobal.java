/*
 * The world's listener on the client. It keeps the set of 16-block sections whose blocks or light
 * changed, so their render lists are built again, and damagePartialTime, the share of the block
 * being broken that is already gone.
 */
package net.minecraft.client.renderer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.a.a.IWorldAccess;

public class RenderGlobal implements IWorldAccess {
	public float damagePartialTime;
	/** Sections, as "x,y,z" of the section index, waiting to be built again. */
	public final Set dirtySections = new HashSet();

	@Override
	public void onBlockChanged(long x, int y, long z) {
		this.onRegionChanged(x - 1L, y - 1, z - 1L, x + 1L, y + 1, z + 1L);
	}

	@Override
	public void onRegionChanged(long minX, int minY, long minZ, long maxX, int maxY, long maxZ) {
		for(long x = minX >> 4; x <= maxX >> 4; ++x) {
			for(int y = minY >> 4; y <= maxY >> 4; ++y) {
				for(long z = minZ >> 4; z <= maxZ >> 4; ++z) {
					this.dirtySections.add(x + "," + y + "," + z);
				}
			}
		}
	}

	@Override
	public void playSound(String sound, double x, double y, double z, float volume, float pitch) {}

	@Override
	public void renderParticles(String name, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}

	@Override
	public void onWorldChanged() {
		this.dirtySections.clear();
	}
}
