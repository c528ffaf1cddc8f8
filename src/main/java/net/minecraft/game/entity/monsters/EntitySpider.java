/*
 * A wide, low monster that leaps at the player from a few blocks away.
 */
package net.minecraft.game.entity.monsters;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;

public class EntitySpider extends EntityMob {
	public EntitySpider(World world) {
		super(world);
		this.skin = "/mob/spider.png";
		this.setSize(1.4F, 0.9F);
		this.moveSpeed = 0.8F;
	}

	@Override
	protected void attackEntity(Entity entity, float distance) {
		// Leaps only when the target is more than 2 and less than 6 away, on about one call in
		// ten, and while standing on something (vertical collision); in every other case it
		// attacks as any mob does.
		if(distance > 2.0F && distance < 6.0F && this.rand.nextInt(10) == 0 && this.isCollidedVertically) {
			double dx = entity.posX - this.posX;
			double dz = entity.posZ - this.posZ;
			double length = Math.sqrt(dx * dx + dz * dz);
			// Each horizontal axis gets 0.4 times one component of the unit offset to the target
			// plus a fifth of its old speed, and the upward speed is set to 0.4.
			this.motionZ = dx / length * 0.4D + this.motionZ * 0.2D;
			this.motionX = dz / length * 0.4D + this.motionX * 0.2D;
			this.motionY = 0.4D;
		} else {
			super.attackEntity(entity, distance);
		}
	}
}
