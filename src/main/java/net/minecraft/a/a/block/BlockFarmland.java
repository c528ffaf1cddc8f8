/*
 * Farmland whose metadata holds moisture from 0 to 7. Random ticks refill it to 7 when water is
 * near; otherwise they dry it one step at a time and finally turn it back to dirt unless crops
 * grow on it. Being walked on (1 in 4 odds) or having a movement-blocking block above also reverts
 * it to dirt.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public final class BlockFarmland extends Block {

    protected BlockFarmland(int blockId) {
        super(60, Material.grass);
        this.blockIndexInTexture = 87;
        this.setTickOnLoad(true);
        // Drawn 15/16 of a block high, while getBoundingBox below still returns a full cube for
        // collision.
        this.setBoundingSize(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
        this.setLightOpacity(255);
    }

    @Override
    public final AxisAlignedBB getBoundingBox(long x, int y, long z) {
        return new AxisAlignedBB((double)x, (double)y, (double)z, (double)(x + 1L), (double)(y + 1), (double)(z + 1L));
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
    public final int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        // The top face uses 86 when moist and 87 when dry; every other side uses texture 2.
        return side == 1 && metadata > 0?this.blockIndexInTexture - 1:(side == 1?this.blockIndexInTexture:2);
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random) {
        int waterCount = 0;

        // Scans a 9 by 9 area on this layer and the one above, 162 cells; a single water cell is
        // enough to saturate.
        for(long checkX = x - 4L; checkX <= x + 4L; ++checkX) {
            for(int checkY = y; checkY <= y + 1; ++checkY) {
                for(long checkZ = z - 4L; checkZ <= z + 4L; ++checkZ) {
                    if(world.getBlockMaterial(checkX, checkY, checkZ) == Material.water) {
                        ++waterCount;
                    }
                }
            }
        }

        if(waterCount > 0) {
            world.placeBlock(x, y, z, 7);
        } else {
            // With no water, moisture 7 falls to 0 over seven ticks, and the next dry tick reverts
            // to dirt unless a crop sits above.
            if((waterCount = world.getBlockMetadata(x, y, z)) > 0) {
                world.placeBlock(x, y, z, waterCount - 1);
            } else if(world.getBlockId(x, y + 1, z) != Block.crops.blockID) {
                world.setBlockWithNotify(x, y, z, Block.dirt.blockID);
            }
        }

    }

    @Override
    public final void onEntityWalking(World world, long x, int y, long z) {
        if(world.rand.nextInt(4) == 0) {
            world.setBlockWithNotify(x, y, z, Block.dirt.blockID);
        }

    }

    @Override
    public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId) {
        super.onNeighborBlockChange(world, x, y, z, neighborId);
        if(world.getBlockMaterial(x, y + 1, z).blocksMovement()) {
            world.setBlockWithNotify(x, y, z, Block.dirt.blockID);
        }

    }

    @Override
    public final int idDropped(int metadata, Random random) {
        return Block.dirt.idDropped(0, random);
    }
}
