/*
 * Mobs in a generated world: falling and landing, knockback, paths, monsters hunting the player,
 * the creeper's explosion, the test dummy leaving and the spawners that bring animals.
 */
package net.minecraft.a.a;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.EntityLiving;
import net.minecraft.a.entity.EntityTestDummy;
import net.minecraft.a.entity.passive.EntityPassive;
import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.game.entity.monsters.EntityZombie;
import net.minecraft.game.vec.Vec3D;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds a world through WorldTest.open in a fresh temporary folder for each test and moves mobs
 * tick by tick by calling their update methods directly, then checks position, motion, health or
 * death. The floor helper lays a flat stone slab over x and z 0 to 15 with air above it, and
 * playerAt puts the player on that slab with a difficulty above peaceful. Path checks go through
 * pathEnds, which walks a found path from its first cell to its last.
 */
class MobsTest {
	@TempDir
	Path dir;

	/** A stone floor at the surface of column 8, 8 and the y just above it. */
	private static int floor(World world) {
		// One above the highest block of column 8, 8: for a surface at 63 the slab is laid at 64,
		// and 65 is returned as the y that mobs stand at.
		int top = WorldTest.surface(world, 8, 8) + 1;
		for(long x = 0; x < 16; ++x) {
			for(long z = 0; z < 16; ++z) {
				world.setBlockWithNotify(x, top, z, Block.stone.blockID);
				// Clears the 11 levels above the slab, so no generated block sits over the floor
				// within that height.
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
		pig.setLocationAndAngles(8.5D, ground + 9.0D, 8.5D, 0.0F, 0.0F);
		// 40 ticks leave time for the 9 block drop and the landing; the pig is never added to the
		// world, so only these calls move it.
		for(int i = 0; i < 40; ++i) {
			pig.onEntityUpdate();
		}
		assertEquals(ground, pig.boundingBox.minY, 1.0E-6D, "stands on the floor");
		assertTrue(pig.isCollidedVertically);
		// The pig starts with 10 health, so the 6 damage leaves the 4 checked here.
		assertEquals(4, pig.health, "a 9 block fall does 6");
	}

	@Test
	void hitFromStraightAboveKnocksUpOnly() {
		World world = WorldTest.open(this.dir.toFile());
		EntityPig pig = new EntityPig(world);
		pig.setLocationAndAngles(0.5D, 220.0D, 0.5D, 0.0F, 0.0F);
		world.player.setLocationAndAngles(0.5D, 222.0D, 0.5D, 0.0F, 0.0F);
		// The attacker is 2 blocks straight above with no horizontal offset, so the push has no x
		// or z part, only the upward 0.4.
		pig.attackEntityFrom(world.player, 1);
		assertEquals(0.0D, pig.motionX, 1.0E-9D);
		assertEquals(0.0D, pig.motionZ, 1.0E-9D);
		assertEquals(0.4D, pig.motionY, 1.0E-6D);
	}

	/** The first and last cells of the path from mob to goal, as block centres. */
	private static Vec3D[] pathEnds(World world, EntityLiving mob, EntityLiving goal) {
		// Fully qualified because java.nio.file.Path is already imported for the temporary folder.
		net.minecraft.a.a.stuffIdontcareabout.Path path = world.pathFinder.findPath(mob, goal, 16.0F);
		Vec3D first = path.getPosition(mob);
		Vec3D last = first;
		// Each cell is read before advancing, so last ends as the final cell; a path that is
		// finished at once leaves last equal to first.
		for(; !path.isFinished(); path.advance()) {
			last = path.getPosition(mob);
		}
		return new Vec3D[] {first, last};
	}

	@Test
	void pathsFollowANarrowWalkAtNegativeXAndStepUpOntoABlockOverWater() {
		World world = WorldTest.open(this.dir.toFile());
		// Two walks one block wide in the air along z: one at x -3, one at x 5 that steps up at z 3
		// onto stone standing on water.
		for(long z = 0; z < 8; ++z) {
			world.setBlockWithNotify(-3, 210, z, Block.stone.blockID);
			world.setBlockWithNotify(5, 210, z, z == 3 ? Block.waterStill.blockID : Block.stone.blockID);
			world.setBlockWithNotify(5, 211, z, z >= 3 ? Block.stone.blockID : 0);
		}
		EntityLiving mob = new EntityLiving(world);
		EntityLiving goal = new EntityLiving(world);
		// -2.5 lies in cell -3 because cells round down, and that is where the walk at x -3 is.
		mob.setLocationAndAngles(-2.5D, 211.0D, 0.5D, 0.0F, 0.0F);
		goal.setLocationAndAngles(-2.5D, 211.0D, 7.5D, 0.0F, 0.0F);
		Vec3D[] ends = pathEnds(world, mob, goal);
		assertEquals(-2.5D, ends[0].xCoord, 1.0E-6D, "starts in the mob's own cell");
		assertEquals(-2.5D, ends[1].xCoord, 1.0E-6D);
		assertEquals(7.5D, ends[1].zCoord, 1.0E-6D);
		// On the second walk the mob starts at y 211 on the low stone and the goal is at y 212, on
		// the raised stone that begins at z 3.
		mob.setLocationAndAngles(5.5D, 211.0D, 0.5D, 0.0F, 0.0F);
		goal.setLocationAndAngles(5.5D, 212.0D, 7.5D, 0.0F, 0.0F);
		ends = pathEnds(world, mob, goal);
		// The path ends one block higher than it starts, so it has stepped up at z 3 onto the
		// stone above the water.
		assertEquals(212.0D, ends[1].yCoord, 1.0E-6D);
		assertEquals(7.5D, ends[1].zCoord, 1.0E-6D);
	}

	@Test
	void testDummyFarFromThePlayerIsRemoved() {
		World world = WorldTest.open(this.dir.toFile());
		EntityTestDummy dummy = new EntityTestDummy(world);
		// 200 blocks along x from the player; a single living update is enough to mark it dead.
		dummy.setLocationAndAngles(world.player.posX + 200.0D, 220.0D, world.player.posZ, 0.0F, 0.0F);
		dummy.onLivingUpdate();
		assertTrue(dummy.isDead);
	}

	@Test
	void zombieHuntsAndHurtsThePlayer() {
		World world = WorldTest.open(this.dir.toFile());
		int ground = floor(world);
		EntityPlayer player = playerAt(world, ground);
		EntityZombie zombie = new EntityZombie(world);
		// 4 blocks east of the player at 8.5, on the same floor.
		zombie.setLocationAndAngles(12.5D, ground, 8.5D, 0.0F, 0.0F);
		// The player starts at 20 health, so the first hit ends the loop; 100 ticks bound the walk
		// of about 4 blocks.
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
		creeper.setLocationAndAngles(10.0D, ground, 8.5D, 0.0F, 0.0F);
		// Unlike the other mobs in these tests, the creeper is added to the world before it is
		// updated.
		world.entityJoinedWorld(creeper);
		for(int i = 0; i < 40 && !creeper.isDead; ++i) {
			creeper.onEntityUpdate();
		}
		assertTrue(creeper.isDead);
		assertTrue(creeper.getCreeperFlashIntensity(1.0F) > 1.0F);
		assertTrue(player.health < 20, "the blast hurts the player");
	}

	@Test
	void spawnerBringsAnimalsInDaylight() {
		World world = WorldTest.open(this.dir.toFile());
		// Reads one block every 16 along both axes from -128 to 127, 16 by 16 = 256 columns, so
		// the terrain around the origin is loaded before the spawner runs.
		for(long x = -128; x < 128; x += 16) {
			for(long z = -128; z < 128; z += 16) {
				world.getBlockId(x, 64, z);
			}
		}
		MobSpawner spawner = new MobSpawner(10, EntityPassive.class, new Class[] {EntityPig.class});
		// A try may place nothing, so it repeats up to 300 times and stops once any passive entity
		// exists.
		for(int i = 0; i < 300 && world.countEntities(EntityPassive.class) == 0; ++i) {
			spawner.trySpawn(world);
		}
		assertTrue(world.countEntities(EntityPassive.class) > 0);
	}
}
