/*
 * Crop block that grows only on farmland and keeps its growth stage, 0 to 7, in metadata. Each
 * random tick runs the parent's support check first. Then, if light above is 9 or more and the
 * stage is under 7, it rolls a growth chance that farmland around it raises and crowding halves.
 * The stage sets the texture, the odds of seed drops when a player breaks it, and whether wheat is
 * returned.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;

public final class BlockCrops extends BlockFlower {

    protected BlockCrops(int blockId, int textureIndex) {
        super(59, 88);
        this.blockIndexInTexture = 88;
        this.setTickOnLoad(true);
        // With halfWidth 0.5 the box covers the full 0 to 1 footprint and stands 0.25 high.
        float halfWidth = 0.5F;
        this.setBoundingSize(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.25F, 0.5F + halfWidth);
    }

    /**
     * Narrows the parent's grass, dirt or farmland rule to farmland alone, for both placing and
     * staying.
     */
    @Override
    protected final boolean isValidGround(int blockId) {
        if(blockId == Block.farmland.blockID) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random) {
        super.getRandomTick(world, x, y, z, random);
        if(world.getBlockLightValue(x, y + 1, z) >= 9) {
            int growth;
            if((growth = world.getBlockMetadata(x, y, z)) < 7) {
                float growthRate = 1.0F;
                int north = world.getBlockId(x, y, z - 1L);
                int south = world.getBlockId(x, y, z + 1L);
                int west = world.getBlockId(x - 1L, y, z);
                int east = world.getBlockId(x + 1L, y, z);
                int northWest = world.getBlockId(x - 1L, y, z - 1L);
                int northEast = world.getBlockId(x + 1L, y, z - 1L);
                int southEast = world.getBlockId(x + 1L, y, z + 1L);
                int southWest = world.getBlockId(x - 1L, y, z + 1L);
                // A line of crops along one axis keeps full speed; a diagonal crop, or crops on
                // both axes, halves the rate.
                boolean cropsAlongX = west == this.blockID || east == this.blockID;
                boolean cropsAlongZ = north == this.blockID || south == this.blockID;
                boolean cropsDiagonal = northWest == this.blockID || northEast == this.blockID || southEast == this.blockID || southWest == this.blockID;

                // soil below and around the crop speeds up growth, wet farmland the most
                for(long soilX = x - 1L; soilX <= x + 1L; ++soilX) {
                    for(long soilZ = z - 1L; soilZ <= z + 1L; ++soilZ) {
                        int soilId = world.getBlockId(soilX, y - 1, soilZ);
                        float soilBonus = 0.0F;
                        if(soilId == Block.farmland.blockID) {
                            soilBonus = 1.0F;
                            if(world.getBlockMetadata(soilX, y - 1, soilZ) > 0) {
                                soilBonus = 3.0F;
                            }
                        }

                        // The centre cell counts in full and each of the other eight for a
                        // quarter, so wet farmland all round gives 1 + 3 + 8 x 0.75 = 10.
                        if(soilX != x || soilZ != z) {
                            soilBonus /= 4.0F;
                        }

                        growthRate += soilBonus;
                    }
                }

                if(cropsDiagonal || cropsAlongX && cropsAlongZ) {
                    growthRate /= 2.0F;
                }

                // The rate spans 0.5 to 10, so the bound spans 200 down to 10 and stays positive;
                // dry farmland all round gives 4, a 1 in 25 chance, or 1 in 50 when halved.
                if(random.nextInt((int)(100.0F / growthRate)) == 0) {
                    ++growth;
                    world.placeBlock(x, y, z, growth);
                }
            }
        }
    }

    @Override
    public final int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        // Stage n uses texture 88 + n, so stages 0 to 7 use 88 to 95; a negative stage is drawn as
        // ripe.
        if(metadata < 0) {
            metadata = 7;
        }

        return this.blockIndexInTexture + metadata;
    }

    @Override
    public final int getRenderType() {
        return 6;
    }

    @Override
    public final void onBlockDestroyedByPlayer(World world, long x, int y, long z, int metadata) {
        super.onBlockDestroyedByPlayer(world, x, y, z, metadata);

        // Each of three tries succeeds when nextInt(15) <= stage, which is 8 in 15 for a ripe crop
        // and 1 in 15 at stage 0; seeds land 0.15 to 0.85 into the cell on each axis.
        for(int attempt = 0; attempt < 3; ++attempt) {
            if(world.rand.nextInt(15) <= metadata) {
                EntityItem droppedSeeds;
                (droppedSeeds = new EntityItem(world, (double)(x + (world.rand.nextFloat() * 0.7F + 0.15F)), (double)(y + (world.rand.nextFloat() * 0.7F + 0.15F)), (double)(z + (world.rand.nextFloat() * 0.7F + 0.15F)), new ItemStack(Item.seeds))).pickupDelay = 10;
                world.entityJoinedWorld(droppedSeeds);
            }
        }

    }

    /**
     * Wheat comes only from stage 7; every other stage returns -1.
     */
    @Override
    public final int idDropped(int metadata, Random random) {
        System.out.println("Get wheat ya shit: " + metadata);
        if(metadata == 7) {
            return Item.wheat.shiftedIndex;
        } else {
            return -1;
        }
    }

    @Override
    public final int getDropped(Random random) {
        return 1;
    }
}
