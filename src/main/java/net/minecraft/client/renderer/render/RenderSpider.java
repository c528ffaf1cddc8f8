/*
 * Draws the spider: a wide, flat quadruped from the spider skin.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.EntityLiving;
import net.minecraft.client.model.ModelQuadruped;

import org.lwjgl.opengl.GL11;

public final class RenderSpider extends RenderLiving {
	public RenderSpider() {
		super(new ModelQuadruped(6, 0.0F), 1.0F);
	}

	@Override
	public void applyScale(EntityLiving entity, float partialTicks) {
		GL11.glScalef(1.4F, 0.9F, 1.4F);
	}
}
