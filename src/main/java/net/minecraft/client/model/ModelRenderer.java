/*
 * One box of a model, textured from a 64 by 32 skin: from its texture corner the top and bottom
 * faces lie in the first row and the four sides below them. The box turns about its rotation
 * point by rotateAngleX, Y and Z (radians); render draws it with every unit scaled.
 */
package net.minecraft.client.model;

import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

public final class ModelRenderer {
	private final int textureX;
	private final int textureY;
	private float minX, minY, minZ, maxX, maxY, maxZ;
	private int width, height, depth;
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float rotateAngleX, rotateAngleY, rotateAngleZ;

	public ModelRenderer(int textureX, int textureY) {
		this.textureX = textureX;
		this.textureY = textureY;
	}

	/** A box of the given size with its corner at x, y, z, grown by inflate on every side. */
	public ModelRenderer addBox(float x, float y, float z, int width, int height, int depth, float inflate) {
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.minX = x - inflate;
		this.minY = y - inflate;
		this.minZ = z - inflate;
		this.maxX = x + (float)width + inflate;
		this.maxY = y + (float)height + inflate;
		this.maxZ = z + (float)depth + inflate;
		return this;
	}

	public ModelRenderer setRotationPoint(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
		return this;
	}

	public void render(float scale) {
		GL11.glPushMatrix();
		GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
		GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(scale, scale, scale);
		int u = this.textureX, v = this.textureY, w = this.width, h = this.height, d = this.depth;
		Tesselator t = Tesselator.instance;
		t.startDrawingQuads();
		// +x, -x, top (-y), bottom (+y), front (-z), back (+z); model y grows downwards.
		this.face(t, u + d + w, v + d, d, h, this.maxX, this.minY, this.minZ, 0, 0, 1, 0, 1, 0);
		this.face(t, u, v + d, d, h, this.minX, this.minY, this.maxZ, 0, 0, -1, 0, 1, 0);
		this.face(t, u + d, v, w, d, this.minX, this.minY, this.maxZ, 1, 0, 0, 0, 0, -1);
		this.face(t, u + d + w, v, w, d, this.minX, this.maxY, this.minZ, 1, 0, 0, 0, 0, 1);
		this.face(t, u + d, v + d, w, h, this.minX, this.minY, this.minZ, 1, 0, 0, 0, 1, 0);
		this.face(t, u + d + w + d, v + d, w, h, this.maxX, this.minY, this.maxZ, -1, 0, 0, 0, 1, 0);
		t.finish();
		GL11.glPopMatrix();
	}

	/** A quad from the corner along a (texture width) and b (texture height). */
	private void face(Tesselator t, int u, int v, int uSize, int vSize, float x, float y, float z, int ax, int ay, int az, int bx, int by, int bz) {
		float lengthA = (float)(ax != 0 ? this.maxX - this.minX : az != 0 ? this.maxZ - this.minZ : this.maxY - this.minY);
		float lengthB = (float)(by != 0 ? this.maxY - this.minY : bz != 0 ? this.maxZ - this.minZ : this.maxX - this.minX);
		double u0 = (double)u / 64.0D, u1 = (double)(u + uSize) / 64.0D, v0 = (double)v / 32.0D, v1 = (double)(v + vSize) / 32.0D;
		t.addVertexWithUV(x, y, z, u0, v0);
		t.addVertexWithUV(x + ax * lengthA, y + ay * lengthA, z + az * lengthA, u1, v0);
		t.addVertexWithUV(x + ax * lengthA + bx * lengthB, y + ay * lengthA + by * lengthB, z + az * lengthA + bz * lengthB, u1, v1);
		t.addVertexWithUV(x + bx * lengthB, y + by * lengthB, z + bz * lengthB, u0, v1);
	}
}
