/*
 * Holds a stack of one item kind as an id, a count and a damage value, built from a block, an
 * item, raw numbers or a saved compound. The saved form uses the "id", "Count" and "Damage" keys.
 * Damage wears out one item at a time against the item's maximum, and split moves part of the
 * count into a new stack.
 */
package net.minecraft.a.item;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.block.Block;

public final class ItemStack {
	
    public int stackSize = 0;
    public int animationTimer;
    public int itemId;
    public int itemDamage;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        // Blocks and items both collapse to one numeric id here, so getItem later looks that same
        // id up in Item.itemsList.
        this(block.blockID, count);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item.shiftedIndex, count);
    }

    public ItemStack(int id) {
        this(id, 1);
    }

    public ItemStack(int id, int count) {
        this.itemId = id;
        this.stackSize = count;
    }

    public ItemStack(int id, int count, int damage) {
        this.itemId = id;
        this.stackSize = count;
        this.itemDamage = damage;
    }

    public ItemStack(NBTTagCompound compound) {
        this.itemId = compound.getShort("id");
        this.stackSize = compound.getByte("Count");
        this.itemDamage = compound.getShort("Damage");
    }

    /**
     * Callers must keep amount within the count, because it is subtracted as given: splitting 3
     * from a stack of 2 leaves -1 here.
     */
    public final ItemStack split(int amount) {
        this.stackSize -= amount;
        return new ItemStack(this.itemId, amount, this.itemDamage);
    }

    public final Item getItem() {
        return Item.itemsList[this.itemId];
    }

    public final NBTTagCompound writeToNBT(NBTTagCompound compound) {
        compound.setShort("id", (short)this.itemId);
        // Counts above 127 wrap when narrowed to a byte, so only stacks within that range load
        // back unchanged.
        compound.setByte("Count", (byte)this.stackSize);
        compound.setShort("Damage", (short)this.itemDamage);
        return compound;
    }

    public final int getMaxDamage() {
        return Item.itemsList[this.itemId].getDamage();
    }

    public final void damageItem(int amount) {
        // With a maximum of 64, damage 64 still counts as usable; only 65 or more drops an item
        // and resets damage to 0.
        this.itemDamage += amount;
        // A worn-out item loses one from the stack and its damage starts over
        if(this.itemDamage > this.getMaxDamage()) {
            --this.stackSize;
            // Floor at zero so wearing an already empty stack leaves the count at 0.
            if(this.stackSize < 0) {
                this.stackSize = 0;
            }

            this.itemDamage = 0;
        }

    }
}
