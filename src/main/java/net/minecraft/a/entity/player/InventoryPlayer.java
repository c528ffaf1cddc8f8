/*
 * Keeps 36 main slots and 4 armor slots behind one index space, so indices 0 to 35 reach
 * mainInventory and 36 and up reach armorInventory, giving getSize 40. Adding merges undamaged
 * stacks up to the item's own limit and the 120 cap that getStackLimit reports. currentItem marks
 * the selected slot, the armor value feeds the player's damage scaling, and the owning player
 * drops the contents on death.
 */
package net.minecraft.a.entity.player;

import net.minecraft.a.IInventory;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.ItemArmor;

public final class InventoryPlayer implements IInventory {
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem = 0;
    private EntityPlayer player;

    /**
     * Lowest null index, or -1 when all 36 slots are taken.
     */
    private int getFirstEmptySlot() {
       for(int slot = 0; slot < this.mainInventory.length; ++slot) {
          if(this.mainInventory[slot] == null) {
             return slot;
          }
       }

       return -1;
    }

    /**
     * First slot holding itemId, or -1; selectItem and consumeItem act on this first match only.
     */
    private int findItemSlot(int itemId) {
       for(int slot = 0; slot < this.mainInventory.length; ++slot) {
          if(this.mainInventory[slot] != null && this.mainInventory[slot].itemId == itemId) {
             return slot;
          }
       }

       return -1;
    }

    public InventoryPlayer(EntityPlayer player) {
       this.player = player;
    }

    public final ItemStack getCurrentItem() {
       return this.mainInventory[this.currentItem];
    }

    // Only hotbar slots (0-8) can be selected.
    public final void selectItem(int itemId) {
       // If the first match is at slot 12, nothing changes, even when the same item also sits at
       // slot 3.
       int slot = this.findItemSlot(itemId);
       if(slot >= 0 && slot < 9) {
          this.currentItem = slot;
       }

    }

    public final boolean consumeItem(int itemId) {
       int slot;
       if((slot = this.findItemSlot(itemId)) < 0) {
          return false;
       } else {
          ItemStack stack;
          // Takes one item from the first matching stack and clears the slot once it is empty.
          if(--(stack = this.mainInventory[slot]).stackSize <= 0) {
             this.mainInventory[slot] = null;
          }

          return true;
       }
    }

    // Undamaged items are first merged into non-full stacks of the same item, the rest goes to an empty slot.
    public final boolean addItemToInventory(ItemStack stack) {
       if(stack.itemDamage == 0) {
          int itemId = stack.itemId;
          int remaining = stack.stackSize;
          int slot = 0;

          // slot is not advanced after a merge, so the same slot is checked again. For example,
          // adding 10 items to a slot holding 60 of 64 moves 4 and leaves 6; the now-full slot
          // then fails the check and the scan moves on.
          while(slot < this.mainInventory.length) {
             if(this.mainInventory[slot] != null && this.mainInventory[slot].itemId == itemId && this.mainInventory[slot].stackSize < this.mainInventory[slot].getItem().getMaxStackSize()) {
                int target = slot;
                if(target < 0) {
                   target = this.getFirstEmptySlot();
                }

                int newSize;
                if(target < 0) {
                   newSize = remaining;
                } else {
                   if(this.mainInventory[target] == null) {
                      this.mainInventory[target] = new ItemStack(itemId, 0);
                   }

                   int amount = remaining;
                   // amount is the smallest of what is left, the room under the item's limit and
                   // the room under 120.
                   if(amount > this.mainInventory[target].getItem().getMaxStackSize() - this.mainInventory[target].stackSize) {
                      amount = this.mainInventory[target].getItem().getMaxStackSize() - this.mainInventory[target].stackSize;
                   }

                   if(amount > 120 - this.mainInventory[target].stackSize) {
                      amount = 120 - this.mainInventory[target].stackSize;
                   }

                   if(amount == 0) {
                      newSize = remaining;
                   } else {
                      remaining -= amount;
                      this.mainInventory[target].stackSize += amount;
                      // EntityPlayer.onLivingUpdate counts this timer down by one each tick.
                      this.mainInventory[target].animationTimer = 5;
                      newSize = remaining;
                   }
                }

                stack.stackSize = newSize;
                if(stack.stackSize == 0) {
                   return true;
                }

                continue;
             }

             ++slot;
          }
       }

       int emptySlot;
       // Damaged items and any remainder go whole, as the same object, into the lowest empty slot.
       // A false result means there was no room, and stackSize then holds what did not fit.
       if((emptySlot = this.getFirstEmptySlot()) >= 0) {
          this.mainInventory[emptySlot] = stack;
          this.mainInventory[emptySlot].animationTimer = 5;
          return true;
       } else {
          return false;
       }
    }

    @Override
    public final ItemStack takeStack(int index, int count) {
       // Indices from 36 up map to armor, so index 38 is armorInventory[2].
       ItemStack[] slots = this.mainInventory;
       if(index >= this.mainInventory.length) {
          slots = this.armorInventory;
          index -= this.mainInventory.length;
       }

       if(slots[index] == null) {
          return null;
       } else if(slots[index].stackSize <= count) {
          ItemStack taken = slots[index];
          slots[index] = null;
          return taken;
       } else {
          ItemStack split = slots[index].split(count);
          if(slots[index].stackSize == 0) {
             slots[index] = null;
          }

          return split;
       }
    }

    @Override
    public final void setStack(int index, ItemStack stack) {
       ItemStack[] slots = this.mainInventory;
       if(index >= this.mainInventory.length) {
          slots = this.armorInventory;
          index -= this.mainInventory.length;
       }

       slots[index] = stack;
    }

    @Override
    public final int getSize() {
       return this.mainInventory.length + 4;
    }

    @Override
    public final ItemStack getStack(int index) {
       ItemStack[] slots = this.mainInventory;
       if(index >= this.mainInventory.length) {
          slots = this.armorInventory;
          index -= this.mainInventory.length;
       }

       return slots[index];
    }

    @Override
    public final String getName() {
       return "Inventory";
    }

    @Override
    public final int getStackLimit() {
       return 120;
    }

    public final int getPlayerArmorValue() {
       int reduction = 0;
       int durabilityLeft = 0;
       int durabilityTotal = 0;

       for(int slot = 0; slot < this.armorInventory.length; ++slot) {
          if(this.armorInventory[slot] != null && this.armorInventory[slot].getItem() instanceof ItemArmor) {
             int maxDamage = this.armorInventory[slot].getMaxDamage();
             int left = this.armorInventory[slot].itemDamage;
             left = maxDamage - left;
             durabilityLeft += left;
             durabilityTotal += maxDamage;
             maxDamage = ((ItemArmor)this.armorInventory[slot].getItem()).damageReduction;
             reduction += maxDamage;
          }
       }

       if(durabilityTotal == 0) {
          return 0;
       } else {
          // The summed reduction is scaled by remaining durability: reduction 8 with 150 of 200
          // left gives 7*150/200+1 = 6. Fully worn armor still gives 1, and no armor gives 0.
          return (reduction - 1) * durabilityLeft / durabilityTotal + 1;
       }
    }

    @Override
    public final void markDirty() {}

    public final void dropAllItems() {
       // Main slots go first, then armor; each item is scattered through the player and its slot
       // cleared.
       for(int slot = 0; slot < this.mainInventory.length; ++slot) {
          if(this.mainInventory[slot] != null) {
             this.player.dropItemAt(this.mainInventory[slot], true);
             this.mainInventory[slot] = null;
          }
       }

       for(int slot = 0; slot < this.armorInventory.length; ++slot) {
          if(this.armorInventory[slot] != null) {
             this.player.dropItemAt(this.armorInventory[slot], true);
             this.armorInventory[slot] = null;
          }
       }

    }
}
