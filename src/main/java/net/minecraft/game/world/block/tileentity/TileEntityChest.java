/*
 * The 27 slots of a chest.
 */
package net.minecraft.game.world.block.tileentity;

public final class TileEntityChest extends TileEntityInventory {

	public TileEntityChest() {
		super(27);
	}

	@Override
	public String getName() {
		return "Chest";
	}
}
