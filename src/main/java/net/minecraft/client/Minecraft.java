/*
 * The game client: opens the window, keeps the options, textures, font and sound, and runs the
 * loop that ticks twenty times a second (the world, its light queue and the effects shown around
 * the player), feeds mouse and keyboard events to the open screen and
 * draws it. The game folder is "game" under the working directory, or the first argument; the
 * title screen opens first. In a world, with no screen open, the mouse turns the player, the
 * left button breaks the block under the crosshair and the right button uses the held item on it
 * or in the air; the key bindings open the inventory and the teleport screen, drop, change the
 * render distance, spawn the test dummy and switch flying, and 1 to 9 pick the hotbar slot.
 */
package net.minecraft.client;

import java.io.File;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.item.ItemStack;
import net.minecraft.client.controller.PlayerController;
import net.minecraft.client.controller.PlayerControllerCreative;
import net.minecraft.client.controller.PlayerControllerSP;
import net.minecraft.client.gui.GuiError;
import net.minecraft.client.gui.GuiTeleport;
import net.minecraft.client.gui.guithings.GuiInventory;
import net.minecraft.client.particles.EffectRenderer;
import net.minecraft.client.player.EntityPlayerSP;
import net.minecraft.client.player.MovementInputFromOptions;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.render.RenderItem;
import net.minecraft.client.renderer.render.RenderManager;
import net.minecraft.game.vec.MovingObjectPosition;
import net.minecraft.game.vec.Vec3D;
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

/**
 * run opens the window, builds the options, the texture engine with its animated textures, the
 * font and the sound in that order, then shows the title screen. It then loops until running is
 * cleared or the window is asked to close. Ticks catch up in fixed 50 ms steps before each frame,
 * and render gets the fraction of the next step for smoothing. startWorld and leaveWorld swap
 * theWorld and thePlayer, and each tick and frame checks theWorld for null. displayGuiScreen
 * decides whether the mouse belongs to a screen or to the game.
 */
public final class Minecraft implements Runnable {
	public int width;
	public int height;
	public final File minecraftDir;
	public GameOptions options;
	public ThreadDownloadImageData renderEngine;
	public FontRenderer font;
	public SoundManager soundSystem;
	/** No sign-in here, so this stays null and the title screen's second button is disabled. */
	public Object session = null;
	public World theWorld;
	public EntityPlayerSP thePlayer;
	public PlayerController playerController;
	/** Worlds open with the creative controller instead of the survival one. */
	public boolean creative = false;
	public RenderGlobal renderGlobal;
	public EffectRenderer effectRenderer;
	/**
	 * Set every frame by renderWorld from pickBlock, and read by the next tick's clicks; null when
	 * nothing is within reach.
	 */
	MovingObjectPosition objectMouseOver;
	private MovementInputFromOptions movementInput;
	/**
	 * One renderer is shared by every slot of the hotbar.
	 */
	private static final RenderItem hotbarItems = new RenderItem();
	public GuiScreen currentScreen;
	/**
	 * volatile, so a change made on another thread is seen by the loop in run.
	 */
	public volatile boolean running = true;
	private boolean fullscreen = false;
	/** Frames drawn in the last whole second, shown while showFrameRate is on. */
	private int framesPerSecond;

	public Minecraft(File minecraftDir, int width, int height) {
		this.minecraftDir = minecraftDir;
		this.width = width;
		this.height = height;
	}

	public static void main(String[] args) {
		File dir = new File(args.length > 0 ? args[0] : "game");
		dir.mkdirs();
		// The window starts at 854 by 480.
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
			// If the window, keyboard or mouse can't be made, the client stops with an unchecked
			// exception before anything else is built.
			throw new IllegalStateException("Cannot open the window", e);
		}
		new TimerHackThread(this, "Timer hack thread");
		this.options = new GameOptions(this, this.minecraftDir);
		this.renderEngine = new ThreadDownloadImageData();
		// Copied now for the title screen, and again each tick while a world is open.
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
		// With no world open, this screen is what the first frames draw and what takes the input.
		this.displayGuiScreen(new GuiMainMenu(this.options));
		long lastTick = System.currentTimeMillis();
		long secondStart = lastTick;
		int frames = 0;
		while(this.running && !Display.isCloseRequested()) {
			// A catch-up loop: after a 120 ms stall, two ticks run and lastTick moves on 100 ms.
			// The 20 ms left makes render's fraction 0.4.
			for(; System.currentTimeMillis() - lastTick >= 50L; lastTick += 50L) {
				this.runTick();
			}
			this.render((float)(System.currentTimeMillis() - lastTick) / 50.0F);
			Display.update();
			++frames;
			// The count covers one wall-clock second and is shown by drawHotbar when showFrameRate
			// is on.
			if(System.currentTimeMillis() - secondStart >= 1000L) {
				this.framesPerSecond = frames;
				frames = 0;
				secondStart = System.currentTimeMillis();
			}
			if(this.options.limitFramerate) {
				Display.sync(60);
			}
		}
		// Reached when the loop ends, so an open world is saved before the window goes.
		this.shutdown();
	}

	private void runTick() {
		// A resize is picked up once per tick, so the size used lags by at most one step.
		if(Display.wasResized()) {
			this.width = Display.getWidth();
			this.height = Display.getHeight();
		}
		// Game input runs only with a world and no screen. It drains the mouse and keyboard queues
		// itself, so a screen opened by a key this tick gets only the events still queued.
		if(this.currentScreen == null && this.theWorld != null) {
			this.handleGameInput();
		}
		// The screen is checked again before each event, because handling one can close it.
		while(this.currentScreen != null && Mouse.next()) {
			this.currentScreen.handleMouseInput();
		}
		while(this.currentScreen != null && Keyboard.next()) {
			this.currentScreen.handleKeyboardInput();
		}
		if(this.currentScreen != null) {
			this.currentScreen.updateScreen();
		}
		// In a world the order is: textures, controller, entities, the world's tick, light, random
		// display effects around the player's block, then particles.
		if(this.theWorld != null) {
			this.renderEngine.anaglyph = this.options.anaglyph3d;
			this.renderEngine.updateDynamicTextures();
			this.playerController.updateController();
			this.theWorld.updateEntities();
			this.theWorld.tick();
			this.theWorld.updateLighting();
			this.theWorld.randomDisplayUpdates(MathHelper.floor_double_long(this.thePlayer.posX), MathHelper.floor_double(this.thePlayer.posY), MathHelper.floor_double_long(this.thePlayer.posZ));
			this.effectRenderer.updateEffects();
			// Death opens one GuiError. Since game input doesn't run while a screen is shown,
			// Escape is read here from the key state rather than from an event.
			if(this.thePlayer.isDead && !(this.currentScreen instanceof GuiError)) {
				this.displayGuiScreen(new GuiError("You died!", "Leave the world with Escape"));
			} else if(this.currentScreen instanceof GuiError && Keyboard.isKeyDown(Keyboard.KEY_ESCAPE)) {
				this.leaveWorld();
			}
		}
	}

	/** Opens the world of that name under saves, with the player in it. */
	public void startWorld(String name) {
		// Worlds live under saves in the game folder.
		World world = new World(new File(this.minecraftDir, "saves"), name);
		world.difficulty = this.options.difficulty;
		this.thePlayer = new EntityPlayerSP(this, world, new ChatLine("Player", ""));
		this.movementInput = new MovementInputFromOptions(this.options);
		this.thePlayer.movementInput = this.movementInput;
		// creative is read only here, so a change takes effect with the next world opened.
		this.playerController = this.creative ? new PlayerControllerCreative(this) : new PlayerControllerSP(this);
		// The player is made ready before it joins the world and gets its starting inventory; the
		// renderers are built after.
		this.thePlayer.preparePlayerToSpawn();
		world.joinPlayerInWorld();
		this.playerController.fillStartingInventory(this.thePlayer);
		this.renderGlobal = new RenderGlobal(this, world);
		world.addWorldAccess(this.renderGlobal);
		this.effectRenderer = new EffectRenderer(world, this.renderEngine);
		RenderManager.instance.setWorld(world);
		this.theWorld = world;
		// theWorld is already set, so closing the screen grabs the mouse instead of bringing back
		// the title screen.
		this.displayGuiScreen(null);
		this.setIngameFocus();
	}

	/** Saves the world and goes back to the title screen; a dead player is saved back at spawn. */
	public void leaveWorld() {
		if(this.thePlayer.isDead) {
			// A dead player is moved to the middle of the spawn block and made ready again before
			// the save.
			this.thePlayer.setLocationAndAngles(this.theWorld.spawnX + 0.5D, this.theWorld.spawnY, this.theWorld.spawnZ + 0.5D, 0.0F, 0.0F);
			this.thePlayer.preparePlayerToSpawn();
		}
		this.theWorld.saveWorldIndirectly();
		// theWorld is cleared before the screen call, which is what makes it open the title
		// screen.
		this.theWorld = null;
		this.thePlayer = null;
		this.displayGuiScreen(null);
	}

	private void handleGameInput() {
		while(Mouse.next()) {
			// A press with something under the crosshair goes to clickMouse for any button; with
			// nothing there, only the right button does anything.
			if(Mouse.getEventButtonState() && this.objectMouseOver != null) {
				this.clickMouse(Mouse.getEventButton());
			} else if(Mouse.getEventButtonState() && Mouse.getEventButton() == 1) {
				this.useItemInAir();
			}
			int wheel = Mouse.getEventDWheel();
			if(wheel != 0) {
				// Adding 8 modulo 9 steps back one slot: from slot 0, wheel up gives 8 and wheel
				// down gives 1.
				this.thePlayer.inventory.currentItem = (this.thePlayer.inventory.currentItem + (wheel > 0 ? 8 : 1)) % 9;
			}
		}
		// Holding left on a block, type 0, damages it each tick; anything else resets the breaking
		// progress.
		if(Mouse.isButtonDown(0) && this.objectMouseOver != null && this.objectMouseOver.typeOfHit == 0) {
			this.playerController.damageBlock(this.objectMouseOver.blockX, this.objectMouseOver.blockY, this.objectMouseOver.blockZ, this.objectMouseOver.sideHit);
		} else {
			this.playerController.resetBlockBreaking();
		}
		while(Keyboard.next()) {
			int key = Keyboard.getEventKey();
			boolean down = Keyboard.getEventKeyState();
			// Every key event, press or release, reaches the movement input, so held keys track
			// their state; only presses go on to the bindings.
			this.movementInput.setKeyBindState(key, down);
			if(!down) {
				continue;
			}
			if(key == Keyboard.KEY_ESCAPE) {
				this.leaveWorld();
				// Returns at once, because the player and world are gone; the rest of the queue
				// and mouse look wait.
				return;
			} else if(key == this.options.keyInventory.keyCode) {
				this.displayGuiScreen(new GuiInventory(this.thePlayer.inventory));
			} else if(key == this.options.keyTeleport.keyCode) {
				this.displayGuiScreen(new GuiTeleport());
			} else if(key == this.options.keyDrop.keyCode) {
				this.thePlayer.dropCurrentItem();
			} else if(key == this.options.keyToggleFog.keyCode) {
				// Left Shift held steps option 4 the other way.
				this.options.setOption(4, Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? -1 : 1);
			} else if(key == this.options.keySpawnDummy.keyCode) {
				this.thePlayer.spawnTestDummy();
			} else if(key == this.options.keyFly.keyCode) {
				this.thePlayer.isFlying = !this.thePlayer.isFlying;
				// noClip follows flying, so a flying player passes through blocks.
				this.thePlayer.noClip = this.thePlayer.isFlying;
			} else if(key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9) {
				// KEY_1 to KEY_9 are consecutive codes, so this gives slots 0 to 8.
				this.thePlayer.inventory.currentItem = key - Keyboard.KEY_1;
			}
		}
		if(Mouse.isGrabbed()) {
			float dx = (float)Mouse.getDX() * 0.15F;
			// Mouse look works only while the mouse is grabbed, at 0.15 degrees per count, with
			// the option flipping the vertical sense.
			float dy = (float)Mouse.getDY() * 0.15F * (this.options.invertYMouse ? -1.0F : 1.0F);
			this.thePlayer.rotationYaw += dx;
			// Subtracting dy means moving the mouse up lowers pitch; pitch is held to -90..90, and
			// yaw is left unbounded.
			this.thePlayer.rotationPitch = Math.max(-90.0F, Math.min(90.0F, this.thePlayer.rotationPitch - dy));
		}
	}

	/**
	 * Left hits the entity with the held item or breaks the block; right uses the held item on the
	 * block's face or opens the block, or uses it in the air in front of an entity.
	 */
	void clickMouse(int button) {
		MovingObjectPosition hit = this.objectMouseOver;
		// Type 1 is an entity hit; every other type is handled as a block.
		if(hit.typeOfHit == 1) {
			ItemStack stack = this.thePlayer.inventory.getCurrentItem();
			if(button == 0) {
				// The damage comes from the held item, or 1 bare-handed.
				hit.entityHit.attackEntityFrom(this.thePlayer, stack != null ? stack.getItem().getDamageVsEntity() : 1);
				if(stack != null) {
					stack.getItem().hitEntity(stack);
					// A stack used up by the hit is cleared from its slot.
					if(stack.stackSize <= 0) {
						this.thePlayer.inventory.setStack(this.thePlayer.inventory.currentItem, null);
					}
				}
			} else if(button == 1) {
				this.useItemInAir();
			}
		} else if(button == 0) {
			this.playerController.clickBlock(hit.blockX, hit.blockY, hit.blockZ);
		} else if(button == 1) {
			Block block = Block.blocksList[this.theWorld.getBlockId(hit.blockX, hit.blockY, hit.blockZ)];
			// A block that handles activation takes the click, so the held item isn't used on it.
			if(block != null && block.onBlockActivated(this.theWorld, hit.blockX, hit.blockY, hit.blockZ, this.thePlayer)) {
				return;
			}
			ItemStack stack = this.thePlayer.inventory.getCurrentItem();
			// The slot is cleared only when onItemUse reports a use and the stack is left empty.
			if(stack != null && stack.getItem().onItemUse(stack, this.theWorld, hit.blockX, hit.blockY, hit.blockZ, hit.sideHit) && stack.stackSize <= 0) {
				this.thePlayer.inventory.setStack(this.thePlayer.inventory.currentItem, null);
			}
		}
	}

	private void useItemInAir() {
		ItemStack stack = this.thePlayer.inventory.getCurrentItem();
		if(stack != null) {
			ItemStack left = stack.getItem().onRightClick(stack, this.theWorld, this.thePlayer);
			// The returned stack fills the slot, or null when it is null or has no items left.
			this.thePlayer.inventory.setStack(this.thePlayer.inventory.currentItem, left != null && left.stackSize > 0 ? left : null);
		}
	}

	/** The nearest entity or block under the crosshair within the controller's reach, or null. */
	MovingObjectPosition pickBlock(float partialTicks) {
		EntityPlayerSP p = this.thePlayer;
		// The position is blended between the last two ticks by partialTicks, so the pick matches
		// the drawn view.
		double x = p.prevPosX + (p.posX - p.prevPosX) * (double)partialTicks;
		double y = p.prevPosY + (p.posY - p.prevPosY) * (double)partialTicks;
		double z = p.prevPosZ + (p.posZ - p.prevPosZ) * (double)partialTicks;
		float yaw = p.rotationYaw * (float)Math.PI / 180.0F;
		float pitch = p.rotationPitch * (float)Math.PI / 180.0F;
		double reach = (double)this.playerController.getBlockReachDistance();
		// A unit look vector: yaw 0 and pitch 0 give (0, 0, 1) along +z, and pitch 90 gives (0,
		// -1, 0) straight down.
		double lookX = (double)(-MathHelper.sin(yaw) * MathHelper.cos(pitch));
		double lookY = (double)(-MathHelper.sin(pitch));
		double lookZ = (double)(MathHelper.cos(yaw) * MathHelper.cos(pitch));
		Vec3D eye = new Vec3D(x, y, z), end = new Vec3D(x + lookX * reach, y + lookY * reach, z + lookZ * reach);
		MovingObjectPosition hit = this.theWorld.rayTraceBlocks(eye, end);
		// An entity must be closer than the block hit, or than the full reach when no block is
		// hit.
		double nearest = hit != null ? eye.squareDistanceTo(hit.hitVec) : reach * reach;
		// Candidates come from the player's box stretched along the whole ray and grown by one;
		// each hittable one is tested with its box grown by 0.1.
		for(Object object : this.theWorld.getEntitiesWithinAABB(p, p.boundingBox.addCoord(lookX * reach, lookY * reach, lookZ * reach).expand(1.0D, 1.0D, 1.0D))) {
			Entity entity = (Entity)object;
			MovingObjectPosition onEntity = entity.canBeCollidedWith() ? entity.boundingBox.expand(0.1D, 0.1D, 0.1D).calculateIntercept(eye, end) : null;
			if(onEntity != null && eye.squareDistanceTo(onEntity.hitVec) < nearest) {
				nearest = eye.squareDistanceTo(onEntity.hitVec);
				hit = new MovingObjectPosition(entity);
			}
		}
		return hit;
	}

	private void renderWorld(float partialTicks) {
		// The pick is refreshed every frame, before anything is drawn.
		this.objectMouseOver = this.pickBlock(partialTicks);
		this.playerController.onPartialTick(partialTicks);
		Vec3D fog = this.theWorld.calculateFogColor(partialTicks);
		GL11.glClearColor((float)fog.xCoord, (float)fog.yCoord, (float)fog.zCoord, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// The far plane, and fog end, halve with each viewDistance step: 0 gives 256, 1 gives 128,
		// 2 gives 64, 3 gives 32.
		float far = (float)(256 >> this.options.viewDistance);
		double top = 0.05D * Math.tan(Math.toRadians(35.0D));
		// A near plane of 0.05 and a 35-degree half-angle give a 70-degree vertical field; the
		// sides scale by aspect, about 1.78 at 854 by 480.
		double side = top * (double)this.width / (double)this.height;
		GL11.glFrustum(-side, side, -top, top, 0.05D, (double)far);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		EntityPlayerSP p = this.thePlayer;
		if(this.options.bobView) {
			// Sways and bounces in step with the walking legs, as far as the player's swing, and
			// tilts with the fall.
			float step = (p.totalSwing - p.swingAmount * (1.0F - partialTicks)) * 0.6662F;
			float bob = p.prevSwing + (p.swing - p.prevSwing) * partialTicks;
			GL11.glTranslatef(MathHelper.sin(step) * bob * 0.5F, -Math.abs(MathHelper.cos(step) * bob), 0.0F);
			GL11.glRotatef(MathHelper.sin(step) * bob * 3.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(p.cameraPitch + (p.newCameraPitch - p.cameraPitch) * partialTicks, 1.0F, 0.0F, 0.0F);
		}
		GL11.glRotatef(p.prevRotationPitch + (p.rotationPitch - p.prevRotationPitch) * partialTicks, 1.0F, 0.0F, 0.0F);
		// The extra 180 degrees turns OpenGL's default -z view round, so yaw 0 looks along +z, as
		// in pickBlock.
		GL11.glRotatef(p.prevRotationYaw + (p.rotationYaw - p.prevRotationYaw) * partialTicks + 180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glEnable(GL11.GL_FOG);
		GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
		GL11.glFogf(GL11.GL_FOG_START, far * 0.25F);
		GL11.glFogf(GL11.GL_FOG_END, far);
		// The fog colour matches the clear colour, so far terrain fades into the background; flip
		// readies the buffer for OpenGL to read.
		GL11.glFog(GL11.GL_FOG_COLOR, (java.nio.FloatBuffer)org.lwjgl.BufferUtils.createFloatBuffer(4).put(new float[] {(float)fog.xCoord, (float)fog.yCoord, (float)fog.zCoord, 1.0F}).flip());
		this.renderGlobal.render(p, partialTicks);
		GL11.glPushMatrix();
		// Particles are drawn relative to RenderManager's render position, and the pop undoes that
		// shift.
		GL11.glTranslated(-RenderManager.renderPosX, -RenderManager.renderPosY, -RenderManager.renderPosZ);
		this.effectRenderer.renderParticles(p, partialTicks);
		GL11.glPopMatrix();
		// Fog, depth test and culling are switched off, so the 2D layer drawn next is unaffected.
		GL11.glDisable(GL11.GL_FOG);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
	}

	private void render(float partialTicks) {
		GL11.glViewport(0, 0, this.width, this.height);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		// Cleared to black every frame; with a world, renderWorld clears again to the fog colour.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		if(this.theWorld != null) {
			this.renderWorld(partialTicks);
		}
		if(this.currentScreen != null || this.theWorld != null) {
			ScaledResolution scaled = new ScaledResolution(this.width, this.height);
			int scaledWidth = scaled.getScaledWidth();
			int scaledHeight = scaled.getScaledHeight();
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			// An ortho projection in scaled units with y pointing down. Near 1000, far 3000 and
			// the shift of -2000 put the 2D layer mid-range in depth.
			GL11.glOrtho(0.0D, (double)scaledWidth, (double)scaledHeight, 0.0D, 1000.0D, 3000.0D);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			int mouseX = Mouse.getX() * scaledWidth / this.width;
			// LWJGL counts mouse y from the bottom. With scaled height 240 at height 480, the
			// bottom pixel row, y 0, maps to 239.
			int mouseY = scaledHeight - Mouse.getY() * scaledHeight / this.height - 1;
			// The hotbar shows only while playing with no screen; a screen is drawn over the world
			// without it.
			if(this.theWorld != null && this.currentScreen == null) {
				this.drawHotbar(scaledWidth, scaledHeight);
			} else if(this.currentScreen != null) {
				this.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
			}
		}
	}

	/** The crosshair, the nine hotbar slots at the bottom with the picked one lit, and the frame rate if shown. */
	private void drawHotbar(int scaledWidth, int scaledHeight) {
		// Nine 20-wide slots start 91 to the left of centre, in a bar 20 high at the bottom.
		int left = scaledWidth / 2 - 91;
		int top = scaledHeight - 20;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The crosshair is two white bars, 9 by 1 and 1 by 9, crossing at the centre.
		GL11.glRectf((float)(scaledWidth / 2 - 4), (float)(scaledHeight / 2), (float)(scaledWidth / 2 + 5), (float)(scaledHeight / 2 + 1));
		GL11.glRectf((float)(scaledWidth / 2), (float)(scaledHeight / 2 - 4), (float)(scaledWidth / 2 + 1), (float)(scaledHeight / 2 + 5));
		for(int i = 0; i < 9; ++i) {
			// The picked slot is drawn white and the others at 0.3 grey.
			float shade = i == this.thePlayer.inventory.currentItem ? 1.0F : 0.3F;
			GL11.glColor4f(shade, shade, shade, 1.0F);
			GL11.glRectf((float)(left + i * 20), (float)top, (float)(left + i * 20 + 20), (float)(top + 20));
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		for(int i = 0; i < 9; ++i) {
			ItemStack stack = this.thePlayer.inventory.mainInventory[i];
			if(stack != null) {
				hotbarItems.renderItemIntoGUI(this.renderEngine, stack, left + i * 20 + 2, top + 2);
				hotbarItems.renderItemOverlayIntoGUI(this.font, stack, left + i * 20 + 2, top + 2);
				// Lighting is switched off after each drawn item, so whatever is drawn next is
				// unlit.
				GL11.glDisable(GL11.GL_LIGHTING);
			}
		}
		if(this.options.showFrameRate) {
			// 16777215 is 0xFFFFFF, white.
			this.font.drawStringWithShadow(this.framesPerSecond + " fps", 2, 2, 16777215);
		}
	}

	/** Opens the screen; with none, the game takes the mouse back, or with no world the title screen comes back. */
	public void displayGuiScreen(GuiScreen screen) {
		if(this.currentScreen != null) {
			// The old screen is told it is closing first, even when it is being shown again.
			this.currentScreen.onGuiClosed();
		}
		if(screen == null && this.theWorld == null) {
			// With no world, closing a screen brings the title screen back, so the client always
			// has a world or a screen.
			screen = new GuiMainMenu(this.options);
		}
		this.currentScreen = screen;
		if(screen != null) {
			// Any screen frees the mouse and is given the scaled size each time it is shown.
			Mouse.setGrabbed(false);
			ScaledResolution scaled = new ScaledResolution(this.width, this.height);
			screen.setWorldAndResolution(this, scaled.getScaledWidth(), scaled.getScaledHeight());
		} else {
			this.setIngameFocus();
		}
	}

	/** Gives the mouse back to the game when a world is open. */
	public void setIngameFocus() {
		// The mouse is grabbed only while the window is active.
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
				// Showing the current screen again closes it and lays it out for the new size.
				this.displayGuiScreen(this.currentScreen);
			}
		} catch(LWJGLException e) {
			e.printStackTrace();
		}
	}

	public void shutdown() {
		// Clearing running also ends the loop in run; the open world is saved before the window is
		// destroyed.
		this.running = false;
		if(this.theWorld != null) {
			this.theWorld.saveWorldIndirectly();
		}
		Display.destroy();
	}
}
