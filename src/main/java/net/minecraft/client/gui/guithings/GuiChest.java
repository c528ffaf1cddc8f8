/*
 * A chest, single or double: its rows of nine slots above the player's inventory.
 */
package net.minecraft.client.gui.guithings;

import net.minecraft.a.IInventory;
import net.minecraft.a.entity.player.InventoryPlayer;

public final class GuiChest extends GuiContainer {
	private final IInventory chest;

	public GuiChest(InventoryPlayer inventory, IInventory chest) {
		this.chest = chest;
		this.allowInput = true;
		// Rows are the size divided by nine, rounded down; a 27-slot chest gives 3 rows, a window
		// 168 high and player slots from y = 86.
		int rows = chest.getSize() / 9;
		this.ySize = 114 + rows * 18;
		for(int i = 0; i < rows * 9; ++i) {
			this.addSlot(new Slot(this, chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		this.addPlayerSlots(inventory, 32 + rows * 18);
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks) {
		this.drawBackground("/gui/container.png");
		// The chest's name goes in the window's top-left corner, 8 across and 6 down.
		drawString(this.fontRenderer, this.chest.getName(), (this.width - this.xSize) / 2 + 8, (this.height - this.ySize) / 2 + 6, 0x404040);
	}
}
