/*
 * A passive animal that wanders on grass.
 */
package net.minecraft.a.entity.passive;

import net.minecraft.a.a.World;

/**
 * Only sets the skin, a 0.9 by 0.9 size and the sound names; everything else comes from
 * EntityPassive.
 */
public class EntityPig extends EntityPassive {
	public EntityPig(World world) {
		super(world);
		this.skin = "/mob/pig.png";
		this.setSize(0.9F, 0.9F);
	}

	@Override
	protected String getLivingSound() {
		return "mob.pig";
	}

	@Override
	protected String getDeathSound() {
		return "mob.pigdeath";
	}
}
