/*
 * A creature that walks along paths from the world's PathFinder. With a target from
 * findPlayerToAttack it paths to that entity and calls attackEntity when close; otherwise it now
 * and then picks the best of ten nearby spots by getBlockPathWeight and walks there. Spawning
 * also asks getBlockPathWeight, so a spot it scores below zero is refused.
 */
package net.minecraft.a.entity;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.a.stuffIdontcareabout.Path;
import net.minecraft.game.vec.Vec3D;

/**
 * Each tick onUpdate settles the target and the path first, then steers along the path, and hands
 * movement to EntityLiving's update only when it holds no path. Subclasses give the behaviour
 * through findPlayerToAttack, attackEntity and getBlockPathWeight. The defaults here give no
 * target, no attack and a flat weight of zero, so a plain creature only wanders and every spot
 * passes the spawn check.
 */
public class EntityCreature extends EntityLiving {
	private Path pathToEntity;
	protected Entity playerToAttack;

	public EntityCreature(World world) {
		super(world);
	}

	@Override
	protected void onUpdate() {
		if(this.playerToAttack == null) {
			this.playerToAttack = this.findPlayerToAttack();
			if(this.playerToAttack != null) {
				// A path of at most 16 is sought only in the tick a new target is picked; if
				// findPath gives null, the creature wanders below instead.
				this.pathToEntity = this.worldObj.pathFinder.findPath(this, this.playerToAttack, 16.0F);
			}
		} else if(!this.playerToAttack.isEntityAlive()) {
			this.playerToAttack = null;
		} else {
			// The distance handed over is the straight-line one, the root of the squared distance.
			this.attackEntity(this.playerToAttack, (float)Math.sqrt(this.getDistanceSqToEntity(this.playerToAttack)));
			// A live target is re-pathed on about one tick in twenty, so the route follows it
			// without a search every tick.
			if(this.rand.nextInt(20) == 0) {
				this.pathToEntity = this.worldObj.pathFinder.findPath(this, this.playerToAttack, 16.0F);
			}
		}
		// With no target, a creature without a path wanders at once, and one already walking picks
		// a new spot on about one tick in eighty.
		if(this.playerToAttack == null && (this.pathToEntity == null || this.rand.nextInt(80) == 0)) {
			this.wander();
		}
		// Cleared every tick; it is set again at the end only while steering along a path.
		this.unused_flag = false;
		if(this.pathToEntity == null) {
			super.onUpdate();
			return;
		}
		Vec3D next = this.pathToEntity.getPosition(this);
		// Waypoints within one body width count as reached, measured on x and z only. For width
		// 0.6, a point 0.5 off in x and 0.2 in z is passed, since 0.25 + 0.04 = 0.29 < 0.36.
		while(next != null && (next.xCoord - this.posX) * (next.xCoord - this.posX) + (next.zCoord - this.posZ) * (next.zCoord - this.posZ) < (double)(this.width * this.width)) {
			this.pathToEntity.advance();
			next = this.pathToEntity.isFinished() ? null : this.pathToEntity.getPosition(this);
		}
		// A used-up path is dropped and forward speed zeroed; the return also skips super.onUpdate
		// for this tick.
		if(next == null) {
			this.pathToEntity = null;
			this.moveForward = 0.0F;
			return;
		}
		double dx = next.xCoord - this.posX;
		double dz = next.zCoord - this.posZ;
		// atan2 gives the angle from +x, and minus 90 turns it into yaw: a waypoint straight along
		// +z gives 90 degrees, so yaw 0.
		this.rotationYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		this.rotationPitch = 0.0F;
		this.moveStrafing = 0.0F;
		this.moveForward = this.moveSpeed;
		// Set when the waypoint is more than half a block above the feet, when blocked sideways,
		// or when in water or lava.
		if(next.yCoord > this.boundingBox.minY + 0.5D || this.isCollidedHorizontally || this.handleWaterMovement() || this.handleLavaMovement()) {
			this.unused_flag = true;
		}
	}

	private void wander() {
		float best = -99999.0F;
		long bestX = 0L, bestZ = 0L;
		int bestY = 0;
		for(int i = 0; i < 10; ++i) {
			// Offsets run from -6 to +6 on x and z and from -3 to +3 on y. With every weight at
			// the default zero, the first sample wins, because later ties are not greater.
			long x = MathHelper.floor_double_long(this.posX + (double)this.rand.nextInt(13) - 6.0D);
			int y = MathHelper.floor_double(this.posY + (double)this.rand.nextInt(7) - 3.0D);
			long z = MathHelper.floor_double_long(this.posZ + (double)this.rand.nextInt(13) - 6.0D);
			float weight = this.getBlockPathWeight(x, y, z);
			if(weight > best) {
				best = weight;
				bestX = x;
				bestY = y;
				bestZ = z;
			}
		}
		this.pathToEntity = this.worldObj.pathFinder.findPath(this, bestX, bestY, bestZ, 10.0F);
	}

	protected void attackEntity(Entity entity, float distance) {}

	protected float getBlockPathWeight(long x, int y, long z) {
		return 0.0F;
	}

	protected Entity findPlayerToAttack() {
		return null;
	}

	@Override
	public boolean getCanSpawnHere(double x, double y, double z) {
		// The height used for the weight is the bounding box's minY, not the y given, with x and z
		// floored; zero passes and any negative weight refuses the spot.
		return super.getCanSpawnHere(x, y, z) && this.getBlockPathWeight(MathHelper.floor_double_long(x), MathHelper.floor_double(this.boundingBox.minY), MathHelper.floor_double_long(z)) >= 0.0F;
	}
}
