/*
 * The sheep's body: a quadruped on twelve pixel legs, drawn from the sheep skin.
 */
package net.minecraft.client.model;

public final class ModelSheep extends ModelQuadruped {
	public ModelSheep() {
		super(12, 0.0F);
	}
}
