/*
 * Shovel tool with base entity damage 1 that digs grass, dirt, sand and gravel faster.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.block.Block;

public final class ItemShovel extends ItemTool {
    
	private static Block[] listEffective = new Block[]{Block.grass, Block.dirt, Block.sand, Block.gravel};

    public ItemShovel(int id, int material) {
        super(id, 1, material, listEffective);
    }
}
