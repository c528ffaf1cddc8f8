/*
 * A four-legged animal: head, a body lying along the walk, and four legs of the given height that
 * swing in diagonal pairs.
 */
package net.minecraft.client.model;

import math.MathHelper;

public class ModelQuadruped extends ModelBase {
	protected ModelRenderer head;
	protected ModelRenderer body;
	protected ModelRenderer[] legs = new ModelRenderer[4];

	public ModelQuadruped(int legHeight, float inflate) {
		// Taller legs lift the head and body: with legHeight 6 the head pivots at y = 12, the body
		// at 11, and the legs hang from 18 down to 24.
		this.head = new ModelRenderer(0, 0).addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, inflate).setRotationPoint(0.0F, (float)(18 - legHeight), -6.0F);
		this.body = new ModelRenderer(28, 8).addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, inflate).setRotationPoint(0.0F, (float)(17 - legHeight), 2.0F);
		// A quarter turn about x lays the body's 16-unit height along the walk.
		this.body.rotateAngleX = (float)Math.PI / 2.0F;
		for(int i = 0; i < 4; ++i) {
			this.legs[i] = new ModelRenderer(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, inflate).setRotationPoint(i % 2 == 0 ? -3.0F : 3.0F, (float)(24 - legHeight), i < 2 ? 7.0F : -5.0F);
		}
	}

	@Override
	public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		this.head.rotateAngleY = headYaw / 57.295776F;
		this.head.rotateAngleX = headPitch / 57.295776F;
		float swing = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.head.render(scale);
		this.body.render(scale);
		for(int i = 0; i < 4; ++i) {
			// Legs 0 and 3, at opposite corners (x -3, z 7 and x 3, z -5), take the swing and the
			// other two its negative, so diagonal pairs move together.
			this.legs[i].rotateAngleX = i == 0 || i == 3 ? swing : -swing;
			this.legs[i].render(scale);
		}
	}
}
