/*
 * The sheep's body: a quadruped on twelve pixel legs, drawn from the sheep skin.
 */
package net.minecraft.client.model;

public final class ModelSheep2 extends ModelQuadruped {
	public ModelSheep2() {
		super(12, 0.0F);
	}
}
