/*
 * A hostile creature: it hunts the world's player within 16 blocks, hits for attackStrength when
 * within reach, prefers dark places and spawns only where the light is low.
 */
package net.minecraft.game.entity.monsters;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityCreature;

public class EntityMob extends EntityCreature {
	protected int attackStrength = 2;

	public EntityMob(World world) {
		super(world);
		this.health = 20;
	}

	@Override
	protected Entity findPlayerToAttack() {
		Entity player = this.worldObj.player;
		return player != null && player.isEntityAlive() && this.getDistanceSqToEntity(player) < 256.0D ? player : null;
	}

	@Override
	protected void attackEntity(Entity entity, float distance) {
		if(this.attackTime <= 0 && distance < 2.0F && entity.boundingBox.maxY > this.boundingBox.minY && entity.boundingBox.minY < this.boundingBox.maxY) {
			this.attackTime = 20;
			entity.attackEntityFrom(this, this.attackStrength);
		}
	}

	@Override
	protected float getBlockPathWeight(long x, int y, long z) {
		return 0.5F - this.worldObj.getLightBrightness(x, y, z);
	}

	@Override
	public boolean getCanSpawnHere(double x, double y, double z) {
		int light = this.worldObj.getBlockLightValue(MathHelper.floor_double_long(x), MathHelper.floor_double(y), MathHelper.floor_double_long(z));
		return light <= this.rand.nextInt(8) && super.getCanSpawnHere(x, y, z);
	}

}
