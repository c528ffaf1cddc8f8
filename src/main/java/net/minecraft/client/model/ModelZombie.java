/*
 * A biped that walks with both arms held straight out in front.
 */
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {
	public ModelZombie() {
		super(0.0F);
	}

	protected ModelZombie(float inflate, int limbWidth) {
		super(inflate, limbWidth);
	}

	@Override
	protected void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
		this.bipedRightArm.rotateAngleX = -(float)Math.PI / 2.0F;
		this.bipedLeftArm.rotateAngleX = -(float)Math.PI / 2.0F;
	}
}
