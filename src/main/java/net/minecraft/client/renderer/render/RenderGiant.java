/*
 * A living renderer that draws its model scaled up by a fixed factor, for the giant.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.EntityLiving;
import net.minecraft.client.model.ModelBase;

import org.lwjgl.opengl.GL11;

public final class RenderGiant extends RenderLiving {
	private final float scale;

	public RenderGiant(ModelBase model, float shadowSize, float scale) {
		super(model, shadowSize * scale);
		this.scale = scale;
	}

	@Override
	public void applyScale(EntityLiving entity, float partialTicks) {
		GL11.glScalef(this.scale, this.scale, this.scale);
	}
}
