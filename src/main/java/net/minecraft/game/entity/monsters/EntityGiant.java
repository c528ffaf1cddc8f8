/*
 * A zombie six times the size, with 100 health and a hit of 50.
 */
package net.minecraft.game.entity.monsters;

import net.minecraft.a.a.World;

public class EntityGiant extends EntityMob {
	public EntityGiant(World world) {
		super(world);
		this.skin = "/mob/zombie.png";
		this.moveSpeed = 0.5F;
		this.attackStrength = 50;
		this.health *= 5;
		this.yOffset *= 6.0F;
		this.setSize(this.width * 6.0F, this.height * 6.0F);
	}

	@Override
	protected float getBlockPathWeight(long x, int y, long z) {
		return this.worldObj.getLightBrightness(x, y, z) - 0.5F;
	}
}
