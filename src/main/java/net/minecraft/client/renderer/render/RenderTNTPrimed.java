/*
 * Draws primed TNT as the TNT block, swelling in its last ten ticks and flashing white every
 * other five ticks of its fuse.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.game.entity.explosion.EntityTNTPrimed;

import org.lwjgl.opengl.GL11;

public final class RenderTNTPrimed extends RenderShadow {
	/**
	 * One block renderer per instance, used for both the plain and the flash pass.
	 */
	private final RenderBlocks blockRenderer = new RenderBlocks();

	public RenderTNTPrimed() {
		this.shadowSize = 0.5F;
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityTNTPrimed tnt = (EntityTNTPrimed)entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Ticks left, blended between ticks: fuse 5 at partialTicks 0.5 gives 5.5.
		float left = (float)tnt.fuse - partialTicks + 1.0F;
		if(left < 10.0F) {
			// Grows from 1 toward 1.3 over the last ten ticks; 5 ticks left gives 1.15, and the
			// max keeps a negative count from going past 1.3.
			float swell = 1.0F + (1.0F - Math.max(0.0F, left) / 10.0F) * 0.3F;
			GL11.glScalef(swell, swell, swell);
		}
		this.loadTexture(this.currTerrain);
		this.blockRenderer.renderBlockForInventory(Block.tnt);
		// Flashes while fuse / 5 is even: fuses 0 to 4 and 10 to 14 flash, 5 to 9 don't; the
		// starting 80 gives 16, so it begins flashing.
		if(tnt.fuse / 5 % 2 == 0) {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			// A second, untextured white pass at alpha 0.8 is blended over the block just drawn.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_DST_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
			this.blockRenderer.renderBlockForInventory(Block.tnt);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		GL11.glPopMatrix();
	}
}
