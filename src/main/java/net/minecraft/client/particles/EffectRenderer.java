/*
 * Holds the particles: ticks them, drops the dead, and draws them facing the camera from the
 * particle sheet, or pieces of broken blocks from the terrain sheet. Pick-up effects draw the
 * picked item on its way to the collector. Breaking a block bursts it into pieces of its texture.
 */
package net.minecraft.client.particles;

import java.util.ArrayList;
import java.util.List;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.client.renderer.Tesselator;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.render.RenderManager;

import org.lwjgl.opengl.GL11;

public final class EffectRenderer {
	private final World world;
	private final ThreadDownloadImageData renderEngine;
	private final List effects = new ArrayList();

	public EffectRenderer(World world, ThreadDownloadImageData renderEngine) {
		this.world = world;
		this.renderEngine = renderEngine;
	}

	public void addEffect(Entity effect) {
		this.effects.add(effect);
	}

	public void updateEffects() {
		for(int i = this.effects.size() - 1; i >= 0; --i) {
			Entity effect = (Entity)this.effects.get(i);
			effect.onEntityUpdate();
			if(effect.isDead) {
				this.effects.remove(i);
			}
		}
	}

	/** Draws every particle around the camera entity; the camera's yaw and pitch turn the squares. */
	public void renderParticles(Entity camera, float partialTicks) {
		float yaw = camera.rotationYaw * (float)Math.PI / 180.0F;
		float pitch = camera.rotationPitch * (float)Math.PI / 180.0F;
		double rotationX = (double)MathHelper.cos(yaw);
		double rotationZ = (double)MathHelper.sin(yaw);
		double rotationYZ = (double)(-rotationZ * (double)MathHelper.sin(pitch));
		double rotationXY = (double)(rotationX * (double)MathHelper.sin(pitch));
		double rotationXZ = (double)MathHelper.cos(pitch);
		Tesselator t = Tesselator.instance;
		// Pieces of broken blocks are plain particles cut from the terrain sheet; the kinds of
		// particle come from the particle sheet.
		for(int pass = 0; pass < 2; ++pass) {
			ThreadDownloadImageData.bindTexture(this.renderEngine.getTexture(pass == 0 ? "/terrain.png" : "/particles.png"));
			t.startDrawingQuads();
			for(int i = 0; i < this.effects.size(); ++i) {
				Object effect = this.effects.get(i);
				if(effect instanceof EntityFX && (effect.getClass() == EntityFX.class) == (pass == 0)) {
					((EntityFX)effect).renderParticle(t, (double)partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
				}
			}
			t.finish();
		}
		for(int i = 0; i < this.effects.size(); ++i) {
			Object effect = this.effects.get(i);
			if(effect instanceof EntityPickupFX) {
				EntityPickupFX pickup = (EntityPickupFX)effect;
				float progress = Math.min(1.0F, ((float)pickup.age + partialTicks) / (float)pickup.maxAge);
				progress *= progress;
				Entity from = pickup.entityToPickUp, to = pickup.entityPickingUp;
				double x = from.posX + (to.lastTickPosX + (to.posX - to.lastTickPosX) * (double)partialTicks - from.posX) * (double)progress;
				double y = from.posY + (to.lastTickPosY + (to.posY - to.lastTickPosY) * (double)partialTicks + (double)pickup.yOffsetEnd - from.posY) * (double)progress;
				double z = from.posZ + (to.lastTickPosZ + (to.posZ - to.lastTickPosZ) * (double)partialTicks - from.posZ) * (double)progress;
				RenderManager.instance.doRenderEntity(from, x - RenderManager.renderPosX, y - RenderManager.renderPosY, z - RenderManager.renderPosZ, from.rotationYaw, partialTicks);
			}
		}
	}

	/** Bursts the block at x, y, z into a 4 by 4 by 4 cloud of particles. */
	public void addBlockDestroyEffects(long x, int y, long z) {
		int blockId = this.world.getBlockId(x, y, z);
		if(blockId == 0) {
			return;
		}
		Block block = Block.blocksList[blockId];
		for(int i = 0; i < 4; ++i) {
			for(int j = 0; j < 4; ++j) {
				for(int k = 0; k < 4; ++k) {
					double px = (double)x + ((double)i + 0.5D) / 4.0D;
					double py = (double)y + ((double)j + 0.5D) / 4.0D;
					double pz = (double)z + ((double)k + 0.5D) / 4.0D;
					EntityFX particle = new EntityFX(this.world, px, py, pz, px - (double)x - 0.5D, py - (double)y - 0.5D, pz - (double)z - 0.5D);
					particle.particleTextureIndex = block.getTextureFromSide(2);
					particle.particleGravity = 1.0D;
					particle.particleScale /= 2.0F;
					this.addEffect(particle);
				}
			}
		}
	}
}
