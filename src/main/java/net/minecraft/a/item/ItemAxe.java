/*
 * Axe tool with base entity damage 3 that digs planks, bookshelves, logs, chests and workbenches
 * faster.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.block.Block;

public final class ItemAxe extends ItemTool {
    
    private static Block[] blocksEffective = new Block[]{Block.planks, Block.bookshelf, Block.log, Block.chest, Block.workbench};

    public ItemAxe(int id, int material) {
        super(id, 3, material, blocksEffective);
    }
}
