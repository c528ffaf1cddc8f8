/*
 * A world made in a temporary folder: terrain layers, saving and loading back, chunk files that
 * fail to write or read, and the world list.
 */
package net.minecraft.a.a;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.player.EntityPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test opens World1 in its own temporary folder through open, which makes a player, prepares
 * its spawn and joins it to the world. A second open on the same folder therefore reads back what
 * the first one saved. The surface helper scans only y 127 down to 0 and is also used by MobsTest.
 * The checks cover generated terrain, a save and reload, a chunk file that cannot be written or
 * read, and the world list under the saves folder.
 */
class WorldTest {
	@TempDir
	Path dir;

	static World open(File dir) {
		World world = new World(dir, "World1");
		EntityPlayer player = new EntityPlayer(world);
		world.player = player;
		player.preparePlayerToSpawn();
		world.joinPlayerInWorld();
		return world;
	}

	/** Highest non-air y in column x, z of the ground layer, or -1. */
	static int surface(World world, long x, long z) {
		for(int y = 127; y >= 0; --y) {
			if(world.getBlockId(x, y, z) != 0) {
				return y;
			}
		}
		return -1;
	}

	@Test
	void generatorBuildsItsLayers() {
		World world = open(this.dir.toFile());
		int surfaces = 0;
		// Samples every 8th column over 0 to 127 on both axes, 16 by 16 = 256 columns.
		for(long x = 0; x < 128; x += 8) {
			for(long z = 0; z < 128; z += 8) {
				int top = surface(world, x, z);
				assertTrue(top > 0, "every column has ground");
				int id = world.getBlockId(x, top, z);
				if(id == Block.waterStill.blockID || id == Block.waterMoving.blockID || id == Block.grass.blockID || id == Block.sand.blockID || id == Block.gravel.blockID) {
					++surfaces;
				}
			}
		}
		assertTrue(surfaces > 0, "the ground layer is topped by water, grass, sand or gravel");
		// Negative layers other than -5 are solid, layers above the ground are air.
		assertNotEquals(0, world.getBlockId(5, -200, 5));
		assertEquals(0, world.getBlockId(5, 300, 5));
	}

	@Test
	void worldSavesAndLoadsBackUnchanged() {
		World world = open(this.dir.toFile());
		int top = surface(world, 8, 8);
		world.setBlockWithNotify(8, top + 1, 8, Block.bookshelf.blockID);
		// Records a 32 by 8 by 4 box: x is i % 32, y runs 8 levels up from top - 2, and z is i /
		// 256. For i = 300 that is x 12, y top - 1, z 1.
		int[] before = new int[32 * 32];
		for(int i = 0; i < before.length; ++i) {
			before[i] = world.getBlockId(i % 32, top - 2 + i / 32 % 8, i / 256);
		}
		// The moved position must come back after the reload, which shows the player was saved.
		world.player.posX = 40.5D;
		world.saveWorldIndirectly();

		World loaded = open(this.dir.toFile());
		assertEquals(Block.bookshelf.blockID, loaded.getBlockId(8, top + 1, 8));
		for(int i = 0; i < before.length; ++i) {
			assertEquals(before[i], loaded.getBlockId(i % 32, top - 2 + i / 32 % 8, i / 256));
		}
		assertEquals(40.5D, loaded.player.posX, 1.0E-6D);
		assertTrue(loaded.loadedEntities.contains(loaded.player), "the player joins in its saved chunk");
	}

	@Test
	void chunkFileErrorsKeepTheStoredBlocks() throws IOException {
		World world = open(this.dir.toFile());
		world.setBlockWithNotify(40, 210, 40, Block.bookshelf.blockID);
		// Chunk 2, 2 of layer 1 and its file; a folder in its place makes the write fail.
		File file = new File(this.dir.toFile(), "World1/2/2/c.2.1.2.dat");
		// delete succeeds only if the chunk file already exists before any save; the empty folder
		// put in its place then makes the next save fail.
		assertTrue(file.delete() && file.mkdir());
		world.saveWorldIndirectly();
		// Removing the empty folder lets the second save write the file.
		assertTrue(file.delete());
		world.saveWorldIndirectly();
		// A fresh World on the same folder reads the block from disk.
		assertEquals(Block.bookshelf.blockID, new World(this.dir.toFile(), "World1").getBlockId(40, 210, 40), "written on the next save");

		byte[] broken = {1, 2, 3};
		Files.write(file.toPath(), broken);
		World reopened = new World(this.dir.toFile(), "World1");
		// Three bytes are no readable chunk, so reading the block from them throws.
		assertThrows(IllegalStateException.class, () -> reopened.getBlockId(40, 210, 40));
		assertArrayEquals(broken, Files.readAllBytes(file.toPath()), "an unreadable file is not written over");
	}

	@Test
	void worldListFindsAndDeletesAWorld() {
		File base = this.dir.toFile();
		// getLevelData looks under base/saves, the folder the world below is made in.
		assertNull(World.getLevelData(base, "World2"));
		new World(new File(base, "saves"), "World2");
		assertNotNull(World.getLevelData(base, "World2"), "level.dat is written at once");
		World.deleteWorldDirectory(base, "World2");
		assertFalse(new File(base, "saves/World2").exists());
		assertNull(World.getLevelData(base, "World2"));
	}
}
