/*
 * Sums octaves of gradient noise, each with its own random permutation and offset: octave i is
 * sampled at the coordinates divided by 2^i and weighted by 2^i, so the result grows with the
 * octave count.
 */
package net.minecraft.game.level.worldgen.noise;

import java.util.Random;

public class NoiseGeneratorOctaves {
	/**
	 * One 512-entry table per octave: a shuffled 0–255 in the first half, copied into the second
	 * so lookups up to index 511 need no wrap.
	 */
	private final int[][] permutations;
	private final double[][] offsets;

	public NoiseGeneratorOctaves(Random random, int octaves) {
		this.permutations = new int[octaves][512];
		this.offsets = new double[octaves][3];
		for(int octave = 0; octave < octaves; ++octave) {
			int[] permutation = this.permutations[octave];
			for(int i = 0; i < 256; ++i) {
				permutation[i] = i;
			}
			for(int i = 0; i < 256; ++i) {
				// Fisher–Yates shuffle: j is drawn from i to 255, so each position is final once
				// passed, which is why it can be mirrored into the upper half at once.
				int j = random.nextInt(256 - i) + i;
				int swap = permutation[i];
				permutation[i] = permutation[j];
				permutation[j] = swap;
				permutation[i + 256] = permutation[i];
			}
			for(int axis = 0; axis < 3; ++axis) {
				// Per-axis shift in [0, 256) so the octaves do not all sample the lattice at the
				// same place.
				this.offsets[octave][axis] = random.nextDouble() * 256.0D;
			}
		}
	}

	public double computeNoise(double x, double y, double z) {
		double total = 0.0D;
		double scale = 1.0D;
		for(int octave = 0; octave < this.permutations.length; ++octave) {
			double[] offset = this.offsets[octave];
			// Octave i samples at coordinates divided by 2^i and adds its value times 2^i; with
			// three octaves the sum is n0 + 2·n1 + 4·n2.
			total += noise(this.permutations[octave], x / scale + offset[0], y / scale + offset[1], z / scale + offset[2]) * scale;
			scale *= 2.0D;
		}
		return total;
	}

	public double computeNoise(double x, double z) {
		// The 2D form is a slice at y = 0, though each octave still adds its own y offset.
		return this.computeNoise(x, 0.0D, z);
	}

	private static double fade(double t) {
		// 6t^5 − 15t^4 + 10t^3: goes from 0 at t = 0 to 1 at t = 1 with flat slope at both ends,
		// so neighbouring cells join smoothly.
		return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
	}

	private static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}

	private static double grad(int hash, double x, double y, double z) {
		// The low four bits choose which two coordinates are summed, and bits 0 and 1 give their
		// signs.
		int h = hash & 15;
		double u = h < 8 ? x : y;
		double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
		return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
	}

	private static double noise(int[] p, double x, double y, double z) {
		double floorX = Math.floor(x);
		double floorY = Math.floor(y);
		double floorZ = Math.floor(z);
		// Lattice cell wrapped to 0–255, so the noise repeats every 256 units; going through long
		// keeps negatives working: floor of −1.2 is −2, which masks to 254.
		int X = (int)((long)floorX & 255L);
		int Y = (int)((long)floorY & 255L);
		int Z = (int)((long)floorZ & 255L);
		// Now the offset inside the cell, 0 ≤ x < 1.
		x -= floorX;
		y -= floorY;
		z -= floorZ;
		double u = fade(x);
		double v = fade(y);
		double w = fade(z);
		// Hashes the eight corners; the sums can exceed 255, so they are masked before being used
		// as indices.
		int A = p[X] + Y, AA = p[A & 255] + Z, AB = p[(A + 1) & 255] + Z;
		int B = p[X + 1] + Y, BA = p[B & 255] + Z, BB = p[(B + 1) & 255] + Z;
		// Trilinear blend of the eight corner gradients, each dotted with the offset from its
		// corner and weighted by the faded fractions.
		return lerp(w, lerp(v, lerp(u, grad(p[AA & 511], x, y, z), grad(p[BA & 511], x - 1.0D, y, z)),
				lerp(u, grad(p[AB & 511], x, y - 1.0D, z), grad(p[BB & 511], x - 1.0D, y - 1.0D, z))),
			lerp(v, lerp(u, grad(p[(AA + 1) & 511], x, y, z - 1.0D), grad(p[(BA + 1) & 511], x - 1.0D, y, z - 1.0D)),
				lerp(u, grad(p[(AB + 1) & 511], x, y - 1.0D, z - 1.0D), grad(p[(BB + 1) & 511], x - 1.0D, y - 1.0D, z - 1.0D))));
	}
}
