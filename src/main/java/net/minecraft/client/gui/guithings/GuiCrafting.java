/*
 * The workbench: a three by three grid above the player's inventory. The grid holds items; on
 * closing, what is left in it goes back to the player.
 */
package net.minecraft.client.gui.guithings;

import net.minecraft.a.entity.player.InventoryPlayer;
import net.minecraft.a.item.ItemStack;
import net.minecraft.game.world.block.tileentity.TileEntityInventory;

public final class GuiCrafting extends GuiContainer {
	private final InventoryPlayer inventory;
	private final TileEntityInventory grid = new TileEntityInventory(9) {
		@Override
		public String getName() {
			return "Crafting";
		}
	};

	public GuiCrafting(InventoryPlayer inventory) {
		this.inventory = inventory;
		this.allowInput = true;
		for(int i = 0; i < 9; ++i) {
			this.addSlot(new Slot(this, this.grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		}
		this.addPlayerSlots(inventory, 84);
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks) {
		this.drawBackground("/gui/crafting.png");
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();
		for(int i = 0; i < 9; ++i) {
			ItemStack stack = this.grid.getStack(i);
			if(stack != null) {
				this.inventory.addItemToInventory(stack);
			}
		}
	}
}
