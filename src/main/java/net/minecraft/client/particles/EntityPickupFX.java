/*
 * The pick-up effect: over three ticks the picked entity is drawn moving from where it lay to
 * the collector, ending yOffset below the collector's eyes.
 */
package net.minecraft.client.particles;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;

public class EntityPickupFX extends Entity {
	public final Entity entityToPickUp;
	public final Entity entityPickingUp;
	public int age = 0;
	public final int maxAge = 3;
	public final float yOffsetEnd;

	public EntityPickupFX(World world, Entity picked, Entity collector, float yOffset) {
		super(world);
		this.entityToPickUp = picked;
		this.entityPickingUp = collector;
		this.yOffsetEnd = yOffset;
	}

	@Override
	public void onEntityUpdate() {
		if(++this.age == this.maxAge) {
			this.isDead = true;
		}
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {}
}
