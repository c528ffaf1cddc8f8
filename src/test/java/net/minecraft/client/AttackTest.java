/*
 * Hitting a mob under the crosshair with the held item through the game's own pick and click.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.client.controller.PlayerControllerSP;
import net.minecraft.client.gui.PlayScreensTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds a game through PlayScreensTest.game with the player's world and a survival controller,
 * and sets the player looking down at a pig placed two blocks ahead. The hit goes through
 * pickBlock and clickMouse as it does in play.
 */
class AttackTest {
	@TempDir
	Path dir;

	@Test
	void swordHitsThePigInFrontAndWears() {
		Minecraft mc = PlayScreensTest.game(this.dir);
		mc.theWorld = mc.thePlayer.worldObj;
		mc.playerController = new PlayerControllerSP(mc);
		mc.thePlayer.teleportPlayer(10.5D, 220.0D, 0.5D);
		mc.thePlayer.rotationYaw = 0.0F;
		// With yaw 0 facing the pig at +2 in z, a pitch of 30 makes the line of sight drop about
		// 0.58 per block, about 1.15 over those 2 blocks.
		mc.thePlayer.rotationPitch = 30.0F;
		mc.theWorld.getBlockId(10L, 218, 2L);
		EntityPig pig = new EntityPig(mc.theWorld);
		pig.setLocationAndAngles(10.5D, 218.4D, 2.5D, 0.0F, 0.0F);
		mc.theWorld.entityJoinedWorld(pig);
		ItemStack sword = new ItemStack(Item.swordDiamond.shiftedIndex);
		mc.thePlayer.inventory.mainInventory[0] = sword;
		mc.objectMouseOver = mc.pickBlock(1.0F);
		assertSame(pig, mc.objectMouseOver.entityHit);
		int health = pig.health;
		mc.clickMouse(0);
		assertTrue(pig.health < health, pig.health + " after " + health);
		assertEquals(1, sword.itemDamage);
	}
}
