/*
 * Base for small plants that need grass, dirt or farmland below, and light 8 or a view of the sky
 * at their own cell. Random ticks and neighbour changes both run the same support check. On
 * failure it passes the current metadata to dropBlockAsItem and then clears the cell to air. The block
 * has no collision box and is not an opaque cube. Subclasses narrow the ground rule through
 * isValidGround and extend the tick.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public class BlockFlower extends Block {

    protected BlockFlower(int blockId, int textureIndex) {
        super(blockId, Material.plants);
        this.blockIndexInTexture = textureIndex;
        this.setTickOnLoad(true);
        float halfWidth = 0.2F;
        // With halfWidth 0.2 the box spans 0.3 to 0.7 across and stands 0.6 high.
        this.setBoundingSize(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, halfWidth * 3.0F, 0.5F + halfWidth);
    }

    @Override
    public final boolean canPlaceBlockAt(World world, long x, int y, long z) {
        return this.isValidGround(world.getBlockId(x, y - 1, z));
    }

    protected boolean isValidGround(int blockId) {
        return blockId == Block.grass.blockID || blockId == Block.dirt.blockID || blockId == Block.farmland.blockID;
    }

    @Override
    public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId) {
        super.onNeighborBlockChange(world, x, y, z, neighborId);
        this.dropIfUnsupported(world, x, y, z);
    }

    @Override
    public void getRandomTick(World world, long x, int y, long z, Random random) {
        this.dropIfUnsupported(world, x, y, z);
    }

    private void dropIfUnsupported(World world, long x, int y, long z) {
        // Metadata is read while the block is still in place, before the cell is set to air.
        if(!this.canStay(world, x, y, z)) {
            this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
            world.setBlockWithNotify(x, y, z, 0);
        }

    }

    public boolean canStay(World world, long x, int y, long z) {
        return (world.getBlockLightValue(x, y, z) >= 8 || world.canBlockSeeTheSky(x, y, z)) && this.isValidGround(world.getBlockId(x, y - 1, z));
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
    public int getRenderType() {
        return 1;
    }
}
