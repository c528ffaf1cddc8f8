/*
 * The creeper: a head on an upright body standing on four short legs.
 */
package net.minecraft.client.model;

public final class ModelCreeper extends ModelQuadruped {
	public ModelCreeper() {
		super(6, 0.0F);
		this.head = new ModelRenderer(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F).setRotationPoint(0.0F, 4.0F, 0.0F);
		this.body = new ModelRenderer(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F).setRotationPoint(0.0F, 4.0F, 0.0F);
		for(int i = 0; i < 4; ++i) {
			this.legs[i].setRotationPoint(i % 2 == 0 ? -2.0F : 2.0F, 16.0F, i < 2 ? 4.0F : -4.0F);
		}
	}
}
