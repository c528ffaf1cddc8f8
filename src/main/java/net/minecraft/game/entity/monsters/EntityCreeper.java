/*
 * A monster that swells for 30 ticks once within 3 blocks of the player and then explodes with
 * power 3; getCreeperFlashIntensity gives the renderer the swell between ticks, from 0 to 1.
 */
package net.minecraft.game.entity.monsters;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;

public class EntityCreeper extends EntityMob {
	private int timeSinceIgnited;
	private int lastActiveTime;

	public EntityCreeper(World world) {
		super(world);
		this.skin = "/mob/creeper.png";
	}

	@Override
	protected void onUpdate() {
		this.lastActiveTime = this.timeSinceIgnited;
		if(this.playerToAttack == null && this.timeSinceIgnited > 0) {
			--this.timeSinceIgnited;
		}
		super.onUpdate();
	}

	@Override
	protected void attackEntity(Entity entity, float distance) {
		if(distance < 3.0F) {
			if(this.timeSinceIgnited == 0) {
				this.worldObj.playSoundAtEntity(this, "random.fuse", 1.0F, 0.5F);
			}
			if(++this.timeSinceIgnited >= 30) {
				this.worldObj.createExplosion(this, this.posX, this.posY, this.posZ, 3.0F, 0.3F);
				this.isDead = true;
			}
		} else if(this.timeSinceIgnited > 0) {
			--this.timeSinceIgnited;
		}
	}

	public float getCreeperFlashIntensity(float partialTicks) {
		return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / 28.0F;
	}
}
