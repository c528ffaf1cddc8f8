/*
 * Moving stacks between a chest and the player's inventory on the chest screen.
 */
package net.minecraft.client.gui.guithings;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.item.ItemStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.PlayScreensTest;
import net.minecraft.game.world.block.tileentity.TileEntityChest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds a chest screen over the player's inventory and a chest holding 10 dirt in slot 0, finds
 * slot 0 of each among the screen's slots, and clicks them in turn. The boolean passed to
 * clickSlot is true for the right button. The stack held between clicks carries over, so each
 * check depends on the clicks before it.
 */
class ChestScreenTest {
	@TempDir
	Path dir;

	@Test
	void chestScreenMovesStacks() {
		Minecraft mc = PlayScreensTest.game(this.dir);
		TileEntityChest chest = new TileEntityChest();
		chest.setStack(0, new ItemStack(Block.dirt.blockID, 10));
		GuiChest screen = new GuiChest(mc.thePlayer.inventory, chest);
		Slot chestSlot = null, hotbarSlot = null;
		for(Object object : screen.inventorySlots) {
			Slot slot = (Slot)object;
			if(slot.inventory == chest && slot.slotIndex == 0) {
				chestSlot = slot;
			}
			if(slot.inventory == mc.thePlayer.inventory && slot.slotIndex == 0) {
				hotbarSlot = slot;
			}
		}
		// Of the 10 dirt, the right click takes 5 and leaves 5 in the chest.
		screen.clickSlot(chestSlot, true);
		assertEquals(5, chest.getStack(0).stackSize, "the right button takes half");
		screen.clickSlot(hotbarSlot, false);
		assertEquals(5, mc.thePlayer.inventory.getStack(0).stackSize);
		screen.clickSlot(chestSlot, false);
		screen.clickSlot(hotbarSlot, false);
		assertNull(chest.getStack(0));
		assertEquals(10, mc.thePlayer.inventory.getStack(0).stackSize, "same items merge");
		// Picks up all 10, puts one down in the chest with the right button, and returns the other
		// 9 to the hotbar.
		screen.clickSlot(hotbarSlot, false);
		screen.clickSlot(chestSlot, true);
		screen.clickSlot(hotbarSlot, false);
		assertEquals(1, chest.getStack(0).stackSize, "the right button puts one down");
		assertEquals(9, mc.thePlayer.inventory.getStack(0).stackSize);
	}
}
