/*
 * The game client: opens the window, keeps the options, textures, font and sound, and runs the
 * loop that ticks twenty times a second, feeds mouse and keyboard events to the open screen and
 * draws it. The game folder is "game" under the working directory, or the first argument; the
 * title screen opens first.
 */
package net.minecraft.client;

import java.io.File;

import net.minecraft.a.a.World;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texturefx.TextureFXLava;
import net.minecraft.client.renderer.texturefx.TextureFire;
import net.minecraft.client.renderer.texturefx.TextureGears;
import net.minecraft.client.renderer.texturefx.TextureWater;
import net.minecraft.client.renderer.texturefx.TextureWaterStill;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public final class Minecraft implements Runnable {
	public int width;
	public int height;
	public final File minecraftDir;
	public Error1 options;
	public ThreadDownloadImageData renderEngine;
	public FontRenderer font;
	public SoundManager soundSystem;
	/** No sign-in here, so this stays null and the title screen's second button is disabled. */
	public Object session = null;
	public World theWorld;
	public GuiScreen currentScreen;
	public volatile boolean running = true;
	private boolean fullscreen = false;

	public Minecraft(File minecraftDir, int width, int height) {
		this.minecraftDir = minecraftDir;
		this.width = width;
		this.height = height;
	}

	public static void main(String[] args) {
		File dir = new File(args.length > 0 ? args[0] : "game");
		dir.mkdirs();
		new Minecraft(dir, 854, 480).run();
	}

	public void run() {
		try {
			Display.setDisplayMode(new DisplayMode(this.width, this.height));
			Display.setTitle("Block game");
			Display.create();
			Keyboard.create();
			Mouse.create();
		} catch(LWJGLException e) {
			throw new IllegalStateException("Cannot open the window", e);
		}
		new CursorManager(this, "Timer hack thread");
		this.options = new Error1(this, this.minecraftDir);
		this.renderEngine = new ThreadDownloadImageData();
		this.renderEngine.anaglyph = this.options.anaglyph3d;
		this.renderEngine.registerTextureFX(new TextureFXLava());
		this.renderEngine.registerTextureFX(new TextureWaterStill());
		this.renderEngine.registerTextureFX(new TextureWater());
		this.renderEngine.registerTextureFX(new TextureFire(0));
		this.renderEngine.registerTextureFX(new TextureFire(1));
		this.renderEngine.registerTextureFX(new TextureGears(0));
		this.renderEngine.registerTextureFX(new TextureGears(1));
		this.font = new FontRenderer("/default.png", this.renderEngine);
		this.soundSystem = new SoundManager(this.options);
		this.displayGuiScreen(new GameSettings(this.options));
		long lastTick = System.currentTimeMillis();
		while(this.running && !Display.isCloseRequested()) {
			for(; System.currentTimeMillis() - lastTick >= 50L; lastTick += 50L) {
				this.runTick();
			}
			this.render((float)(System.currentTimeMillis() - lastTick) / 50.0F);
			Display.update();
			if(this.options.limitFramerate) {
				Display.sync(60);
			}
		}
		this.shutdown();
	}

	private void runTick() {
		if(Display.wasResized()) {
			this.width = Display.getWidth();
			this.height = Display.getHeight();
		}
		while(Mouse.next()) {
			if(this.currentScreen != null) {
				this.currentScreen.handleMouseInput();
			}
		}
		while(Keyboard.next()) {
			if(this.currentScreen != null) {
				this.currentScreen.handleKeyboardInput();
			}
		}
		if(this.currentScreen != null) {
			this.currentScreen.updateScreen();
		}
		if(this.theWorld != null) {
			this.renderEngine.anaglyph = this.options.anaglyph3d;
			this.renderEngine.updateDynamicTextures();
			this.theWorld.tick();
		}
	}

	private void render(float partialTicks) {
		GL11.glViewport(0, 0, this.width, this.height);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		if(this.currentScreen != null) {
			ScaledResolution scaled = new ScaledResolution(this.width, this.height);
			int scaledWidth = scaled.getScaledWidth();
			int scaledHeight = scaled.getScaledHeight();
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glOrtho(0.0D, (double)scaledWidth, (double)scaledHeight, 0.0D, 1000.0D, 3000.0D);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			int mouseX = Mouse.getX() * scaledWidth / this.width;
			int mouseY = scaledHeight - Mouse.getY() * scaledHeight / this.height - 1;
			this.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
		}
	}

	/** Opens the screen; with none and no world, the title screen comes back. */
	public void displayGuiScreen(GuiScreen screen) {
		if(this.currentScreen != null) {
			this.currentScreen.onGuiClosed();
		}
		if(screen == null && this.theWorld == null) {
			screen = new GameSettings(this.options);
		}
		this.currentScreen = screen;
		if(screen != null) {
			Mouse.setGrabbed(false);
			ScaledResolution scaled = new ScaledResolution(this.width, this.height);
			screen.setWorldAndResolution(this, scaled.getScaledWidth(), scaled.getScaledHeight());
		}
	}

	/** Gives the mouse back to the game when a world is open. */
	public void setIngameFocus() {
		if(this.theWorld != null && Display.isActive()) {
			Mouse.setGrabbed(true);
		}
	}

	public void toggleFullScreen() {
		try {
			this.fullscreen = !this.fullscreen;
			Display.setFullscreen(this.fullscreen);
			this.width = Display.getWidth();
			this.height = Display.getHeight();
			if(this.currentScreen != null) {
				this.displayGuiScreen(this.currentScreen);
			}
		} catch(LWJGLException e) {
			e.printStackTrace();
		}
	}

	public void shutdown() {
		this.running = false;
		if(this.theWorld != null) {
			this.theWorld.saveWorldIndirectly();
		}
		Display.destroy();
	}
}
