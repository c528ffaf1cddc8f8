/*
 * Contract for slot-indexed item storage: stacks are read, taken or set by slot, alongside size,
 * name, limit and change flagging.
 */
package net.minecraft.a;

import net.minecraft.a.item.EntityItem;

public interface EntityRelated {
   int getSize();

   EntityItem getStack(int slot);

   EntityItem takeStack(int slot, int count);

   void setStack(int slot, EntityItem stack);

   String getName();

   int getStackLimit();

   void markDirty();
}
