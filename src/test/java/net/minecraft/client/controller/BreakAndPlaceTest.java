/*
 * Breaking by holding the button down through the survival controller, faster with a better
 * pickaxe, at once with the creative one, and placing the held block on a face.
 */
package net.minecraft.client.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.client.GameOptions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.SoundManager;
import net.minecraft.client.gui.PlayScreensTest;
import net.minecraft.client.particles.EffectRenderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test builds a game through game(), which reuses PlayScreensTest.game and puts a single
 * stone block at 0, 220, 0. holdUntilBroken times survival breaking by calling damageBlock once
 * per tick until the block is gone, so breaking by hand and with a pickaxe can be compared. The
 * creative controller and direct item use on the top face are checked on the same block.
 */
class BreakAndPlaceTest {
	@TempDir
	Path dir;

	private Minecraft game() {
		Minecraft mc = PlayScreensTest.game(this.dir);
		mc.theWorld = mc.thePlayer.worldObj;
		// PlayScreensTest.game sets neither a sound manager nor an effect renderer, so both are
		// set here before the controllers use this game.
		mc.soundSystem = new SoundManager(new GameOptions(mc, this.dir.toFile()));
		mc.effectRenderer = new EffectRenderer(mc.theWorld, null);
		mc.theWorld.setBlockWithNotify(0, 220, 0, Block.stone.blockID);
		return mc;
	}

	/** Holds the button on the block until it breaks; returns the ticks it took. */
	private static int holdUntilBroken(Minecraft mc, PlayerController controller) {
		int ticks = 0;
		// The 2000 tick cap ends the loop if the block never breaks, and 2000 is then the count
		// returned.
		for(; ticks < 2000 && mc.theWorld.getBlockId(0, 220, 0) != 0; ++ticks) {
			controller.damageBlock(0, 220, 0, 1);
		}
		return ticks;
	}

	@Test
	void holdingBreaksAndBetterToolsAreFaster() {
		Minecraft mc = this.game();
		PlayerController controller = new PlayerControllerSP(mc);
		int byHand = holdUntilBroken(mc, controller);
		assertEquals(0, mc.theWorld.getBlockId(0, 220, 0));
		// The broken stone is put back so the second hold starts on a whole block.
		mc.theWorld.setBlockWithNotify(0, 220, 0, Block.stone.blockID);
		mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Item.pickaxeDiamondPlus.shiftedIndex);
		int withPickaxe = holdUntilBroken(mc, controller);
		assertTrue(withPickaxe < byHand, withPickaxe + " ticks against " + byHand);
	}

	@Test
	void creativeFillsTheHotbarAndBreaksAtOnce() {
		Minecraft mc = this.game();
		PlayerController controller = new PlayerControllerCreative(mc);
		controller.fillStartingInventory(mc.thePlayer);
		assertEquals(Block.stone.blockID, mc.thePlayer.inventory.mainInventory[0].itemId);
		controller.clickBlock(0, 220, 0);
		assertEquals(0, mc.theWorld.getBlockId(0, 220, 0));
	}

	@Test
	void heldBlockIsPlacedOnTheClickedFace() {
		Minecraft mc = this.game();
		ItemStack stack = new ItemStack(Block.bookshelf.blockID, 2);
		// Face 1 is the top here: the bookshelf goes to y 221 and the stack drops from 2 to 1.
		assertTrue(stack.getItem().onItemUse(stack, mc.theWorld, 0, 220, 0, 1));
		assertEquals(Block.bookshelf.blockID, mc.theWorld.getBlockId(0, 221, 0));
		assertEquals(1, stack.stackSize);
	}
}
