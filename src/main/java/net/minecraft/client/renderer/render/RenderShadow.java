/*
 * Base of the entity renderers. doRender draws the entity at a position relative to the camera;
 * renderShadow then darkens the ground under it in a square of shadowSize, fading with height.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.Entity;
import net.minecraft.client.renderer.Tesselator;
import net.minecraft.client.renderer.ThreadDownloadImageData;

import org.lwjgl.opengl.GL11;

public abstract class RenderShadow {
	protected RenderManager renderManager;
	/**
	 * Half the edge of the shadow square in blocks; zero or less skips the shadow.
	 */
	protected float shadowSize = 0.0F;
	protected float shadowOpacity = 1.0F;
	/**
	 * Path of the block texture sheet, for renderers that draw blocks.
	 */
	protected String currTerrain = "/terrain.png";

	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/**
	 * Must be called before loadTexture, which reads the manager's texture manager.
	 */
	public final void setRenderManager(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	protected final void loadTexture(String texture) {
		ThreadDownloadImageData.bindTexture(this.renderManager.textureManager.getTexture(texture));
	}

	public final void renderShadow(Entity entity, double x, double y, double z, float partialTicks) {
		if(this.shadowSize <= 0.0F) {
			return;
		}
		// Height of the feet above the floor of the lowest block: posY 65.62, yOffset 1.62 and
		// minY 64.0 give 0.
		double height = entity.posY - (double)entity.yOffset - Math.floor(entity.boundingBox.minY);
		// Alpha is opacity × 0.5 × (1 − height / 2): height 0 gives 0.5, height 1 gives 0.25, and
		// height 2 or more gives 0 or less, so nothing is drawn.
		float alpha = (float)((double)this.shadowOpacity * 0.5D * (1.0D - height / 2.0D));
		if(alpha <= 0.0F) {
			return;
		}
		// The camera-relative floor level, lifted 0.01 so the square doesn't fight the ground for
		// depth.
		double floorY = y - (double)entity.yOffset - height + 0.01D;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Depth writes are off so the shadow doesn't hide things drawn later; the depth test still
		// applies.
		GL11.glDepthMask(false);
		Tesselator t = Tesselator.instance;
		t.startDrawingQuads();
		t.setColorRGBA_F(0.0F, 0.0F, 0.0F, alpha);
		double s = (double)this.shadowSize;
		t.addVertex(x - s, floorY, z - s);
		t.addVertex(x - s, floorY, z + s);
		t.addVertex(x + s, floorY, z + s);
		t.addVertex(x + s, floorY, z - s);
		t.finish();
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
