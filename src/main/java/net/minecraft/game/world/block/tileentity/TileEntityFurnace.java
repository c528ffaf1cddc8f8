/*
 * A furnace's three slots (input, fuel, output) and its fire: fuel burns for its burn time, and
 * while it burns the input cooks for 200 ticks into the output. The furnace block shows lit while
 * it burns, and the chunk is marked changed so the fire and progress are saved.
 */
package net.minecraft.game.world.block.tileentity;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.a.block.BlockFurnace;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.game.world.material.Material;

public final class TileEntityFurnace extends TileEntityInventory {
	/**
	 * Ticks of fire left; above zero means burning.
	 */
	public int furnaceBurnTime;
	/**
	 * Full burn time of the last fuel taken, the denominator for the flame gauge.
	 */
	public int currentItemBurnTime;
	/**
	 * Ticks the current item has cooked, 0 to 199; at 200 it smelts.
	 */
	public int furnaceCookTime;

	public TileEntityFurnace() {
		super(3);
	}

	@Override
	public String getName() {
		return "Furnace";
	}

	public int getCookProgressScaled(int scale) {
		// For example, 100 ticks cooked at scale 24 gives 100·24/200 = 12.
		return this.furnaceCookTime * scale / 200;
	}

	public int getBurnTimeRemainingScaled(int scale) {
		// Zero before any fuel has burned, which avoids a divide by zero; 1500 of 1600 left at
		// scale 13 gives 12.
		return this.currentItemBurnTime == 0 ? 0 : this.furnaceBurnTime * scale / this.currentItemBurnTime;
	}

	public boolean isBurning() {
		return this.furnaceBurnTime > 0;
	}

	@Override
	public void updateEntity() {
		// Taken before this tick's changes so a switch between lit and unlit can be spotted at the
		// end.
		boolean wasBurning = this.isBurning();
		if(this.furnaceBurnTime > 0) {
			--this.furnaceBurnTime;
		}
		// New fuel is taken only when the fire is out and there is something to smelt; a non-fuel
		// stack gives 0 and, by the short-circuit, is left untouched.
		if(this.furnaceBurnTime == 0 && this.canSmelt()) {
			this.currentItemBurnTime = this.furnaceBurnTime = getItemBurnTime(this.contents[1]);
			if(this.furnaceBurnTime > 0 && --this.contents[1].stackSize == 0) {
				this.contents[1] = null;
			}
		}
		if(this.isBurning() && this.canSmelt()) {
			// One smelt every 200 burning ticks.
			if(++this.furnaceCookTime == 200) {
				this.furnaceCookTime = 0;
				this.smeltItem();
			}
		} else {
			// Progress is lost when the fire goes out or the input can no longer smelt.
			this.furnaceCookTime = 0;
		}
		// Marks the chunk changed every tick it burns, and once more on the tick it goes out.
		if(wasBurning || this.isBurning()) {
			this.markDirty();
		}
		// The block swaps only on a change of state, and not when the furnace has no world.
		if(wasBurning != this.isBurning() && this.worldObj != null) {
			BlockFurnace.setFurnaceLit(this.worldObj, this.xCoord, this.yCoord, this.zCoord, this.isBurning());
		}
	}

	private boolean canSmelt() {
		if(this.contents[0] == null) {
			return false;
		}
		int result = getSmeltingResult(this.contents[0].itemId);
		ItemStack output = this.contents[2];
		// The output slot must be empty, or hold the same item with fewer than 64.
		return result > 0 && (output == null || output.itemId == result && output.stackSize < this.getStackLimit());
	}

	private void smeltItem() {
		int result = getSmeltingResult(this.contents[0].itemId);
		if(this.contents[2] == null) {
			this.contents[2] = new ItemStack(result, 1);
		} else {
			++this.contents[2].stackSize;
		}
		if(--this.contents[0].stackSize <= 0) {
			this.contents[0] = null;
		}
		this.markDirty();
	}

	private static int getSmeltingResult(int id) {
		if(id == Block.cobblestone.blockID) {
			return Block.stone.blockID;
		} else if(id == Block.sand.blockID) {
			return Block.glass.blockID;
		}
		// Cobblestone, sand and logs are the only inputs; anything else gives -1.
		return id == Block.log.blockID ? Item.coal.shiftedIndex : -1;
	}

	private static int getItemBurnTime(ItemStack stack) {
		if(stack == null) {
			return 0;
		} else if(stack.itemId == Item.coal.shiftedIndex) {
			return 1600;
		}
		// Coal burns 1600 ticks, wooden blocks (ids below 256) 300, and everything else 0.
		return stack.itemId < 256 && Block.blocksList[stack.itemId].blockMaterial == Material.wood ? 300 : 0;
	}

	@Override
	public void readFromNBT(NBTTagCompound tag) {
		super.readFromNBT(tag);
		// Stored as shorts; 1600 fits.
		this.furnaceBurnTime = tag.getShort("BurnTime");
		this.furnaceCookTime = tag.getShort("CookTime");
		this.currentItemBurnTime = tag.getShort("ItemBurnTime");
	}

	@Override
	public void writeToNBT(NBTTagCompound tag) {
		super.writeToNBT(tag);
		tag.setShort("BurnTime", (short)this.furnaceBurnTime);
		tag.setShort("CookTime", (short)this.furnaceCookTime);
		tag.setShort("ItemBurnTime", (short)this.currentItemBurnTime);
	}
}
