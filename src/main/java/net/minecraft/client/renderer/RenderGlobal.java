/*
 * The world's listener on the client and the drawing of the world. Changed blocks or light mark
 * their 16-block sections for building again; render builds a few marked sections a frame, nearest
 * first, and draws the sections in view within the render distance, then the entities.
 * damagePartialTime is the share of the block being broken that is gone. Sounds go to the sound
 * system and named particles to the effect renderer.
 */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.a.a.IWorldAccess;
import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particles.EntityBubbleFX;
import net.minecraft.client.particles.EntitySmokeFX;
import net.minecraft.client.renderer.buffer.Frustum;
import net.minecraft.client.renderer.render.RenderManager;

import org.lwjgl.opengl.GL11;

public class RenderGlobal implements IWorldAccess {
	public float damagePartialTime;
	/** Sections, as "x,y,z" of the section index, waiting to be built again. */
	public final Set dirtySections = new HashSet();
	private final Map sections = new HashMap();
	private final Minecraft mc;
	private final World world;
	private int nextIndex = 0;

	public RenderGlobal(Minecraft mc, World world) {
		this.mc = mc;
		this.world = world;
	}

	@Override
	public void onBlockChanged(long x, int y, long z) {
		this.onRegionChanged(x - 1L, y - 1, z - 1L, x + 1L, y + 1, z + 1L);
	}

	@Override
	public void onRegionChanged(long minX, int minY, long minZ, long maxX, int maxY, long maxZ) {
		for(long x = minX >> 4; x <= maxX >> 4; ++x) {
			for(int y = minY >> 4; y <= maxY >> 4; ++y) {
				for(long z = minZ >> 4; z <= maxZ >> 4; ++z) {
					this.dirtySections.add(x + "," + y + "," + z);
				}
			}
		}
	}

	@Override
	public void playSound(String sound, double x, double y, double z, float volume, float pitch) {
		if(this.mc != null) {
			this.mc.soundSystem.playSound(sound, x, y, z, volume, pitch);
		}
	}

	@Override
	public void renderParticles(String name, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		if(this.mc == null || this.mc.effectRenderer == null) {
			return;
		}
		if(name.equals("bubble")) {
			this.mc.effectRenderer.addEffect(new EntityBubbleFX(this.world, x, y, z));
		} else if(name.equals("smoke") || name.equals("explode")) {
			this.mc.effectRenderer.addEffect(new EntitySmokeFX(this.world, x, y, z));
		} else if(name.equals("largesmoke")) {
			this.mc.effectRenderer.addEffect(new EntitySmokeFX(this.world, x, y, z, 2.5F));
		}
	}

	@Override
	public void onWorldChanged() {
		for(Iterator it = this.sections.values().iterator(); it.hasNext();) {
			((WorldRenderer)it.next()).needsUpdate = true;
		}
	}

	/**
	 * Draws the world around the player. The view is already turned to the player's look; the
	 * camera's position is taken off here.
	 */
	public void render(EntityPlayer player, float partialTicks) {
		double camX = player.lastTickPosX + (player.posX - player.lastTickPosX) * (double)partialTicks;
		double camY = player.lastTickPosY + (player.posY - player.lastTickPosY) * (double)partialTicks;
		double camZ = player.lastTickPosZ + (player.posZ - player.lastTickPosZ) * (double)partialTicks;
		Frustum frustum = new Frustum();
		frustum.setPosition(camX, camY, camZ);
		int radius = 8 >> this.mc.options.viewDistance;
		long centerX = (long)Math.floor(camX) >> 4;
		int centerY = (int)Math.floor(camY) >> 4;
		long centerZ = (long)Math.floor(camZ) >> 4;
		List inView = new ArrayList();
		for(long x = centerX - radius; x <= centerX + radius; ++x) {
			for(int y = centerY - 4; y <= centerY + 4; ++y) {
				for(long z = centerZ - radius; z <= centerZ + radius; ++z) {
					String key = x + "," + y + "," + z;
					WorldRenderer section = (WorldRenderer)this.sections.get(key);
					if(section == null) {
						section = new WorldRenderer(x, y, z, this.nextIndex++);
						this.sections.put(key, section);
					}
					if(this.dirtySections.remove(key)) {
						section.needsUpdate = true;
					}
					section.isVisible = frustum.isBoundingBoxInFrustum(section.box);
					inView.add(section);
				}
			}
		}
		Collections.sort(inView, new RenderSorter(player));
		int built = 0;
		for(int i = inView.size() - 1; i >= 0 && built < 4; --i) {
			WorldRenderer section = (WorldRenderer)inView.get(i);
			if(section.needsUpdate && section.isVisible) {
				section.updateRenderer(this.world);
				++built;
			}
		}
		GL11.glPushMatrix();
		GL11.glTranslated(-camX, -camY, -camZ);
		ThreadDownloadImageData.bindTexture(this.mc.renderEngine.getTexture("/terrain.png"));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		for(int i = 0; i < inView.size(); ++i) {
			WorldRenderer section = (WorldRenderer)inView.get(i);
			if(section.isVisible) {
				section.render();
			}
		}
		GL11.glPopMatrix();
		RenderManager.renderPosX = camX;
		RenderManager.renderPosY = camY;
		RenderManager.renderPosZ = camZ;
		RenderManager.instance.cacheViewState(this.world, this.mc.renderEngine, player, partialTicks);
		List entities = this.world.getLoadedEntityList();
		for(int i = 0; i < entities.size(); ++i) {
			Entity entity = (Entity)entities.get(i);
			if(entity != player && frustum.isBoundingBoxInFrustum(entity.boundingBox)) {
				RenderManager.instance.renderEntity(entity, partialTicks);
			}
		}
	}
}
