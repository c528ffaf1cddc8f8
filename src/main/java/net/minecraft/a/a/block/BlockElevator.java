/*
 * Block with the water material and the given texture that is not an opaque cube; its null
 * bounding box leaves it with no collision.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public class BlockElevator extends Block {

    protected BlockElevator(int blockId, int textureIndex) {
        super(blockId, Material.water);
        this.blockIndexInTexture = textureIndex;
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
}
