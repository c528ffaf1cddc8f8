/*
 * Draws an arrow as two crossed quads carrying the arrow's item icon, pointed along its flight.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.Entity;
import net.minecraft.a.item.Item;
import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

/**
 * Draws nothing on its own but its two crossed quads: everything is set up inside one pushed
 * matrix, so the rotations here never leak into later entities.
 */
public final class RenderArrow extends RenderShadow {
	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Turns the quads' x axis, which is the arrow's length, to the flight yaw; the next
		// rotation tilts it by pitch, blended between ticks (previous 10, current 20, partialTicks
		// 0.5 gives 15).
		GL11.glRotatef(-yaw - 90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks), 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
		// Culling is off so each one-sided quad shows from both sides; it is turned back on before
		// the pop.
		GL11.glDisable(GL11.GL_CULL_FACE);
		this.loadTexture("/gui/items.png");
		int icon = Item.arrow.getIcon();
		// The icon index picks a cell in the 16 by 16 grid of the sheet; icon 37 gives column 5,
		// row 2, so u0 is 0.3125 and v0 is 0.125, with 0.0625 being one cell's width.
		double u0 = (double)(icon % 16) / 16.0D, u1 = u0 + 0.0625D;
		double v0 = (double)(icon / 16) / 16.0D, v1 = v0 + 0.0625D;
		Tesselator t = Tesselator.instance;
		for(int i = 0; i < 2; ++i) {
			// The rotations add up, so after the 45 above the two quads sit 90 degrees apart about
			// the shaft, forming an X.
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			t.startDrawingQuads();
			t.addVertexWithUV(-0.5D, -0.5D, 0.0D, u0, v1);
			t.addVertexWithUV(0.5D, -0.5D, 0.0D, u1, v1);
			t.addVertexWithUV(0.5D, 0.5D, 0.0D, u1, v0);
			t.addVertexWithUV(-0.5D, 0.5D, 0.0D, u0, v0);
			t.finish();
		}
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
