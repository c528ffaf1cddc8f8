/*
 * Primed TNT: it falls like a block and, when fuse reaches zero, explodes with power 4 through
 * the world, handing on the drop chance of the TNT block that made it.
 */
package net.minecraft.game.entity.explosion;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;

public class EntityTNTPrimed extends Entity {
	/**
	 * Ticks left before the explosion; it counts down once per update.
	 */
	public int fuse = 80;
	/**
	 * Handed on to createExplosion unchanged.
	 */
	private float dropChance = 0.3F;

	public EntityTNTPrimed(World world) {
		super(world);
		this.preventEntitySpawning = true;
		this.setSize(0.98F, 0.98F);
		// Half the height, so posY lies halfway up the box.
		this.yOffset = this.height / 2.0F;
	}

	public EntityTNTPrimed(World world, double x, double y, double z, float dropChance) {
		this(world);
		this.setPosition(x, y, z);
		// A random horizontal direction at speed 0.02, with a 0.2 upward pop.
		float angle = (float)(Math.random() * Math.PI * 2.0D);
		this.motionZ = (double)(-((float)Math.sin((double)angle)) * 0.02F);
		this.motionY = 0.2D;
		this.motionX = (double)(-((float)Math.cos((double)angle)) * 0.02F);
		// Previous and current position agree at spawn.
		this.prevPosX = x;
		this.prevPosY = y;
		this.prevPosZ = z;
		this.dropChance = dropChance;
	}

	@Override
	public boolean canBeCollidedWith() {
		return !this.isDead;
	}

	@Override
	public void onEntityUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		// Gravity of 0.04 is added before the move, then all motion is damped by 0.98.
		this.motionY -= 0.04D;
		// motionZ goes in as moveEntity's first argument and motionX as its third, the same order
		// the arrow uses.
		this.moveEntity(this.motionZ, this.motionY, this.motionX);
		this.motionZ *= 0.98D;
		this.motionY *= 0.98D;
		this.motionX *= 0.98D;
		// On hitting floor or ceiling it bounces: horizontal speed drops to 0.7 and vertical
		// reverses at half.
		if(this.isCollidedVertically) {
			this.motionZ *= 0.7D;
			this.motionX *= 0.7D;
			this.motionY *= -0.5D;
		}
		// The old value is tested before the decrement, so a fuse of 80 explodes on the 81st
		// update, when 0 is seen.
		if(this.fuse-- <= 0) {
			this.isDead = true;
			this.worldObj.createExplosion(null, this.posX, this.posY, this.posZ, 4.0F, this.dropChance);
		} else {
			this.worldObj.spawnParticle("smoke", this.posX, this.posY + 0.5D, this.posZ, 0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {
		// Only the fuse is stored, as a signed byte; values up to 127, like the default 80,
		// survive the round trip.
		tag.setByte("Fuse", (byte)this.fuse);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {
		this.fuse = tag.getByte("Fuse");
	}
}
