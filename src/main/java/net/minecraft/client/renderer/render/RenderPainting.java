/*
 * Draws a painting: its art's region of the painting sheet (/art/paintings.png, 256 by 256) on
 * the face of a thin board turned to the painting's direction.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityPainting;
import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

public final class RenderPainting extends RenderShadow {
	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPainting painting = (EntityPainting)entity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// The yaw from the caller turns the board to face the painting's direction.
		GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
		this.loadTexture("/art/paintings.png");
		float brightness = entity.getEntityBrightness(partialTicks);
		// Art sizes are in sheet pixels at 16 per block, so dividing by 32 gives half the size in
		// blocks: a width of 32 gives a half-width of 1.0, a board two blocks wide.
		float halfWidth = (float)painting.art.width / 32.0F;
		float halfHeight = (float)painting.art.height / 32.0F;
		// UVs are pixel offsets over the 256 sheet; offsetX 32 with width 16 spans u 0.125 to
		// 0.1875.
		double u0 = (double)painting.art.offsetX / 256.0D;
		double u1 = (double)(painting.art.offsetX + painting.art.width) / 256.0D;
		double v0 = (double)painting.art.offsetY / 256.0D;
		double v1 = (double)(painting.art.offsetY + painting.art.height) / 256.0D;
		Tesselator t = Tesselator.instance;
		t.startDrawingQuads();
		// The quad is shaded by the painting's light level at this frame.
		t.setColorOpaque_F(brightness, brightness, brightness);
		// As u rises from u0 to u1, x runs from +halfWidth to -halfWidth, so the art is laid along
		// x in that order; z 0.03 sets the face just in front of the origin.
		t.addVertexWithUV((double)halfWidth, (double)-halfHeight, 0.03D, u0, v1);
		t.addVertexWithUV((double)-halfWidth, (double)-halfHeight, 0.03D, u1, v1);
		t.addVertexWithUV((double)-halfWidth, (double)halfHeight, 0.03D, u1, v0);
		t.addVertexWithUV((double)halfWidth, (double)halfHeight, 0.03D, u0, v0);
		t.finish();
		// Restores white so the colour set for the quad doesn't tint later drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}
}
