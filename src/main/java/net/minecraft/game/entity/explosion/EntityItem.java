/*
 * A dropped item stack lying in the world. It falls, slides to a stop and is picked up by the
 * player on touch once pickupDelay has run out; after 6000 ticks it vanishes. The stack and its
 * age are saved with the chunk.
 */
package net.minecraft.game.entity.explosion;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.item.ItemStack;

/**
 * Each tick counts down the pickup delay, applies gravity and drag, bounces off the ground and
 * ages the item until it is marked dead. A player's touch moves the stack into the inventory only
 * when the delay is zero and the inventory accepts it. The one-argument constructor leaves
 * itemStack null until readEntityFromNBT fills it.
 */
public class EntityItem extends Entity {
	public ItemStack itemStack;
	public int age = 0;
	public int pickupDelay;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.setSize(0.25F, 0.25F);
		this.yOffset = this.height / 2.0F;
		this.setPosition(x, y, z);
		this.itemStack = stack;
		this.rotationYaw = (float)(Math.random() * 360.0D);
		this.motionZ = (double)((float)(Math.random() * 0.2D - 0.1D));
		this.motionY = 0.2D;
		this.motionX = (double)((float)(Math.random() * 0.2D - 0.1D));
	}

	public EntityItem(World world) {
		super(world);
		this.setSize(0.25F, 0.25F);
		this.yOffset = this.height / 2.0F;
	}

	@Override
	public void onEntityUpdate() {
		super.onEntityUpdate();
		if(this.pickupDelay > 0) {
			--this.pickupDelay;
		}
		this.motionY -= 0.04D;
		this.moveEntity(this.motionZ, this.motionY, this.motionX);
		// On the ground an item keeps 0.588 of its horizontal speed per tick, so 0.1 drops to
		// about 0.035 after two ground ticks.
		float friction = this.isCollidedVertically ? 0.588F : 0.98F;
		this.motionZ *= (double)friction;
		this.motionY *= 0.98D;
		this.motionX *= (double)friction;
		if(this.isCollidedVertically) {
			// Flips and halves vertical speed after a vertical collision, giving a small bounce.
			this.motionY *= -0.5D;
		}
		if(++this.age >= 6000) {
			this.isDead = true;
		}
	}

	@Override
	public void onCollideWithPlayer(EntityPlayer player) {
		// The inventory is offered the stack only after the delay and dead checks pass.
		if(this.pickupDelay == 0 && !this.isDead && player.inventory.addItemToInventory(this.itemStack)) {
			// Pitch lies between 0.6 and 3.4.
			this.worldObj.playSoundAtEntity(this, "random.pop", 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
			player.interactWith(this);
			this.isDead = true;
		}
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {
		tag.setShort("Age", (short)this.age);
		tag.setCompoundTag("Item", this.itemStack.writeToNBT(new NBTTagCompound()));
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {
		this.age = tag.getShort("Age");
		this.itemStack = new ItemStack(tag.getCompoundTag("Item"));
	}
}
