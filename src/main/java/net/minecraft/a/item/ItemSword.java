/*
 * Melee weapon with 1.5 strength against any block, durability of 32 shifted by material, and
 * entity damage of 4 plus twice the material.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.block.Block;

public final class ItemSword extends Item {
    
	private int damageVsEntity;

    public ItemSword(int id, int material) {
        super(id);
        this.maxStackSize = 1;
        this.maxDmg = 32 << material;
        // Material 2 gives 8 damage.
        this.damageVsEntity = 4 + material * 2;
    }

    @Override
    public final float getStrVsBlock(Block block) {
        return 1.5F;
    }

    @Override
    public final void hitEntity(ItemStack stack) {
        stack.damageItem(1);
    }

    /**
     * Breaking a block wears a sword by 2 and hitting wears it by 1, the reverse of ItemTool.
     */
    @Override
    public final void onBlockDestroyed(ItemStack stack) {
        stack.damageItem(2);
    }

    @Override
    public final int getDamageVsEntity() {
        return this.damageVsEntity;
    }
}
