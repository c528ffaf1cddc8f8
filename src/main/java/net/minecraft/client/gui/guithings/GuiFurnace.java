/*
 * A furnace: the input, fuel and output slots with the flame and the cooking arrow, above the
 * player's inventory.
 */
package net.minecraft.client.gui.guithings;

import net.minecraft.a.entity.player.InventoryPlayer;
import net.minecraft.game.world.block.tileentity.TileEntityFurnace;

public final class GuiFurnace extends GuiContainer {
	private final TileEntityFurnace furnace;

	public GuiFurnace(InventoryPlayer inventory, TileEntityFurnace furnace) {
		this.furnace = furnace;
		this.allowInput = true;
		this.addSlot(new Slot(this, furnace, 0, 56, 17));
		this.addSlot(new Slot(this, furnace, 1, 56, 53));
		// Slot 2 refuses anything put in but can still be emptied, since clickSlot takes from a
		// slot without checking isItemValid.
		this.addSlot(new Slot(this, furnace, 2, 116, 35) {
			@Override
			public boolean isItemValid(net.minecraft.a.item.ItemStack stack) {
				return false;
			}
		});
		this.addPlayerSlots(inventory, 84);
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks) {
		this.drawBackground("/gui/furnace.png");
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		if(this.furnace.isBurning()) {
			int flame = this.furnace.getBurnTimeRemainingScaled(12);
			// The flame grows upwards: for a scaled value f it starts 12 - f lower and reads from
			// v = 12 - f, so f = 3 draws 5 rows from top + 45, texture rows 9 to 13.
			this.drawTexturedModalRect(left + 56, top + 36 + 12 - flame, 176, 12 - flame, 14, flame + 2);
		}
		// The arrow is the scaled progress plus one pixel wide, so a progress of 12 draws 13
		// pixels.
		this.drawTexturedModalRect(left + 79, top + 34, 176, 14, this.furnace.getCookProgressScaled(24) + 1, 16);
	}
}
