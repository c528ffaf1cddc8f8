/*
 * Mobs in a generated world: falling and landing, monsters hunting the player, the creeper's
 * explosion and the spawners that bring animals.
 */
package net.minecraft.a.a;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.passive.EntityPassive;
import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.game.entity.monsters.EntityZombie;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MobsTest {
	@TempDir
	Path dir;

	/** A stone floor at the surface of column 8, 8 and the y just above it. */
	private static int floor(World world) {
		int top = WorldTest.surface(world, 8, 8) + 1;
		for(long x = 0; x < 16; ++x) {
			for(long z = 0; z < 16; ++z) {
				world.setBlockWithNotify(x, top, z, Block.stone.blockID);
				for(int y = top + 1; y < top + 12; ++y) {
					world.setBlockWithNotify(x, y, z, 0);
				}
			}
		}
		return top + 1;
	}

	/** The player standing at 8.5, 8.5 on the floor, in a world that is not peaceful. */
	private static EntityPlayer playerAt(World world, int ground) {
		world.difficulty = 2;
		EntityPlayer player = (EntityPlayer)world.player;
		player.teleportPlayer(8.5D, ground + 1.62D, 8.5D);
		return player;
	}

	@Test
	void fallingLandsOnTheGroundAndHurts() {
		World world = WorldTest.open(this.dir.toFile());
		int ground = floor(world);
		EntityPig pig = new EntityPig(world);
		pig.box(8.5D, ground + 9.0D, 8.5D, 0.0F, 0.0F);
		for(int i = 0; i < 40; ++i) {
			pig.onEntityUpdate();
		}
		assertEquals(ground, pig.boundingBox.minY, 1.0E-6D, "stands on the floor");
		assertTrue(pig.isCollidedVertically);
		assertEquals(4, pig.health, "a 9 block fall does 6");
	}

	@Test
	void zombieHuntsAndHurtsThePlayer() {
		World world = WorldTest.open(this.dir.toFile());
		int ground = floor(world);
		EntityPlayer player = playerAt(world, ground);
		EntityZombie zombie = new EntityZombie(world);
		zombie.box(12.5D, ground, 8.5D, 0.0F, 0.0F);
		for(int i = 0; i < 100 && player.health == 20; ++i) {
			zombie.onEntityUpdate();
		}
		assertTrue(player.health < 20);
		assertTrue(zombie.posX < 12.0D, "walked to the player");
	}

	@Test
	void creeperExplodesNextToThePlayer() {
		World world = WorldTest.open(this.dir.toFile());
		int ground = floor(world);
		EntityPlayer player = playerAt(world, ground);
		EntityCreeper creeper = new EntityCreeper(world);
		creeper.box(10.0D, ground, 8.5D, 0.0F, 0.0F);
		world.entityJoinedWorld(creeper);
		for(int i = 0; i < 40 && !creeper.isDead; ++i) {
			creeper.onEntityUpdate();
		}
		assertTrue(creeper.isDead);
		assertTrue(creeper.setCreeperFlashTime(1.0F) > 1.0F);
		assertTrue(player.health < 20, "the blast hurts the player");
	}

	@Test
	void spawnerBringsAnimalsInDaylight() {
		World world = WorldTest.open(this.dir.toFile());
		for(long x = -128; x < 128; x += 16) {
			for(long z = -128; z < 128; z += 16) {
				world.getBlockId(x, 64, z);
			}
		}
		EntityPosStuff spawner = new EntityPosStuff(10, EntityPassive.class, new Class[] {EntityPig.class});
		for(int i = 0; i < 300 && world.countEntities(EntityPassive.class) == 0; ++i) {
			spawner.trySpawn(world);
		}
		assertTrue(world.countEntities(EntityPassive.class) > 0);
	}
}
