/*
 * The options file: toggles and key bindings are written to options.txt and read back.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Writes options through setOption and setKeyBinding on one GameOptions, then builds a second
 * GameOptions on the same folder to read options.txt back.
 */
class OptionsTest {
	@TempDir
	Path dir;

	@Test
	void optionsAndKeysAreSavedAndLoaded() {
		File folder = this.dir.toFile();
		GameOptions options = new GameOptions(null, folder);
		assertFalse(options.invertYMouse);
		// Option 2 is mouse inversion, as its text shows; options 8 and 10 are read back below as
		// difficulty and memeMenu.
		options.setOption(2, 1);
		assertEquals("Invert mouse: ON", options.getOptionText(2));
		options.setOption(8, 1);
		options.setOption(10, 1);
		options.setKeyBinding(0, 200);
		assertTrue(new File(folder, "options.txt").exists());

		GameOptions loaded = new GameOptions(null, folder);
		assertTrue(loaded.invertYMouse);
		assertEquals(3, loaded.difficulty, "difficulty steps from 2 to 3");
		assertTrue(loaded.memeMenu);
		assertEquals(200, loaded.keyForward.keyCode);
		assertEquals("", loaded.getOptionText(loaded.numberOfOptions + 3));
	}
}
