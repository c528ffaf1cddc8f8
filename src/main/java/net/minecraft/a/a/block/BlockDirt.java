/*
 * Plain block with the grass material and no behaviour of its own.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;

public final class BlockDirt extends Block {

    protected BlockDirt(int blockId, int textureIndex) {
        super(blockId, textureIndex, Material.grass);
    }
}
