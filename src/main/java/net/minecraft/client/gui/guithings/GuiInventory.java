/*
 * The player's inventory: the four armour slots, the 27 storage slots and the hotbar.
 */
package net.minecraft.client.gui.guithings;

import net.minecraft.a.entity.player.InventoryPlayer;
import net.minecraft.client.container.slot.ArmorSlot;

public final class GuiInventory extends GuiContainer {
	public GuiInventory(InventoryPlayer inventory) {
		this.allowInput = true;
		for(int i = 0; i < 4; ++i) {
			// Each armour slot gets its own ArmorInventory, but all of them read and write the
			// player's one armorInventory array; slot i sits at y = 8 + 18i.
			this.addSlot(new ArmorSlot(this, this, new ArmorInventory(inventory), i, 8, 8 + i * 18, i));
		}
		this.addPlayerSlots(inventory, 84);
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks) {
		this.drawBackground("/gui/inventory.png");
	}

	/** The armour array of the player's inventory, seen as an inventory of its own. */
	private static final class ArmorInventory implements net.minecraft.a.IInventory {
		private final InventoryPlayer inventory;

		ArmorInventory(InventoryPlayer inventory) {
			this.inventory = inventory;
		}

		public int getSize() {
			return 4;
		}

		public net.minecraft.a.item.ItemStack getStack(int slot) {
			return this.inventory.armorInventory[slot];
		}

		/**
		 * The count is ignored: the whole stack is taken and the cell cleared, so a right click
		 * takes all of it.
		 */
		public net.minecraft.a.item.ItemStack takeStack(int slot, int count) {
			net.minecraft.a.item.ItemStack stack = this.inventory.armorInventory[slot];
			this.inventory.armorInventory[slot] = null;
			return stack;
		}

		public void setStack(int slot, net.minecraft.a.item.ItemStack stack) {
			this.inventory.armorInventory[slot] = stack;
		}

		public String getName() {
			return "Armor";
		}

		/**
		 * With a limit of 1, clickSlot puts in one item at a time and swaps only when the held
		 * stack is a single item.
		 */
		public int getStackLimit() {
			return 1;
		}

		/**
		 * Nothing to record, since every change goes straight into the player's array.
		 */
		public void markDirty() {}
	}
}
