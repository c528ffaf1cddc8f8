/*
 * A model made of ModelRenderer boxes. render poses it for the walk swing, the age in ticks and
 * the head's turn and tilt (degrees), then draws every box at the given scale.
 */
package net.minecraft.client.model;

public abstract class ModelBase {
	public abstract void render(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale);
}
