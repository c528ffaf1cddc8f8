/*
 * Shared base for digging tools: listed blocks are dug at the material's efficiency and all others
 * at 1. Hits and block breaks wear the stack.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.block.Block;

public class ItemTool extends Item {
    
	private Block[] effectiveBlocks;
    private float efficiency = 4.0F;
    private int damageVsEntity;

    public ItemTool(int id, int baseDamage, int material, Block[] effectiveBlocks) {
        super(id);
        this.effectiveBlocks = effectiveBlocks;
        this.maxStackSize = 1;
        this.maxDmg = 32 << material;
        // Addition binds before the shift, so efficiency is 2 times (material + 1): material 0
        // gives 2 and material 3 gives 8, replacing the 4.0 default.
        this.efficiency = material + 1 << 1;
        this.damageVsEntity = baseDamage + material;
    }

    @Override
    public final float getStrVsBlock(Block block) {
        for(int i = 0; i < this.effectiveBlocks.length; ++i) {
            // Blocks match by identity, so each listed block must be the same registered instance.
            if(this.effectiveBlocks[i] == block) {
                return this.efficiency;
            }
        }

        return 1.0F;
    }

    @Override
    public final void hitEntity(ItemStack stack) {
        stack.damageItem(2);
    }

    @Override
    public final void onBlockDestroyed(ItemStack stack) {
        stack.damageItem(1);
    }

    @Override
    public final int getDamageVsEntity() {
        return this.damageVsEntity;
    }
}
