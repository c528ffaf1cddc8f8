/*
 * Joins two IInventory stores into one view whose slots run through first and then second. Each
 * slot call compares the slot with first's current size. A lower slot goes to first unchanged; any
 * other slot has that size subtracted and goes to second. For example, with a first store of size
 * 27, slot 30 becomes slot 3 of second. The stack limit is taken from first alone, while markDirty
 * reaches both stores in order.
 */
package net.minecraft.a;

import net.minecraft.a.item.ItemStack;

public final class InventoryLargeChest implements IInventory {
   private String name;
   private IInventory first;
   private IInventory second;

   public InventoryLargeChest(String name, IInventory first, IInventory second) {
      this.name = name;
      this.first = first;
      this.second = second;
   }

   @Override
   public final int getSize() {
      return this.first.getSize() + this.second.getSize();
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final ItemStack getStack(int slot) {
      return slot >= this.first.getSize()?this.second.getStack(slot - this.first.getSize()):this.first.getStack(slot);
   }

   @Override
   public final ItemStack takeStack(int slot, int count) {
      return slot >= this.first.getSize()?this.second.takeStack(slot - this.first.getSize(), count):this.first.takeStack(slot, count);
   }

   @Override
   public final void setStack(int slot, ItemStack stack) {
      if(slot >= this.first.getSize()) {
         this.second.setStack(slot - this.first.getSize(), stack);
      } else {
         this.first.setStack(slot, stack);
      }

   }

   @Override
   public final int getStackLimit() {
      return this.first.getStackLimit();
   }

   @Override
   public final void markDirty() {
      this.first.markDirty();
      this.second.markDirty();
   }
}
