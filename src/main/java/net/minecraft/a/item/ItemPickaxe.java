/*
 * Pickaxe tool with base entity damage 2 that digs stone-like blocks, ores and furnaces faster.
 * Its material tier decides which blocks it can harvest.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.block.Block;
import net.minecraft.game.world.material.Material;

public final class ItemPickaxe extends ItemTool {
    
	private static Block[] blocksEffective = new Block[]{
    		Block.cobblestone, 
    		Block.stairDouble, 
    		Block.stairSingle, 
    		Block.stone, 
    		Block.mossyCobblestone, 
    		Block.ironOre, 
    		Block.blockIron, 
    		Block.coalOre, 
    		Block.blockGold, 
    		Block.goldOre, 
    		Block.diamondOre, 
    		Block.blockDiamond, 
    		Block.brick, 
    		Block.obsidian, 
    		Block.furnaceOff, 
    		Block.pyrite
    		};
    /**
     * Kept here because the harvest checks need the tier and the parent tool does not store it.
     */
    private int material;

    public ItemPickaxe(int id, int material) {
        super(id, 2, material, blocksEffective);
        this.material = material;
    }

    @Override
    public final boolean canHarvestBlock(Block block) {
        // Tier thresholds: adminium needs 4, obsidian 3, diamond and gold blocks or ores 2, iron
        // block or ore 1. Any other block is harvestable only when its material is rock or
        // minable, at every tier. So tier 1 mines iron ore but not gold ore.
        if(block == Block.adminium) {
            if(this.material >= 4) {
                return true;
            } else {
                return false;
            }
        } else if(block == Block.obsidian) {
            if(this.material >= 3) {
                return true;
            } else {
                return false;
            }
        } else if(block != Block.blockDiamond && block != Block.diamondOre) {
            if(block != Block.blockGold && block != Block.goldOre) {
                if(block != Block.blockIron && block != Block.ironOre) {
                    if(block.blockMaterial == Material.rock || block.blockMaterial == Material.minable) {
                        return true;
                    } else {
                        return false;
                    }
                } else if(this.material > 0) {
                    return true;
                } else {
                    return false;
                }
            } else if(this.material >= 2) {
                return true;
            } else {
                return false;
            }
        } else if(this.material >= 2) {
            return true;
        } else {
            return false;
        }
    }
}
