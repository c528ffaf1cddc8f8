/*
 * A zombie pose on thin, two pixel wide arms and legs.
 */
package net.minecraft.client.model;

public final class ModelSkeleton extends ModelZombie {
	public ModelSkeleton() {
		super(0.0F, 2);
	}
}
