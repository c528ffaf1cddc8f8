/*
 * A monster that keeps its distance and shoots arrows at the player within 10 blocks.
 */
package net.minecraft.game.entity.monsters;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.item.Item;
import net.minecraft.game.entity.living.EntityArrow;

public class EntitySkeleton extends EntityMob {
	public EntitySkeleton(World world) {
		super(world);
		this.skin = "/mob/skeleton.png";
	}

	@Override
	protected void attackEntity(Entity entity, float distance) {
		// Beyond 10 blocks the skeleton neither turns nor shoots.
		if(distance < 10.0F) {
			double dx = entity.posX - this.posX;
			double dz = entity.posZ - this.posZ;
			// Faces the target: straight along +z gives dx 0 and dz 1, so atan2 is 90 degrees and
			// the yaw 0.
			this.rotationYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			if(this.attackTime <= 0) {
				// Sets a 30-tick gap; no other arrow is shot until attackTime is back to 0 or
				// below.
				this.attackTime = 30;
				this.worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (this.rand.nextFloat() * 0.4F + 0.8F));
				// The arrow is built after the yaw is set, so it leaves along the new facing and
				// the current pitch.
				this.worldObj.entityJoinedWorld(new EntityArrow(this.worldObj, this));
			}
		}
	}

	@Override
	protected int getDropItemId() {
		// Drops the arrow item.
		return Item.arrow.shiftedIndex;
	}
}
