/*
 * Builds the block array for a chunk and later scatters ores and trees into the world, with the
 * terrain shape chosen by the vertical layer number passed alongside the chunk coordinates. Layer
 * 0 gets noise-driven terrain with water and a grass, sand or gravel surface; layer 4 gets a
 * floating land band; layer -5 gets a hollow band between two noise surfaces; other negative
 * layers are solid fill; any remaining layer stays air. One Random seeded from the world seed
 * first builds the noise generators. It is then reseeded from the chunk coordinates at the start
 * of provideChunk and of populate, so the output depends only on the seed and the coordinates as
 * long as the order of random draws stays the same.
 */
package net.minecraft.a.a.worldgen;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.game.world.chunk.Chunk;
import net.minecraft.game.world.chunk.IChunkProvider;
import net.minecraft.game.level.worldgen.noise.NoiseGeneratorOctaves;
import net.minecraft.game.level.worldgen.noise.WorldGenNoiseOctaves;
import net.minecraft.game.level.worldgen.population.WorldGenBigTree;
import net.minecraft.game.level.worldgen.population.WorldGenMinable;

public final class ChunkProviderGenerate implements IChunkProvider {

    /**
     * Shared by the constructor, provideChunk and populate. Each of the two methods reseeds it on
     * entry, so no state carries over from one call to the next.
     */
    private Random random;
    /**
     * noise1 and noise2 are the two 3D density sources that generateNoise blends, and noise3
     * chooses the blend weight.
     */
    private NoiseGeneratorOctaves noise1;
    private NoiseGeneratorOctaves noise2;
    private NoiseGeneratorOctaves noise3;
    /**
     * noise4 drives the sand and gravel flags and noise5 the surface depth in layer 0; noise6 sets
     * the per-chunk tree count in populate.
     */
    private NoiseGeneratorOctaves noise4;
    private NoiseGeneratorOctaves noise5;
    private NoiseGeneratorOctaves caveNoise;
    private NoiseGeneratorOctaves noise6;
    /**
     * In layer 4, noise7 to noise12 shape the floating land height and floating sets its lower
     * cut-off; in layer -5, noise9 and floating give the floor and ceiling.
     */
    private WorldGenNoiseOctaves noise7;
    private WorldGenNoiseOctaves noise8;
    private WorldGenNoiseOctaves noise9;
    private WorldGenNoiseOctaves floating;
    private WorldGenNoiseOctaves noise10;
    private WorldGenNoiseOctaves noise11;
    private WorldGenNoiseOctaves noise12;
    private WorldGenNoiseOctaves noise13;
    private World worldObj;
    /**
     * Read only for layer 0: when true, provideChunk fills a flat layout instead of the density
     * terrain.
     */
    private boolean flatWorldTest;

    public ChunkProviderGenerate(final World world, final long seed) {
        this.worldObj = world;
        this.random = new Random(seed);
        new Random(seed);
        // All generators are built from the one Random in this fixed order. Keep the order, since
        // any draws a generator takes from it shift what the later ones receive.
        this.noise1 = new NoiseGeneratorOctaves(this.random, 16);
        this.noise2 = new NoiseGeneratorOctaves(this.random, 16);
        this.noise3 = new NoiseGeneratorOctaves(this.random, 8);
        this.noise4 = new NoiseGeneratorOctaves(this.random, 4);
        this.noise5 = new NoiseGeneratorOctaves(this.random, 4);
        this.caveNoise = new NoiseGeneratorOctaves(this.random, 5);
        this.noise6 = new NoiseGeneratorOctaves(this.random, 5);
        this.noise7 = new WorldGenNoiseOctaves(this.random, 16);
        this.noise8 = new WorldGenNoiseOctaves(this.random, 16);
        this.noise9 = new WorldGenNoiseOctaves(this.random, 8);
        this.noise10 = new WorldGenNoiseOctaves(this.random, 4);
        this.noise11 = new WorldGenNoiseOctaves(this.random, 4);
        this.noise12 = new WorldGenNoiseOctaves(this.random, 5);
        this.noise13 = new WorldGenNoiseOctaves(this.random, 5);
        this.floating = new WorldGenNoiseOctaves(this.random, 8);
        this.flatWorldTest = false; // true = flat world
    }

    @Override
    public final Chunk provideChunk(long chunkX, long chunkZ, final int chunkNumber) {
        // The seed comes from the coordinates alone, so the result does not depend on which chunks
        // were made earlier. The layer number is not part of the seed, so every layer in a column
        // starts from the same random sequence.
        this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
        // Holds 16 x 16 x 128 blocks, indexed as x << 11 | z << 7 | y, so y varies fastest; every
        // branch below writes in this layout.
        final byte[] blocks = new byte[32768];
        final Chunk newchunk = new Chunk(this.worldObj, blocks, chunkX, chunkZ, chunkNumber);
        // Layer 0 with the flag off: sample densities on a coarse grid, interpolate them to single
        // blocks, then turn the exposed stone of each column into surface blocks.
        if (chunkNumber == 0 && !this.flatWorldTest) {
            for (int cellX = 0; cellX < 4; ++cellX) {
                for (int cellZ = 0; cellZ < 4; ++cellZ) {
                    // 33 vertical samples bound 32 cells of 4 blocks each, covering y 0 to 128.
                    // The second index holds the cell column's corners (x,z), (x,z+1), (x+1,z) and
                    // (x+1,z+1), so corners shared with a neighbouring cell are computed again.
                    final double[][] densities = new double[33][4];
                    // Noise coordinates are in 4-block cell units, e.g. chunk 2, cell 3 gives 11.
                    // The +1 corners reach into the next cell or chunk, so densities match across
                    // chunk edges.
                    final long noiseX = (chunkX << 2) + cellX;
                    final long noiseZ = (chunkZ << 2) + cellZ;
                    for (int cellY = 0; cellY < densities.length; ++cellY) {
                        densities[cellY][0] = this.generateNoise(noiseX, cellY, noiseZ);
                        densities[cellY][1] = this.generateNoise(noiseX, cellY, noiseZ + 1L);
                        densities[cellY][2] = this.generateNoise(noiseX + 1L, cellY, noiseZ);
                        densities[cellY][3] = this.generateNoise(noiseX + 1L, cellY, noiseZ + 1L);
                    }
                    // Interpolate the coarse density grid over each 4x4x4 cell
                    for (int cellY = 0; cellY < 32; ++cellY) {
                        final double lower00 = densities[cellY][0];
                        final double lower01 = densities[cellY][1];
                        final double lower10 = densities[cellY][2];
                        final double lower11 = densities[cellY][3];
                        final double upper00 = densities[cellY + 1][0];
                        final double upper01 = densities[cellY + 1][1];
                        final double upper10 = densities[cellY + 1][2];
                        final double upper11 = densities[cellY + 1][3];
                        for (int subY = 0; subY < 4; ++subY) {
                            // Interpolates linearly in y along the four vertical edges, then in x
                            // between them, then in z in the innermost loop. The fractions run 0,
                            // 0.25, 0.5, 0.75, so the upper sample itself is only reached by the
                            // next cell.
                            final double fractionY = subY / 4.0;
                            final double edge00 = lower00 + (upper00 - lower00) * fractionY;
                            final double edge01 = lower01 + (upper01 - lower01) * fractionY;
                            final double edge10 = lower10 + (upper10 - lower10) * fractionY;
                            final double edge11 = lower11 + (upper11 - lower11) * fractionY;
                            for (int subX = 0; subX < 4; ++subX) {
                                final double fractionX = subX / 4.0;
                                final double rowStart = edge00 + (edge10 - edge00) * fractionX;
                                final double rowEnd = edge01 + (edge11 - edge01) * fractionX;
                                // Addition binds tighter than shifts, and shifts tighter than |,
                                // so this is (x << 11) | (z << 7) | y for the cell's first z. E.g.
                                // cellX 1, subX 2, cellZ 3, cellY 5, subY 1 gives x 6, z 12, y 21
                                // and index 12288 + 1536 + 21 = 13845.
                                int index = subX + (cellX << 2) << 11 | 0 + (cellZ << 2) << 7 | (cellY << 2) + subY;
                                for (int subZ = 0; subZ < 4; ++subZ) {
                                    final double density = rowStart + (rowEnd - rowStart) * (subZ / 4.0);
                                    int blockId = 0;
                                    // Non-solid space below y 64 becomes water and above it stays
                                    // air; positive density then overrides either one with stone.
                                    if ((cellY << 2) + subY < 64) {
                                        blockId = Block.waterMoving.blockID;
                                    }
                                    if (density > 0.0) {
                                        blockId = Block.stone.blockID;
                                    }
                                    blocks[index] = (byte) blockId;
                                    // Adding 128 moves to the next z at the same x and y.
                                    index += 128;
                                }
                            }
                        }
                    }
                }
            }
            // Surface pass: each column is walked from y 127 down, and the first stone after air
            // or water is replaced by a top block and a few filler blocks.
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    final double blockX = (chunkX << 4) + x;
                    final double blockZ = (chunkZ << 4) + z;
                    // These jitter draws happen for every column in a fixed order, so they are
                    // part of the reproducible sequence. Sand needs a sum above 0 and gravel one
                    // above 3.0; where both hold, sand overrides gravel below.
                    final boolean sand = this.noise4.computeNoise(blockX * 0.03125, blockZ * 0.03125, 0.0) + this.random.nextDouble() * 0.2 > 0.0;
                    final boolean gravel = this.noise4.computeNoise(blockZ * 0.03125, 109.0134, blockX * 0.03125) + this.random.nextDouble() * 0.2
                            > 3.0;
                    // Surface thickness is noise/3 + 3 plus up to 0.25, truncated toward zero.
                    // Noise 3 gives 4, and noise below -6.75 always gives 0 or less, which strips
                    // the surface below.
                    final int depth = (int) (this.noise5.computeNoise(blockX * 0.03125 * 2.0, blockZ * 0.03125 * 2.0) / 3.0 + 3.0
                            + this.random.nextDouble() * 0.25);
                    // Starts at y 127 of this column; decrementing the index walks down through y.
                    int index = x << 11 | z << 7 | 0x7F;
                    // -1 means the walk is in air, so the next stone is an exposed surface; after
                    // that the value counts filler blocks still to place. Water is neither air nor
                    // stone, so it leaves the count alone, and the first stone under water is also
                    // treated as a surface.
                    int remaining = -1;
                    // These values persist across surfaces in the same column. A surface outside y
                    // 60-65 with positive depth reuses whatever the previous surface chose,
                    // starting from grass over dirt.
                    int topBlock = Block.grass.blockID;
                    int fillerBlock = Block.dirt.blockID;
                    for (int y = 127; y >= 0; --y) {
                        if (blocks[index] == 0) {
                            remaining = -1;
                        } else if (blocks[index] == Block.stone.blockID) {
                            if (remaining == -1) {
                                // Depth 0 or less picks no top and stone filler. The exposed block
                                // then becomes air at y 64 and up, water at y 63, and stays stone
                                // lower down.
                                if (depth <= 0) {
                                    topBlock = 0;
                                    fillerBlock = (byte) Block.stone.blockID;
                                } else if (y >= 60 && y <= 65) {
                                    topBlock = Block.grass.blockID;
                                    fillerBlock = Block.dirt.blockID;
                                    if (gravel) {
                                        topBlock = 0;
                                    }
                                    if (gravel) {
                                        fillerBlock = Block.gravel.blockID;
                                    }
                                    if (sand) {
                                        topBlock = Block.sand.blockID;
                                    }
                                    if (sand) {
                                        fillerBlock = Block.sand.blockID;
                                    }
                                }
                                // An empty top below sea level becomes water, so a gravel surface
                                // at y 63 shows water rather than air.
                                if (y < 64 && topBlock == 0) {
                                    topBlock = Block.waterMoving.blockID;
                                }
                                remaining = depth;
                                // Only surfaces at y 63 and up show the top block. Lower ones
                                // start directly with filler, e.g. a seabed at y 50 gets dirt,
                                // gravel or sand, never grass.
                                if (y >= 63) {
                                    blocks[index] = (byte) topBlock;
                                } else {
                                    blocks[index] = (byte) fillerBlock;
                                }
                            } else if (remaining > 0) {
                                // Places depth more filler blocks below the surface block, then
                                // leaves the remaining stone untouched until the next air gap.
                                --remaining;
                                blocks[index] = (byte) fillerBlock;
                            }
                        }
                        --index;
                    }
                }
            }
        } else if (chunkNumber == 4) {
            // Layer 4: floating land from a heightmap, cut off below by a noise surface. The index
            // simply counts up because the loops run x, z, y in the array's own order.
            int index = 0;
            // Turns the chunk coordinates into block coordinates, reusing the parameters.
            chunkX <<= 4;
            chunkZ <<= 4;
            for (long x = chunkX; x < chunkX + 16L; ++x) {
                for (long z = chunkZ; z < chunkZ + 16L; ++z) {
                    // The base offset is noise7 sampled at 32 times the block coordinate minus
                    // noise8 at 64 times, divided by 2048.
                    final float base = (float) (this.noise7.computeNoise(x / 0.03125F, 0.0, z / 0.03125F) - this.noise8.computeNoise(x / 0.015625F, 0.0, z / 0.015625F))
                            / 512.0F / 4.0F;
                    // The sign of noise11 picks the detail source: positive uses noise9 at double
                    // frequency times a quarter of scale, otherwise noise10 times scale.
                    float detail = (float) this.noise11.computeNoise(x / 4.0F, z / 4.0F);
                    final float scale = (float) this.noise12.computeNoise(x / 8.0F, z / 8.0F) / 8.0F;
                    detail = detail > 0.0F ? (float) (this.noise9.computeNoise(x * 0.25714284F * 2.0F, z * 0.25714284F * 2.0F) * scale / 4.0)
                            : (float) (this.noise10.computeNoise(x * 0.25714284F, z * 0.25714284F) * scale);
                    int height = (int) (base + 64.0F + detail);
                    if ((float) this.noise11.computeNoise(x, z) < 0.0F) {
                        // Where noise11 at the block is negative, height is made even, then raised
                        // by one if a coarser sample is also negative. E.g. 71 becomes 70 and then
                        // 71; -5 becomes -4, since division truncates toward zero. x / 5L is
                        // integer division.
                        height = height / 2 << 1;
                        if ((float) this.noise11.computeNoise(x / 5L, z / 5L) < 0.0F) {
                            ++height;
                        }
                    }
                    final double floatingNoise = this.floating.computeNoise(x * 2.3, z * 2.3) / 24.0;
                    // Everything below this height is left as air
                    int floatingBottom = (int) (Math.sqrt(Math.abs(floatingNoise)) * Math.signum(floatingNoise) * 20.0) + 96;
                    if (floatingBottom > 128) {
                        floatingBottom = 128;
                    }
                    for (int y = 0; y < 128; ++y) {
                        int blockId = 0;
                        if (y < floatingBottom) {
                            blockId = 0;
                        } else if (y == height && height >= 64) {
                            blockId = Block.grass.blockID;
                        } else if (y <= height - 2) {
                            blockId = Block.stone.blockID;
                        } else if (y <= height) {
                            blockId = Block.dirt.blockID;
                        } else if (y <= 64) {
                            blockId = Block.waterMoving.blockID;
                        }
                        if (blockId < 0) {
                            blockId = 0;
                        }
                        blocks[index++] = (byte) blockId;
                    }
                }
            }
        } else if (chunkNumber == -5) {
            // Layer -5: air between a floor near y 32 and a ceiling near y 96. E.g. a scaled floor
            // noise of 0.04 gives sqrt 0.2 * 10 = 2, so the floor is at 34.
            int index = 0;
            chunkX <<= 4;
            chunkZ <<= 4;
            for (int x = 0; x < 16; ++x) {
                for (int z = 0; z < 16; ++z) {
                    // Both surfaces sample noise at whole block coordinates, with no frequency
                    // scaling.
                    final double floorNoise = this.noise9.computeNoise(chunkX + x, chunkZ + z) / 24.0;
                    int floor = (int) (Math.sqrt(Math.abs(floorNoise)) * Math.signum(floorNoise) * 10.0) + 32;
                    final double ceilingNoise = this.floating.computeNoise(chunkX + x, chunkZ + z) / 24.0;
                    final int ceiling = (int) (Math.sqrt(Math.abs(ceilingNoise)) * Math.signum(ceilingNoise) * 10.0) + 96;
                    // Only the floor is clamped to 0-128; the ceiling is used exactly as computed.
                    if (floor > 128) {
                        floor = 128;
                    }
                    if (floor < 0) {
                        floor = 0;
                    }
                    for (int y = 0; y < 128; ++y) {
                        int blockId = 0;
                        // Air fills from floor to ceiling inclusive and raw id 1 goes elsewhere. y
                        // 0 and 127 are then forced to id 1, so the band is sealed top and bottom.
                        if (y >= floor && y <= ceiling) {
                            blockId = 0;
                        } else {
                            blockId = 1;
                        }
                        if (y == 0 || y == 127) {
                            blockId = 1;
                        }
                        if (blockId < 0) {
                            blockId = 0;
                        }
                        blocks[index] = (byte) blockId;
                        ++index;
                    }
                }
            }
        } else if (chunkNumber == 0 && this.flatWorldTest) {
            // Flat layout: each of the 256 columns gets raw id 1 at y 0-63 and id 2 at y 64, with
            // the index stepping 128 per column.
            int index = 0;
            for (int column = 0; column < 256; ++column) {
                for (int y = 0; y < 64; ++y) {
                    blocks[index + y] = 1;
                }
                blocks[index + 64] = 2;
                index += 128;
            }
        } else if (chunkNumber < 0) {
            // Any other negative layer is filled entirely with raw id 1.
            for (int index = 0; index < blocks.length; ++index) {
                blocks[index] = 1;
            }
        }
        // Lighting is computed only after the array is filled, in every branch, including layers
        // left as air.
        newchunk.generateLighting();
        return newchunk;
    }

    /**
     * Returns the density at a noise-cell corner; y is a cell index, so y * 4 is the block height.
     * The falloff is 0 at cell 16 (y 64), positive above and tripled below: cell 20 gives 16, cell
     * 10 gives -24 * 3 = -72. Subtracting it makes low cells dense and high cells empty. noise3
     * picks noise1 alone below -1, noise2 alone above 1, and otherwise a blend. Each source is
     * clamped to [-10, 10] first, so the result stays in that range.
     */
    private double generateNoise(final double x, final double y, final double z) {
        double falloff;
        if ((falloff = y * 4.0 - 64.0) < 0.0) {
            falloff *= 3.0;
        }
        final double selector = this.noise3.computeNoise(x * 684.412 / 80.0, y * 684.412 / 400.0, z * 684.412 / 80.0)
                / 2.0;
        double density;
        if (selector < -1.0) {
            if ((density = this.noise1.computeNoise(x * 684.412, y * 984.412, z * 684.412) / 512.0 - falloff) < -10.0) {
                density = -10.0;
            }
            if (density > 10.0) {
                density = 10.0;
            }
        } else if (selector > 1.0) {
            if ((density = this.noise2.computeNoise(x * 684.412, y * 984.412, z * 684.412) / 512.0 - falloff) < -10.0) {
                density = -10.0;
            }
            if (density > 10.0) {
                density = 10.0;
            }
        } else {
            double lowDensity = this.noise1.computeNoise(x * 684.412, y * 984.412, z * 684.412) / 512.0 - falloff;
            double highDensity = this.noise2.computeNoise(x * 684.412, y * 984.412, z * 684.412) / 512.0 - falloff;
            if (lowDensity < -10.0) {
                lowDensity = -10.0;
            }
            if (lowDensity > 10.0) {
                lowDensity = 10.0;
            }
            if (highDensity < -10.0) {
                highDensity = -10.0;
            }
            if (highDensity > 10.0) {
                highDensity = 10.0;
            }
            // The weight maps selector -1..1 to 0..1: selector 0 gives the midpoint, and -0.5 goes
            // a quarter of the way from lowDensity to highDensity.
            density = lowDensity + (highDensity - lowDensity) * ((selector + 1.0) / 2.0);
        }
        return density;
    }

    /**
     * Reports every chunk as present, for any coordinates and layer.
     */
    @Override
    public final boolean chunkExists(final long chunkX, final long chunkZ, final int chunkNumber) {
        return true;
    }

    /**
     * Places ores and trees through the world rather than through the block array. It reseeds the
     * shared Random with its own multipliers, so the nextInt calls must keep their order to
     * reproduce the same placements.
     */
    @Override
    public final void populate(final IChunkProvider iChunkProvider, final long chunkX, final long chunkZ, final int chunkNumber) {
        this.random.setSeed(chunkX * 318279123L + chunkZ * 919871212L);
        final long baseX = chunkX << 4;
        final long baseZ = chunkZ << 4;
        // Each layer spans 128 blocks vertically, so layer 4 starts at world y 512 and layer -5 at
        // -640.
        final int baseY = chunkNumber << 7;
        if (chunkNumber == 0) {
            // Layer 0 ore attempts: 20 coal over y 0-127, 10 iron below 64, then a 1-in-2 gold
            // attempt below 32 and a 1-in-8 diamond attempt below 16. Ore x and z stay inside the
            // chunk.
            for (int count = 0; count < 20; ++count) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = this.random.nextInt(128);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.coalOre.blockID).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            for (int count = 0; count < 10; ++count) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = this.random.nextInt(64);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.ironOre.blockID).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            if (this.random.nextInt(2) == 0) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = this.random.nextInt(32);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.goldOre.blockID).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            if (this.random.nextInt(8) == 0) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = this.random.nextInt(16);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.diamondOre.blockID).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            // The cast applies before the shift, so noise 2.7 gives 2 << 3 = 16 trees, and any
            // value below 1 gives a count of 0 or less and no trees. The 256 cap is applied here
            // but not in layer 4.
            int treeCount = (int) this.noise6.computeNoise(baseX * 0.25, baseZ * 0.25) << 3;
            if (treeCount > 256) {
                treeCount = 256;
            }
            final WorldGenBigTree worldGenBigTree = new WorldGenBigTree();
            for (int count = 0; count < treeCount; ++count) {
                // The +8 places trees 8 to 23 blocks past the chunk corner, so some land in
                // neighbouring chunks.
                final long treeX = baseX + this.random.nextInt(16) + 8L;
                final long treeZ = baseZ + this.random.nextInt(16) + 8L;
                worldGenBigTree.setSize(1.0, 1.0, 1.0);
                // The tree's base y is taken from the world's height lookup for that column.
                worldGenBigTree.generate(this.worldObj, this.random, treeX, this.worldObj.getHeightValue(treeX, chunkNumber, treeZ), treeZ);
            }
            return;
        }
        if (chunkNumber == 4) {
            final int treeCount = (int) this.noise6.computeNoise(baseX * 0.25, baseZ * 0.25) << 3;
            final WorldGenBigTree bigTree = new WorldGenBigTree();
            for (int count = 0; count < treeCount; ++count) {
                final long treeX = baseX + this.random.nextInt(16) + 8L;
                final long treeZ = baseZ + this.random.nextInt(16) + 8L;
                // Adding baseY to the looked-up height gives the tree's world y inside this layer.
                final int treeAbsHeight = this.worldObj.getHeightValue(treeX, baseY, treeZ) + baseY;
                bigTree.setSize(1.0, 1.0, 1.0);
                bigTree.generate(this.worldObj, this.random, treeX, treeAbsHeight, treeZ);
            }
            // Four diamond attempts at y 48-79 within the layer, offset by 8 in x and z like the
            // trees.
            for (int oreCount = 0; oreCount < 4; ++oreCount) {
                final long oreX = baseX + this.random.nextInt(16) + 8L;
                final int oreY = baseY + this.random.nextInt(32) + 48;
                final long oreZ = baseZ + this.random.nextInt(16) + 8L;
                new WorldGenMinable(Block.diamondOre.blockID, 1).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            return;
        }
        if (chunkNumber < 0) {
            // Negative layers, -5 included, get 5 coal and 5 iron attempts, a 1-in-2 gold attempt
            // and a 1-in-4 diamond attempt, each placed anywhere in the layer's 128-block span.
            for (int count = 0; count < 5; ++count) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = baseY + this.random.nextInt(128);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.coalOre.blockID, 1).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            for (int count = 0; count < 5; ++count) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = baseY + this.random.nextInt(128);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.ironOre.blockID, 1).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            if (this.random.nextInt(2) == 0) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = baseY + this.random.nextInt(128);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.goldOre.blockID, 1).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
            if (this.random.nextInt(4) == 0) {
                final long oreX = baseX + this.random.nextInt(16);
                final int oreY = baseY + this.random.nextInt(128);
                final long oreZ = baseZ + this.random.nextInt(16);
                new WorldGenMinable(Block.diamondOre.blockID, 1).generate(this.worldObj, this.random, oreX, oreY, oreZ);
            }
        }
    }

    @Override
    public final void saveChunks(final boolean boolean1) {
    }
}
