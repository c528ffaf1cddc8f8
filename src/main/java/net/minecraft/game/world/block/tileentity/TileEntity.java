/*
 * Extra state kept at one block position (a chest's or furnace's contents), ticked by the world
 * and saved with its chunk under an id naming its kind.
 */
package net.minecraft.game.world.block.tileentity;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;

public abstract class TileEntity {
	public World worldObj;
	public long xCoord;
	public int yCoord;
	public long zCoord;

	public void updateEntity() {
	}

	public void readFromNBT(NBTTagCompound tag) {
		this.xCoord = tag.getLong("x");
		this.yCoord = tag.getInteger("y");
		this.zCoord = tag.getLong("z");
	}

	public void writeToNBT(NBTTagCompound tag) {
		tag.setString("id", this instanceof TileEntityChest ? "Chest" : "Furnace");
		tag.setLong("x", this.xCoord);
		tag.setInteger("y", this.yCoord);
		tag.setLong("z", this.zCoord);
	}

	/** Makes the tile entity a saved tag names, or null for an unknown id. */
	public static TileEntity createAndLoadEntity(NBTTagCompound tag) {
		String id = tag.getString("id");
		TileEntity tileEntity = id.equals("Chest") ? new TileEntityChest() : (id.equals("Furnace") ? new TileEntityFurnace() : null);
		if(tileEntity != null) {
			tileEntity.readFromNBT(tag);
		}
		return tileEntity;
	}
}
