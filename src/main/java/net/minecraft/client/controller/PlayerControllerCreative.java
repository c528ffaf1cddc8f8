/*
 * Creative-mode controller that hides the HUD, does no per-tick work and fills the nine hotbar
 * slots from ChatLine.blockList.
 */
package net.minecraft.client.controller;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.item.ItemStack;
import net.minecraft.client.ChatLine;
import net.minecraft.client.Minecraft;

public final class PlayerControllerCreative extends PlayerController {

    public PlayerControllerCreative(final Minecraft minecraft) {
		super(minecraft);
	}

	@Override
    public final void fillStartingInventory(final EntityPlayer player) {
        // Each empty slot among the first nine gets the block at the same index in
        // ChatLine.blockList, and each filled slot is cut to a stack size of 1.
        for (int j = 0; j < 9; j++) {
            if (player.inventory.mainInventory[j] == null) {
                mc.thePlayer.inventory.mainInventory[j] = new ItemStack(((Block) ChatLine.blockList.get(j)).blockID);
                continue;
            }
            mc.thePlayer.inventory.mainInventory[j].stackSize = 1;
        }
    }

    @Override
    public final boolean shouldDrawHUD() {
        return false;
    }

    @Override
    public final void updateController() {
    }

}
