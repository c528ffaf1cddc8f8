/*
 * The octave noise the floating and hollow layers sample; it works as NoiseGeneratorOctaves.
 */
package net.minecraft.game.level.worldgen.noise;

import java.util.Random;

public final class WorldGenNoiseOctaves extends NoiseGeneratorOctaves {

	public WorldGenNoiseOctaves(Random random, int octaves) {
		super(random, octaves);
	}
}
