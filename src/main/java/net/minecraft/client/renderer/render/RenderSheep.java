/*
 * Draws the sheep: its body model, and over it the wool model until the sheep is sheared.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.EntityLiving;
import net.minecraft.a.entity.passive.EntitySheep;
import net.minecraft.client.model.ModelBase;

public final class RenderSheep extends RenderLiving {
	public RenderSheep(ModelBase model, ModelBase woolModel, float shadowSize) {
		super(model, shadowSize);
		this.renderPassModel = woolModel;
	}

	@Override
	protected boolean shouldRenderPass(EntityLiving entity) {
		return !((EntitySheep)entity).sheared;
	}
}
