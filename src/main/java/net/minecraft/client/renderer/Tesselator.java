/*
 * The shared quad drawer. startDrawingQuads opens a batch of four-corner faces, the colour, normal
 * and texture coordinates set go with each vertex that follows, and finish draws the batch.
 */
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public final class Tesselator {
	public static final Tesselator instance = new Tesselator();
	private boolean drawing = false;

	private Tesselator() {}

	public final void startDrawingQuads() {
		if(!this.drawing) {
			this.drawing = true;
			GL11.glBegin(GL11.GL_QUADS);
		}
	}

	public final void finish() {
		if(this.drawing) {
			this.drawing = false;
			GL11.glEnd();
		}
	}

	public final void setColorOpaque_F(float red, float green, float blue) {
		GL11.glColor4f(red, green, blue, 1.0F);
	}

	public final void setColorRGBA_F(float red, float green, float blue, float alpha) {
		GL11.glColor4f(red, green, blue, alpha);
	}

	/** Takes 0xRRGGBB. */
	public final void setColor(int rgb) {
		this.setColorOpaque_F((float)(rgb >> 16 & 255) / 255.0F, (float)(rgb >> 8 & 255) / 255.0F, (float)(rgb & 255) / 255.0F);
	}

	public static void setNormal(float x, float y, float z) {
		GL11.glNormal3f(x, y, z);
	}

	public final void addVertexWithUV(double x, double y, double z, double u, double v) {
		GL11.glTexCoord2d(u, v);
		this.addVertex(x, y, z);
	}

	public final void addVertexWithUVLong(long x, long y, long z, double u, double v) {
		this.addVertexWithUV((double)x, (double)y, (double)z, u, v);
	}

	public final void addVertex(double x, double y, double z) {
		GL11.glVertex3d(x, y, z);
	}
}
