/*
 * A standing figure: head, body, two arms and two legs. Arms and legs swing in turn with the walk;
 * inflate grows every box, for armour drawn over the body.
 */
package net.minecraft.client.model;

import math.MathHelper;

public class ModelBiped extends ModelBase {
	public ModelRenderer bipedHead;
	public ModelRenderer bipedBody;
	public ModelRenderer bipedRightArm;
	public ModelRenderer bipedLeftArm;
	public ModelRenderer bipedRightLeg;
	public ModelRenderer bipedLeftLeg;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float inflate) {
		this(inflate, 4);
	}

	/** limbWidth is the width and depth of the arms and legs. */
	protected ModelBiped(float inflate, int limbWidth) {
		// With limbWidth 4 the limbs run from -2 to 2 across and in depth about their pivots.
		float half = (float)limbWidth / 2.0F;
		this.bipedHead = new ModelRenderer(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, inflate);
		this.bipedBody = new ModelRenderer(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, inflate);
		// The box spans -limbWidth + 1 to 1 in x, so with width 4 and the pivot at -5 the arm
		// reaches from x = -8 to -4, just outside the 8-wide body.
		this.bipedRightArm = new ModelRenderer(40, 16).addBox(-limbWidth + 1.0F, -2.0F, -half, limbWidth, 12, limbWidth, inflate).setRotationPoint(-5.0F, 2.0F, 0.0F);
		this.bipedLeftArm = new ModelRenderer(40, 16).addBox(-1.0F, -2.0F, -half, limbWidth, 12, limbWidth, inflate).setRotationPoint(5.0F, 2.0F, 0.0F);
		this.bipedRightLeg = new ModelRenderer(0, 16).addBox(-half, 0.0F, -half, limbWidth, 12, limbWidth, inflate).setRotationPoint(-2.0F, 12.0F, 0.0F);
		this.bipedLeftLeg = new ModelRenderer(0, 16).addBox(-half, 0.0F, -half, limbWidth, 12, limbWidth, inflate).setRotationPoint(2.0F, 12.0F, 0.0F);
	}

	@Override
	public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		// Angles are set before drawing because each box's render reads its current angles.
		this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
		this.bipedHead.render(scale);
		this.bipedBody.render(scale);
		this.bipedRightArm.render(scale);
		this.bipedLeftArm.render(scale);
		this.bipedRightLeg.render(scale);
		this.bipedLeftLeg.render(scale);
	}

	protected void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
		// Dividing by 57.295776 turns degrees into radians.
		this.bipedHead.rotateAngleY = headYaw / 57.295776F;
		this.bipedHead.rotateAngleX = headPitch / 57.295776F;
		// Each arm swings opposite the other and each leg opposite the arm on its side, 1.4 times
		// as far, so the right arm moves with the left leg; with limbSwingAmount 0 all four stay
		// straight.
		float swing = MathHelper.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.bipedRightArm.rotateAngleX = swing;
		this.bipedLeftArm.rotateAngleX = -swing;
		this.bipedRightLeg.rotateAngleX = -swing * 1.4F;
		this.bipedLeftLeg.rotateAngleX = swing * 1.4F;
		// A slow sway of the arms out to the sides, between 0 and 0.1 radians, repeating about
		// every 70 ticks; the left arm mirrors it.
		this.bipedRightArm.rotateAngleZ = MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.bipedLeftArm.rotateAngleZ = -this.bipedRightArm.rotateAngleZ;
	}
}
