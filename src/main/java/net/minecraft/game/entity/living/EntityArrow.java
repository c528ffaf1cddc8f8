/*
 * An arrow shot from a living entity along its look. It falls slowly, hurts the first other
 * collidable entity it meets by 4 and is gone, and sticks where it hits a block, vanishing after
 * 1200 ticks there.
 */
package net.minecraft.game.entity.living;

import com.data.nbt.NBTTagCompound;

import java.util.List;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityLiving;

public class EntityArrow extends Entity {
	/**
	 * Once true, updates only count ticks until the arrow is removed.
	 */
	private boolean inGround = false;
	private int ticksInGround = 0;
	/**
	 * This entity is skipped when checking hits; left null by the world-only constructor.
	 */
	private EntityLiving shooter;

	public EntityArrow(World world) {
		super(world);
		this.setSize(0.5F, 0.5F);
	}

	public EntityArrow(World world, EntityLiving shooter) {
		this(world);
		this.shooter = shooter;
		this.setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		// Angles go from degrees to radians for the sine and cosine below.
		float yaw = this.rotationYaw * (float)Math.PI / 180.0F;
		float pitch = this.rotationPitch * (float)Math.PI / 180.0F;
		float cosPitch = MathHelper.cos(pitch);
		// Velocity is the look direction at speed 1.5: yaw 0 and pitch 0 give motionZ 0, motionY
		// 0, motionX 1.5.
		this.motionZ = (double)(-MathHelper.sin(yaw) * cosPitch) * 1.5D;
		this.motionY = (double)(-MathHelper.sin(pitch)) * 1.5D;
		this.motionX = (double)(MathHelper.cos(yaw) * cosPitch) * 1.5D;
		// Starts 0.6 of one tick's travel ahead and 0.1 below the shooter's position; with motionX
		// 1.5, posZ moves 0.9.
		this.setPosition(this.posX + this.motionZ * 0.6D, this.posY - 0.1D + this.motionY * 0.6D, this.posZ + this.motionX * 0.6D);
	}

	@Override
	public void onEntityUpdate() {
		super.onEntityUpdate();
		if(this.inGround) {
			// A stuck arrow is removed on its 1200th update in the ground.
			if(++this.ticksInGround >= 1200) {
				this.isDead = true;
			}
			return;
		}
		// Looks in the box swept by this tick's motion, grown by 0.3 on each side, so fast arrows
		// don't pass through entities between ticks.
		List hit = this.worldObj.getEntitiesWithinAABB(this, this.boundingBox.addCoord(this.motionZ, this.motionY, this.motionX).expand(0.3D, 0.3D, 0.3D));
		for(int i = 0; i < hit.size(); ++i) {
			Entity entity = (Entity)hit.get(i);
			// Only the first entity in list order that is not the shooter and can be collided with
			// is hit.
			if(entity != this.shooter && entity.canBeCollidedWith()) {
				// Deals 4 and removes the arrow at once, before it moves this tick.
				entity.attackEntityFrom(this, 4);
				this.isDead = true;
				return;
			}
		}
		this.moveEntity(this.motionZ, this.motionY, this.motionX);
		// Any collision, side or top, sticks the arrow; zeroed motion keeps it in place.
		if(this.isCollidedHorizontally || this.isCollidedVertically) {
			this.inGround = true;
			this.motionZ = this.motionY = this.motionX = 0.0D;
			// Pitch is 1.2 over a random 0.9 to 1.1, so between about 1.09 and 1.33.
			this.worldObj.playSoundAtEntity(this, "random.drr", 1.0F, 1.2F / (this.rand.nextFloat() * 0.2F + 0.9F));
			return;
		}
		float speed = MathHelper.sqrt_double(this.motionZ * this.motionZ + this.motionX * this.motionX);
		// Yaw and pitch follow the velocity, horizontal speed against vertical, so the renderer
		// points the arrow along its flight.
		this.rotationYaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI) - 90.0F;
		this.rotationPitch = (float)(Math.atan2(-this.motionY, (double)speed) * 180.0D / Math.PI);
		this.motionZ *= 0.99D;
		// Drag of 0.99 and 0.03 of gravity are applied after the move, so they take effect on the
		// next tick.
		this.motionY = this.motionY * 0.99D - 0.03D;
		this.motionX *= 0.99D;
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {
		tag.setBoolean("inGround", this.inGround);
		// Stored as a short; the count stops at 1200, which fits.
		tag.setShort("life", (short)this.ticksInGround);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {
		this.inGround = tag.getBoolean("inGround");
		this.ticksInGround = tag.getShort("life");
	}
}
