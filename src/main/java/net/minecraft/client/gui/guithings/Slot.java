/*
 * One slot of a container screen: a cell of an inventory drawn at a position of the screen.
 * isItemValid says what may be put in; getBackgroundIconIndex, when not -1, is the item sheet
 * icon drawn in the empty slot.
 */
package net.minecraft.client.gui.guithings;

import net.minecraft.a.IInventory;
import net.minecraft.a.item.ItemStack;

public class Slot {
	public final IInventory inventory;
	public final int slotIndex;
	public final int xDisplayPosition;
	public final int yDisplayPosition;

	public Slot(GuiContainer container, IInventory inventory, int slotIndex, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = slotIndex;
		this.xDisplayPosition = x;
		this.yDisplayPosition = y;
	}

	public boolean isItemValid(ItemStack stack) {
		return true;
	}

	public int getBackgroundIconIndex() {
		return -1;
	}

	public final ItemStack getStack() {
		return this.inventory.getStack(this.slotIndex);
	}

	public final void putStack(ItemStack stack) {
		this.inventory.setStack(this.slotIndex, stack);
		this.inventory.markDirty();
	}

	public final boolean isAtCoords(int x, int y) {
		return x >= this.xDisplayPosition - 1 && x < this.xDisplayPosition + 17 && y >= this.yDisplayPosition - 1 && y < this.yDisplayPosition + 17;
	}
}
