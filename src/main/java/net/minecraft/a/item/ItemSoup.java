/*
 * Food that, after the normal eating step, hands back a fresh stack of one empty bowl instead of
 * the eaten stack.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.player.EntityPlayer;

public final class ItemSoup extends ItemFood {
    
	public ItemSoup(int id, int healAmount) {
        super(26, 10);
    }

    @Override
    public final ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
        super.onRightClick(stack, world, player);
        return new ItemStack(Item.bowlEmpty);
    }
}
