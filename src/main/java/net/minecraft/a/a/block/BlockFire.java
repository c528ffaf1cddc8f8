/*
 * Fire block whose metadata is an age from 0 to 15 that rises on each tick. Two tables indexed by
 * block id drive it. Encouragement decides whether a block counts as fuel and how readily air
 * beside it ignites, and flammability decides how readily the block itself burns away. Each tick
 * either puts the fire out when it lacks fuel or support, or at certain ages tries to consume the
 * six adjacent blocks and light air in a column around and above it. Placement and neighbour
 * changes remove fire that has neither an opaque block below nor fuel beside it.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public final class BlockFire extends Block {

    /**
     * Per block id, the odds that air next to that block catches fire; any value above zero also
     * makes the block count as fuel. Ids index both arrays directly, so they must be below 256.
     */
    private int[] encouragement;
    /**
     * Per block id, the odds that the block itself is replaced when fire beside it spreads.
     */
    private int[] flammability;

    protected BlockFire(int blockId, int textureIndex) {
        super(51, 31, Material.fire);
        this.encouragement = new int[256];
        this.flammability = new int[256];
        this.setBurnRate(Block.planks.blockID, 5, 20);
        this.setBurnRate(Block.log.blockID, 5, 5);
        this.setBurnRate(Block.leaves.blockID, 30, 60);
        this.setBurnRate(Block.bookshelf.blockID, 30, 20);
        this.setBurnRate(Block.tnt.blockID, 15, 100);

        // Gives the same rates to the 16 consecutive ids starting at cloth1.
        for(blockId = 0; blockId < 16; ++blockId) {
            this.setBurnRate(Block.cloth1.blockID + blockId, 30, 60);
        }

        this.setTickOnLoad(true);
    }

    private void setBurnRate(int blockId, int encouragementValue, int flammabilityValue) {
        this.encouragement[blockId] = encouragementValue;
        this.flammability[blockId] = flammabilityValue;
    }

    @Override
    public final AxisAlignedBB getBoundingBox(long x, int y, long z) {
        return null;
    }

    @Override
    public final boolean isOpaqueCube() {
        return false;
    }

    @Override
    public final boolean func_212_i() {
        return false;
    }

    @Override
    public final int getRenderType() {
        return 3;
    }

    /**
     * Returned as the tick rate; getRandomTick schedules another update only while age is under
     * 15.
     */
    @Override
    public final int getTickRate() {
        return 20;
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random) {
        int age;
        // The age tested below is the value before this increment, and it stops at 15.
        if((age = world.getBlockMetadata(x, y, z)) < 15) {
            world.placeBlock(x, y, z, age + 1);
            world.scheduleBlockUpdate(x, y, z, this.blockID);
        }

        if(!this.hasFlammableNeighbor(world, x, y, z)) {
            // Without fuel beside it, fire survives only while it is young (age 3 or less) and
            // stands on an opaque block.
            if(!world.isBlockOpaqueCube(x, y - 1, z) || age > 3) {
                world.setBlockWithNotify(x, y, z, 0);
            }

        } else {
            // Fully aged fire with nothing flammable directly below has a 1 in 4 chance per tick
            // to go out.
            if(!this.canCatchFire(world, x, y - 1, z) && age == 15 && random.nextInt(4) == 0) {
                world.setBlockWithNotify(x, y, z, 0);
            } else {
                // Only ages 10 and 15 pass this test; since age stays at 15, old fire spreads on
                // every later tick it gets.
                if(age % 5 == 0 && age > 5) {
                    // A lower bound means higher odds: planks, with flammability 20, burn with
                    // odds of 20 in 300 sideways, 20 in 100 below and 20 in 200 above.
                    this.tryBurnBlock(world, x + 1L, y, z, 300, random);
                    this.tryBurnBlock(world, x - 1L, y, z, 300, random);
                    this.tryBurnBlock(world, x, y - 1, z, 100, random);
                    this.tryBurnBlock(world, x, y + 1, z, 200, random);
                    this.tryBurnBlock(world, x, y, z - 1L, 300, random);
                    this.tryBurnBlock(world, x, y, z + 1L, 300, random);

                    // Covers a 3 by 3 column from one below to four above, 53 cells besides this
                    // one.
                    for(long spreadX = x - 1L; spreadX <= x + 1L; ++spreadX) {
                        for(long spreadZ = z - 1L; spreadZ <= z + 1L; ++spreadZ) {
                            for(int spreadY = y - 1; spreadY <= y + 4; ++spreadY) {
                                if(spreadX != x || spreadY != y || spreadZ != z) {
                                    int chance = 100;
                                    if(spreadY > y + 1) {
                                        // Each layer past y + 1 adds 100 to the bound, from 200 at
                                        // y + 2 up to 400 at y + 4.
                                        chance = 100 + (spreadY - (y + 1)) * 100;
                                    }

                                    // only air catches fire, with odds set by its most flammable neighbour
                                    int neighborEncouragement;
                                    if(world.getBlockId(spreadX, spreadY, spreadZ) != 0) {
                                        neighborEncouragement = 0;
                                    } else {
                                        neighborEncouragement = this.getNeighborEncouragement(world, spreadX + 1L, spreadY, spreadZ, 0);
                                        neighborEncouragement = this.getNeighborEncouragement(world, spreadX - 1L, spreadY, spreadZ, neighborEncouragement);
                                        neighborEncouragement = this.getNeighborEncouragement(world, spreadX, spreadY - 1, spreadZ, neighborEncouragement);
                                        neighborEncouragement = this.getNeighborEncouragement(world, spreadX, spreadY + 1, spreadZ, neighborEncouragement);
                                        neighborEncouragement = this.getNeighborEncouragement(world, spreadX, spreadY, spreadZ - 1L, neighborEncouragement);
                                        neighborEncouragement = this.getNeighborEncouragement(world, spreadX, spreadY, spreadZ + 1L, neighborEncouragement);
                                    }

                                    // A cell lights with odds (encouragement + 1) / chance, so air
                                    // beside leaves (30) at y + 2 lights with 31 in 200.
                                    if(neighborEncouragement > 0 && random.nextInt(chance) <= neighborEncouragement) {
                                        world.setBlockWithNotify(spreadX, spreadY, spreadZ, this.blockID);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Consumes the block with odds flammability / chance and turns it into fire or air with equal
     * odds. The TNT check runs before the replacement because the id is gone afterwards; the TNT's
     * destroy behaviour then runs.
     */
    private void tryBurnBlock(World world, long x, int y, long z, int chance, Random random) {
        if(random.nextInt(chance) < this.flammability[world.getBlockId(x, y, z)]) {
            boolean isTnt = world.getBlockId(x, y, z) == Block.tnt.blockID;
            if(random.nextInt(2) == 0) {
                world.setBlockWithNotify(x, y, z, this.blockID);
            } else {
                world.setBlockWithNotify(x, y, z, 0);
            }

            if(isTnt) {
                Block.tnt.onBlockDestroyedByPlayer(world, x, y, z, 0);
            }
        }

    }

    /**
     * True when any of the six face neighbours has a nonzero encouragement value.
     */
    private boolean hasFlammableNeighbor(World world, long x, int y, long z) {
        return this.canCatchFire(world, x + 1L, y, z)?true:(this.canCatchFire(world, x - 1L, y, z)?true:(this.canCatchFire(world, x, y - 1, z)?true:(this.canCatchFire(world, x, y + 1, z)?true:(this.canCatchFire(world, x, y, z - 1L)?true:this.canCatchFire(world, x, y, z + 1L)))));
    }

    /**
     * Fuel test used for placement, survival and the smoke effects; it reads encouragement, not
     * flammability.
     */
    public final boolean canCatchFire(World world, long x, int y, long z) {
        return this.encouragement[world.getBlockId(x, y, z)] > 0;
    }

    /**
     * Running maximum: returns the larger of this block's encouragement and the value carried from
     * the previous neighbour.
     */
    private int getNeighborEncouragement(World world, long x, int y, long z, int currentMax) {
        int value = this.encouragement[world.getBlockId(x, y, z)];
        return value > currentMax?value:currentMax;
    }

    /**
     * Fire may stand on an opaque block or float beside fuel.
     */
    @Override
    public final boolean canPlaceBlockAt(World world, long x, int y, long z) {
        return world.isBlockOpaqueCube(x, y - 1, z) || this.hasFlammableNeighbor(world, x, y, z);
    }

    @Override
    public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId) {
        if(!world.isBlockOpaqueCube(x, y - 1, z) && !this.hasFlammableNeighbor(world, x, y, z)) {
            world.setBlockWithNotify(x, y, z, 0);
        }

    }

    /**
     * Placed fire that passes the support check schedules its first tick, which starts the aging
     * cycle.
     */
    @Override
    public final void onBlockPlaced(World world, long x, int y, long z) {
        if(!world.isBlockOpaqueCube(x, y - 1, z) && !this.hasFlammableNeighbor(world, x, y, z)) {
            world.setBlockWithNotify(x, y, z, 0);
        } else {
            world.scheduleBlockUpdate(x, y, z, this.blockID);
        }
    }

    public final boolean isFlammableId(int blockId) {
        return this.encouragement[blockId] > 0;
    }

    /**
     * Tries the neighbours in the order up, -x, +x, -z, +z, down and stops at the first one that
     * is already fire or is air, lighting it if it is air. Only when all six hold some other block
     * is fire set at this position itself.
     */
    public final void tryIgniteNeighbors(World world, long x, int y, long z) {
        boolean ignited = false;
        if(!(ignited = igniteNeighbor(world, x, y + 1, z))) {
            ignited = igniteNeighbor(world, x - 1L, y, z);
        }

        if(!ignited) {
            ignited = igniteNeighbor(world, x + 1L, y, z);
        }

        if(!ignited) {
            ignited = igniteNeighbor(world, x, y, z - 1L);
        }

        if(!ignited) {
            ignited = igniteNeighbor(world, x, y, z + 1L);
        }

        if(!ignited) {
            ignited = igniteNeighbor(world, x, y - 1, z);
        }

        if(!ignited) {
            world.setBlockWithNotify(x, y, z, Block.fire.blockID);
        }

    }

    @Override
    public final void randomDisplayTick(World world, long x, int y, long z, Random random) {
        // One display tick in 24 plays the crackle, at volume 1 to 2 and pitch 0.3 to 1.
        if(random.nextInt(24) == 0) {
            world.playSoundEffect((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, "fire.fire", 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F);
        }

        float particleX;
        float particleY;
        int i;
        float particleZ;
        // Fire on a supporting block sends three puffs over the whole cell in its upper half;
        // otherwise two puffs hug each fuel face, within 0.1 of it.
        if(world.isBlockOpaqueCube(x, y - 1, z) || Block.fire.canCatchFire(world, x, y - 1, z)) {
            for(i = 0; i < 3; ++i) {
                particleX = (float)x + random.nextFloat();
                particleY = (float)y + random.nextFloat() * 0.5F + 0.5F;
                particleZ = (float)z + random.nextFloat();
                world.spawnParticle("largesmoke", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
            }
        } else {
            if(Block.fire.canCatchFire(world, x - 1L, y, z)) {
                for(i = 0; i < 2; ++i) {
                    particleX = (float)x + random.nextFloat() * 0.1F;
                    particleY = (float)y + random.nextFloat();
                    particleZ = (float)z + random.nextFloat();
                    world.spawnParticle("largesmoke", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                }
            }

            if(Block.fire.canCatchFire(world, x + 1L, y, z)) {
                for(i = 0; i < 2; ++i) {
                    particleX = (float)(x + 1L) - random.nextFloat() * 0.1F;
                    particleY = (float)y + random.nextFloat();
                    particleZ = (float)z + random.nextFloat();
                    world.spawnParticle("largesmoke", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                }
            }

            if(Block.fire.canCatchFire(world, x, y, z - 1L)) {
                for(i = 0; i < 2; ++i) {
                    particleX = (float)x + random.nextFloat();
                    particleY = (float)y + random.nextFloat();
                    particleZ = (float)z + random.nextFloat() * 0.1F;
                    world.spawnParticle("largesmoke", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                }
            }

            if(Block.fire.canCatchFire(world, x, y, z + 1L)) {
                for(i = 0; i < 2; ++i) {
                    particleX = (float)x + random.nextFloat();
                    particleY = (float)y + random.nextFloat();
                    particleZ = (float)(z + 1L) - random.nextFloat() * 0.1F;
                    world.spawnParticle("largesmoke", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                }
            }

            if(Block.fire.canCatchFire(world, x, y + 1, z)) {
                for(i = 0; i < 2; ++i) {
                    particleX = (float)x + random.nextFloat();
                    particleY = (float)(y + 1) - random.nextFloat() * 0.1F;
                    particleZ = (float)z + random.nextFloat();
                    world.spawnParticle("largesmoke", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
                }
            }

        }
    }

    /**
     * Returns true when the cell already holds fire or was air and has now been lit; any other
     * block is left as it is and gives false.
     */
    private static boolean igniteNeighbor(World world, long x, int y, long z) {
        int blockId;
        if((blockId = world.getBlockId(x, y, z)) == Block.fire.blockID) {
            return true;
        } else if(blockId == 0) {
            world.setBlockWithNotify(x, y, z, Block.fire.blockID);
            return true;
        } else {
            return false;
        }
    }
}
