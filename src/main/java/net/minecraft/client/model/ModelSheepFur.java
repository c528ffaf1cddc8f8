/*
 * The sheep's wool: the same quadruped grown by one and three quarter pixels, drawn over the body
 * while the sheep is not sheared.
 */
package net.minecraft.client.model;

public final class ModelSheepFur extends ModelQuadruped {
	public ModelSheepFur() {
		super(12, 1.75F);
	}
}
