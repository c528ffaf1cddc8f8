/*
 * Contract for slot-indexed item storage: stacks are read, taken or set by slot, alongside size,
 * name, limit and change flagging.
 */
package net.minecraft.a;

import net.minecraft.a.item.ItemStack;

public interface IInventory {
   int getSize();

   ItemStack getStack(int slot);

   ItemStack takeStack(int slot, int count);

   void setStack(int slot, ItemStack stack);

   String getName();

   int getStackLimit();

   void markDirty();
}
