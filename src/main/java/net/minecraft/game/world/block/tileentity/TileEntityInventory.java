/*
 * A tile entity holding a row of item slots, saved as an EntityItem list of slot-tagged stacks.
 */
package net.minecraft.game.world.block.tileentity;

import com.data.nbt.NBTTagCompound;
import com.data.nbt.NBTTagList;

import net.minecraft.a.IInventory;
import net.minecraft.a.item.ItemStack;

public abstract class TileEntityInventory extends TileEntity implements IInventory {
	/**
	 * One entry per slot; null is an empty slot.
	 */
	protected final ItemStack[] contents;

	protected TileEntityInventory(int size) {
		this.contents = new ItemStack[size];
	}

	@Override
	public final int getSize() {
		return this.contents.length;
	}

	@Override
	public final ItemStack getStack(int slot) {
		return this.contents[slot];
	}

	@Override
	public final ItemStack takeStack(int slot, int count) {
		// An empty slot gives null; a count at or over the stack size takes the whole stack object
		// and empties the slot, otherwise split takes count off the stored stack.
		ItemStack stack = this.contents[slot];
		if(stack == null) {
			return null;
		} else if(stack.stackSize <= count) {
			this.contents[slot] = null;
			this.markDirty();
			return stack;
		}
		ItemStack taken = stack.split(count);
		this.markDirty();
		return taken;
	}

	@Override
	public final void setStack(int slot, ItemStack stack) {
		this.contents[slot] = stack;
		// The given stack itself is stored and cut down to 64 if it is larger.
		if(stack != null && stack.stackSize > this.getStackLimit()) {
			stack.stackSize = this.getStackLimit();
		}
		this.markDirty();
	}

	@Override
	public final int getStackLimit() {
		return 64;
	}

	@Override
	public final void markDirty() {
		// Without a world, as for a furnace built on its own, nothing is marked.
		if(this.worldObj != null) {
			this.worldObj.markChunkDirty(this.xCoord, this.yCoord, this.zCoord);
		}
	}

	@Override
	public void readFromNBT(NBTTagCompound tag) {
		super.readFromNBT(tag);
		NBTTagList items = tag.getTagList("Items");
		for(int i = 0; i < items.tagCount(); ++i) {
			NBTTagCompound itemTag = (NBTTagCompound)items.tagAt(i);
			// The slot byte is read unsigned; slots past this inventory's size are dropped.
			int slot = itemTag.getByte("Slot") & 255;
			if(slot < this.contents.length) {
				this.contents[slot] = new ItemStack(itemTag);
			}
		}
	}

	@Override
	public void writeToNBT(NBTTagCompound tag) {
		super.writeToNBT(tag);
		NBTTagList items = new NBTTagList();
		// Only filled slots are written, each tagged with its index.
		for(int slot = 0; slot < this.contents.length; ++slot) {
			if(this.contents[slot] != null) {
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.setByte("Slot", (byte)slot);
				this.contents[slot].writeToNBT(itemTag);
				items.setTag(itemTag);
			}
		}
		tag.setTag("Items", items);
	}
}
