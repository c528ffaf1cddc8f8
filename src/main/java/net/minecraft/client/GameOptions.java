/*
 * Keeps the player's settings and key bindings, loading them from options.txt in a given directory
 * at construction and rewriting the whole file after every change. Menus address settings by
 * integer index: setOption changes the setting for an index and getOptionText builds its label,
 * both using the same 0 to 12 numbering. Keys are addressed by their position in keyBindings. The
 * file holds name:value lines, read back under the same names saveOptions writes.
 */
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import org.lwjgl.input.Keyboard;

public final class GameOptions {

	/**
	 * Labels for viewDistance values 0 to 3, indexed directly by getOptionText.
	 */
	private static final String viewDistanceNames[] = {
		"FUCK", "NOTCH", "SHIT", "TOASTERS"
	};
	/**
	 * Labels for difficulty 0 to 3; the field default of 2 selects "Normal".
	 */
	private static final String difficultyNames[] = {
		"Peaceful", "Easy", "Normal", "Hard"
	};
	public boolean music;
	public boolean sound;
	public boolean invertYMouse;
	public boolean showFrameRate;
	public int viewDistance;
	public boolean bobView;
	public boolean anaglyph3d;
	public boolean limitFramerate;
	public KeyBinding keyForward;
	public KeyBinding keyLeft;
	public KeyBinding keyBack;
	public KeyBinding keyRight;
	public KeyBinding keyJump;
	public KeyBinding keyInventory;
	public KeyBinding keyDrop;
	public KeyBinding keyTeleport;
	public KeyBinding keyToggleFog;
	public KeyBinding keySpawnDummy;
	public KeyBinding keyFly;
	/**
	 * Array order differs from field order (Drop comes before Inventory); the indices passed to
	 * getKeyText and setKeyBinding refer to this array.
	 */
	public KeyBinding keyBindings[];
	private Minecraft minecraft;
	private File optionsFile;
	
	/** Options 0 to numberOfOptions - 1 are on the main options screen; the mod options follow. */
	public int numberOfOptions = 10;
	public int spareInt = 10;
	public int difficulty = 2;
	public boolean spareFlag = false;
	public boolean possiblyClouds = false;
	public boolean memeMenu = false;
	public boolean STDrops = false;
	public boolean sLFix = false;
	
	public final String getKeyText(int i) {
		// Gives, for example, "Forward: " followed by the LWJGL Keyboard name for the bound key
		// code.
		return keyBindings[i].keyDescription + ": " + Keyboard.getKeyName(keyBindings[i].keyCode);
	}

	/**
	 * Rebinds the key at index i to code j and writes the file at once.
	 */
	public final void setKeyBinding(int i, int j) {
		keyBindings[i].keyCode = j;
		saveOptions();
	}

	/**
	 * Flips a boolean for most indices, or for 4 and 8 steps a 0 to 3 value by j. Every call ends
	 * by saving, even for an index that matches no branch.
	 */
	public final void setOption(int i, int j) {
		if(i == 0) {
			music = !music;
			// The sound system is told about the new flag.
			minecraft.soundSystem.onSoundOptionsChanged();
		}
		if(i == 1) {
			sound = !sound;
			minecraft.soundSystem.onSoundOptionsChanged();
		}
		if(i == 2) {
			invertYMouse = !invertYMouse;
		}
		if(i == 3) {
			showFrameRate = !showFrameRate;
		}
		if(i == 4) {
			// Evaluated as (viewDistance + j) & 3, so the value wraps: 3 + 1 = 4 gives 0, and 0 -
			// 1 = -1 gives 3.
			viewDistance = viewDistance + j & 3;
		}
		if(i == 5) {
			bobView = !bobView;
		}
		if(i == 6) {
			anaglyph3d = !anaglyph3d;
			minecraft.renderEngine.refreshTextures();
		}
		if(i == 7) {
			limitFramerate = !limitFramerate;
		}
		if(i == 8) {
			difficulty = difficulty + j & 3;
		}
		if(i == 9) {
			possiblyClouds = false;
		}
		if(i == 10) {
			memeMenu = !memeMenu;
		}
		if(i == 11) {
			STDrops = !STDrops;
		}
		if(i == 12) {
			sLFix = !sLFix;
		}
		saveOptions();
	}

	/**
	 * Uses the same indices as setOption; any index outside 0 to 12 yields an empty string.
	 */
	public final String getOptionText(int i) {
		if(i == 0) {
			return "Music: " + (music ? "ON" : "OFF");
		}
		if(i == 1) {
			return "Sound: " + (sound ? "ON" : "OFF");
		}
		if(i == 2) {
			return "Invert mouse: " + (invertYMouse ? "ON" : "OFF");
		}
		if(i == 3) {
			return "Show FPS: " + (showFrameRate ? "ON" : "OFF");
		}
		if(i == 4) {
			return "Render distance: " + viewDistanceNames[viewDistance];
		}
		if(i == 5) {
			return "View bobbing: " + (bobView ? "ON" : "OFF");
		}
		if(i == 6) {
			return "3d anaglyph: " + (anaglyph3d ? "ON" : "OFF");
		}
		if(i == 7) {
			return "Limit framerate: " + (limitFramerate ? "ON" : "OFF");
		}
		if(i == 8) {
			return "Difficulty: " + difficultyNames[difficulty];
		}
		if(i == 9) {
			return "Currently Nothing";
		}
		if(i == 10) {
			return "Crass Title Screen: " + (memeMenu ? "ON" : "OFF");
		}
		if(i == 11) {
			return "ST Drops: " + (STDrops ? "ON" : "OFF");
		}
		if(i == 12) {
			return "StripeLands Fix: " + (sLFix ? "ON" : "OFF");
		}
		else {
			return "";
		}
	}

	public GameOptions(Minecraft minecraft, File file) {
		music = true;
		sound = true;
		invertYMouse = false;
		showFrameRate = false;
		viewDistance = 0;
		bobView = true;
		anaglyph3d = false;
		limitFramerate = false;
		// Defaults are LWJGL Keyboard key codes, kept until loadOptions finds saved ones.
		keyForward = new KeyBinding("Forward", 17);
		keyLeft = new KeyBinding("Left", 30);
		keyBack = new KeyBinding("Back", 31);
		keyRight = new KeyBinding("Right", 32);
		keyJump = new KeyBinding("Jump", 57);
		keyInventory = new KeyBinding("Inventory", 23);
		keyDrop = new KeyBinding("Drop", 16);
		keyTeleport = new KeyBinding("Teleport", 20);
		keyToggleFog = new KeyBinding("Toggle fog", 33);
		keySpawnDummy = new KeyBinding("Spawn Dummy", 34);
		keyFly = new KeyBinding("Fly", 36);
		keyBindings = (new KeyBinding[] {
			keyForward, keyLeft, keyBack, keyRight, keyJump, keyDrop,
			keyInventory, keyTeleport, keyToggleFog, keySpawnDummy, keyFly
		});
		this.minecraft = minecraft;
		// loadOptions runs only after keyBindings is built, because it looks bindings up by
		// description.
		optionsFile = new File(file, "options.txt");
		loadOptions();
	}

	/**
	 * A missing file leaves the defaults. Each line is checked against every known name, so
	 * unknown names are skipped and a later duplicate line wins. Any exception ends loading but
	 * keeps the values already read.
	 */
	private void loadOptions() {
		try {
			if(!optionsFile.exists()) {
				return;
			}
			BufferedReader bufferedreader = new BufferedReader(new FileReader(optionsFile));
			do {
				String s;
				if((s = bufferedreader.readLine()) == null) {
					break;
				}
				// "music:true" splits into "music" and "true"; a boolean becomes true only for the
				// exact text "true".
				String as[] = s.split(":");
				if(as[0].equals("music")) {
					music = as[1].equals("true");
				}
				if(as[0].equals("sound")) {
					sound = as[1].equals("true");
				}
				if(as[0].equals("invertYMouse")) {
					invertYMouse = as[1].equals("true");
				}
				if(as[0].equals("showFrameRate")) {
					showFrameRate = as[1].equals("true");
				}
				if(as[0].equals("viewDistance")) {
					viewDistance = Integer.parseInt(as[1]);
				}
				if(as[0].equals("bobView")) {
					bobView = as[1].equals("true");
				}
				if(as[0].equals("anaglyph3d")) {
					anaglyph3d = as[1].equals("true");
				}
				if(as[0].equals("limitFramerate")) {
					limitFramerate = as[1].equals("true");
				}
				if(as[0].equals("difficulty")) {
					difficulty = Integer.parseInt(as[1]);
				}
				if(as[0].equals("memeMainMenu")) {
					memeMenu = as[1].equals("true");
				}
				if(as[0].equals("survivalTestDrops")) {
					STDrops = as[1].equals("true");
				}
				if(as[0].equals("stripeLandsFix")) {
					sLFix = as[1].equals("true");
				}
				// Key lines are named "key_" plus the description, for example "key_Toggle
				// fog:33".
				for(int i = 0; i < keyBindings.length; i++) {
					if(as[0].equals("key_" + keyBindings[i].keyDescription)) {
						keyBindings[i].keyCode = Integer.parseInt(as[1]);
					}
				}
			} while(true);
			bufferedreader.close();
		} catch(Exception exception) {
			System.out.println("Failed to load options");
			exception.printStackTrace();
		}
	}

	/**
	 * Overwrites the whole file on each call: one name:value line per setting, then one line per
	 * key binding in array order. On an error the message is printed and the in-memory values stay
	 * as they are.
	 */
	public final void saveOptions() {
		try {
			PrintWriter printwriter = new PrintWriter(new FileWriter(optionsFile));
			printwriter.println("music:" + music);
			printwriter.println("sound:" + sound);
			printwriter.println("invertYMouse:" + invertYMouse);
			printwriter.println("showFrameRate:" + showFrameRate);
			printwriter.println("viewDistance:" + viewDistance);
			printwriter.println("bobView:" + bobView);
			printwriter.println("anaglyph3d:" + anaglyph3d);
			printwriter.println("limitFramerate:" + limitFramerate);
			printwriter.println("difficulty:" + difficulty);
			printwriter.println("memeMainMenu:" + memeMenu);
			printwriter.println("survivalTestDrops:" + STDrops);
			printwriter.println("stripeLandsFix:" + sLFix);
			for(int i = 0; i < keyBindings.length; i++) {
				printwriter.println((new StringBuilder()).append("key_").append(keyBindings[i].keyDescription).append(":").append(keyBindings[i].keyCode).toString());
			}

			printwriter.close();
		} catch(Exception exception) {
			System.out.println("Failed to save options");
			exception.printStackTrace();
		}
	}
}
