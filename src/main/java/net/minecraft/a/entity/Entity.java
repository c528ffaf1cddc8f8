/*
 * Base of everything that moves in the world: position, motion and a bounding box. moveEntity
 * moves by the given x, y and z while sliding along the boxes the world reports, a living entity
 * stepping on the block below (onEntityWalking) for each block walked on the ground, and
 * onEntityUpdate burns, drowns and ages the entity once a tick. motionZ holds the velocity along
 * x and motionX the velocity along z, so callers move with moveEntity(motionZ, motionY, motionX).
 * writeToNBT saves the id from EntityList, position, motion, rotation, fall distance, fire and
 * air, then the subclass's own fields.
 */
package net.minecraft.a.entity;

import com.data.nbt.NBTTagCompound;
import com.data.nbt.NBTTagList;

import java.util.List;
import java.util.Random;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.item.ItemStack;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.game.world.material.Material;

public abstract class Entity {
	public boolean preventEntitySpawning = false;
	public World worldObj;
	public double prevPosX, prevPosY, prevPosZ;
	public double posX, posY, posZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch;
	public float prevRotationYaw, prevRotationPitch;
	public AxisAlignedBB boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
	public boolean isCollidedHorizontally = false;
	public boolean isCollidedVertically = false;
	public boolean isDead = false;
	public float yOffset = 0.0F;
	public float width = 0.6F;
	public float height = 1.8F;
	public float fallDistance = 0.0F;
	/** Ground walked so far; each whole block of it steps on the block below. */
	private float distanceWalked = 0.0F;
	public double lastTickPosX, lastTickPosY, lastTickPosZ;
	public float stepHeight = 0.0F;
	public boolean noClip = false;
	protected Random rand = new Random();
	public int ticksExisted = 0;
	/** Ticks spent in fire before a burning entity takes damage from it. */
	public int fireResistance = 1;
	/** Ticks left burning; negative values count down the resistance after leaving fire. */
	public int fire = 0;
	public int maxAir = 300;
	public int air = 300;
	public int heartsLife = 0;

	public Entity(World world) {
		this.worldObj = world;
		this.setPosition(0.0D, 0.0D, 0.0D);
	}

	/** Puts the entity back on its position and clears its motion, health timers and fall. */
	public void preparePlayerToSpawn() {
		if(this.worldObj != null) {
			this.setPosition(this.posX, this.posY, this.posZ);
		}
		this.motionX = this.motionY = this.motionZ = 0.0D;
		this.rotationPitch = 0.0F;
		this.fallDistance = 0.0F;
		this.isDead = false;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** posY is the eye level: the box runs from posY - yOffset up by height. */
	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		float half = this.width / 2.0F;
		double bottom = y - (double)this.yOffset;
		this.boundingBox = new AxisAlignedBB(x - (double)half, bottom, z - (double)half, x + (double)half, bottom + (double)this.height, z + (double)half);
	}

	public void onEntityUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		this.prevRotationPitch = this.rotationPitch;
		this.prevRotationYaw = this.rotationYaw;
		++this.ticksExisted;
		if(this.handleWaterMovement()) {
			this.fallDistance = 0.0F;
			this.fire = 0;
		}
		if(this.fire > 0) {
			if(this.fire % 20 == 0) {
				this.attackEntityFrom(null, 1);
			}
			--this.fire;
		}
		if(this.handleLavaMovement()) {
			this.attackEntityFrom(null, 10);
			this.fire = 600;
		}
		if(this.posY < -64.0D) {
			this.isDead = true;
		}
	}

	public boolean handleWaterMovement() {
		return this.worldObj.handleMaterialAcceleration(this.boundingBox.expand(0.0D, -0.4D, 0.0D), Material.water);
	}

	public boolean handleLavaMovement() {
		return this.worldObj.handleMaterialAcceleration(this.boundingBox.expand(0.0D, -0.4D, 0.0D), Material.lava);
	}

	public boolean isWet() {
		return this.handleWaterMovement();
	}

	/** True inside an elevator block, which lifts whatever stands in it. */
	public boolean isElevator() {
		return this.worldObj.isElevatorInBox(this.boundingBox, Material.water);
	}

	/** True when the box moved by the offset is free of solid boxes and of liquid. */
	public boolean isOffsetPositionInLiquid(double x, double y, double z) {
		AxisAlignedBB box = this.boundingBox.getOffsetBoundingBox(x, y, z);
		return this.worldObj.getCollidingBoundingBoxes(box).size() == 0 && !this.worldObj.getIsAnyLiquid(box);
	}

	public void moveEntity(double x, double y, double z) {
		if(this.noClip) {
			this.boundingBox.offset(x, y, z);
		} else {
			double startX = x, startY = y, startZ = z;
			AxisAlignedBB start = this.boundingBox.copy();
			List boxes = this.worldObj.getCollidingBoundingBoxes(this.boundingBox.addCoord(x, y, z));
			y = this.slide(boxes, 1, y);
			x = this.slide(boxes, 0, x);
			z = this.slide(boxes, 2, z);
			boolean onGround = startY != y && startY < 0.0D;
			// Blocked sideways on the ground: try again raised by stepHeight, and keep the step
			// when it gets further.
			if(this.stepHeight > 0.0F && onGround && (startX != x || startZ != z)) {
				double flatX = x, flatY = y, flatZ = z;
				AxisAlignedBB flat = this.boundingBox.copy();
				this.boundingBox = start;
				boxes = this.worldObj.getCollidingBoundingBoxes(this.boundingBox.addCoord(startX, this.stepHeight, startZ));
				y = this.slide(boxes, 1, this.stepHeight);
				x = this.slide(boxes, 0, startX);
				z = this.slide(boxes, 2, startZ);
				if(flatX * flatX + flatZ * flatZ >= x * x + z * z) {
					x = flatX;
					y = flatY;
					z = flatZ;
					this.boundingBox = flat;
				}
			}
			this.isCollidedHorizontally = startX != x || startZ != z;
			this.isCollidedVertically = onGround;
			if(onGround && this instanceof EntityLiving) {
				int steps = (int)this.distanceWalked;
				this.distanceWalked += (float)Math.sqrt(x * x + z * z);
				long blockX = MathHelper.floor_double_long((this.boundingBox.minX + this.boundingBox.maxX) / 2.0D);
				int blockY = MathHelper.floor_double(this.boundingBox.minY - 0.2D);
				long blockZ = MathHelper.floor_double_long((this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D);
				int id = (int)this.distanceWalked != steps ? this.worldObj.getBlockId(blockX, blockY, blockZ) : 0;
				if(id > 0) {
					Block.blocksList[id].onEntityWalking(this.worldObj, blockX, blockY, blockZ);
				}
			}
			if(onGround) {
				if(this.fallDistance > 0.0F) {
					this.fall(this.fallDistance);
					this.fallDistance = 0.0F;
				}
			} else if(y < 0.0D) {
				this.fallDistance = (float)((double)this.fallDistance - y);
			}
			if(startX != x) {
				this.motionZ = 0.0D;
			}
			if(startY != y) {
				this.motionY = 0.0D;
			}
			if(startZ != z) {
				this.motionX = 0.0D;
			}
		}
		this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0D;
		this.posY = this.boundingBox.minY + (double)this.yOffset;
		this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D;
	}

	/** Cuts the move along one axis (0 x, 1 y, 2 z) by every box, then moves the box by it. */
	private double slide(List boxes, int axis, double move) {
		for(int i = 0; i < boxes.size(); ++i) {
			AxisAlignedBB box = (AxisAlignedBB)boxes.get(i);
			move = axis == 0 ? box.calculateXOffset(this.boundingBox, move) : axis == 1 ? box.calculateYOffset(this.boundingBox, move) : box.calculateZOffset(this.boundingBox, move);
		}
		this.boundingBox.offset(axis == 0 ? move : 0.0D, axis == 1 ? move : 0.0D, axis == 2 ? move : 0.0D);
		return move;
	}

	protected void fall(float distance) {}

	/** Adds input turned by the yaw; the factor is the acceleration for an input of length 1. */
	public void moveFlying(float strafe, float forward, float factor) {
		float length = MathHelper.sqrt_float(strafe * strafe + forward * forward);
		if(length >= 0.01F) {
			if(length < 1.0F) {
				length = 1.0F;
			}
			length = factor / length;
			strafe *= length;
			forward *= length;
			float sin = MathHelper.sin(this.rotationYaw * (float)Math.PI / 180.0F);
			float cos = MathHelper.cos(this.rotationYaw * (float)Math.PI / 180.0F);
			this.motionZ += (double)(strafe * cos - forward * sin);
			this.motionX += (double)(forward * cos + strafe * sin);
		}
	}

	/** Sets the location and the angles, and the previous values to the same. */
	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		this.prevPosX = this.lastTickPosX = x;
		this.prevPosY = this.lastTickPosY = y;
		this.prevPosZ = this.lastTickPosZ = z;
		this.prevRotationYaw = this.rotationYaw = yaw;
		this.prevRotationPitch = this.rotationPitch = pitch;
		this.setPosition(x, y, z);
	}

	public double getDistanceSqToEntity(Entity entity) {
		double dx = this.posX - entity.posX;
		double dy = this.posY - entity.posY;
		double dz = this.posZ - entity.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The light at the entity's eyes, for drawing it. */
	public float getEntityBrightness(float partialTicks) {
		return this.worldObj.getLightBrightness(MathHelper.floor_double_long(this.posX), MathHelper.floor_double(this.posY + (double)this.getEyeHeight()), MathHelper.floor_double_long(this.posZ));
	}

	public void onCollideWithPlayer(EntityPlayer player) {}

	/** Pushes both entities apart along the line between them. */
	public void applyEntityCollision(Entity entity) {
		double dx = entity.posX - this.posX;
		double dz = entity.posZ - this.posZ;
		double distance = Math.max(Math.abs(dx), Math.abs(dz));
		if(distance >= 0.01D) {
			distance = Math.sqrt(distance);
			dx = dx / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
			dz = dz / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
			this.motionZ -= dx;
			this.motionX -= dz;
			entity.motionZ += dx;
			entity.motionX += dz;
		}
	}

	public boolean attackEntityFrom(Entity entity, int damage) {
		return false;
	}

	public boolean canBeCollidedWith() {
		return false;
	}

	public boolean canBePushed() {
		return false;
	}

	public boolean isEntityAlive() {
		return !this.isDead;
	}

	protected float getEyeHeight() {
		return 0.0F;
	}

	public String getEntityTexture() {
		return null;
	}

	public final void writeToNBT(NBTTagCompound tag) {
		// The player is saved in level.dat and has no id in EntityList.
		String id = EntityList.getEntity(this);
		if(id != null) {
			tag.setString("id", id);
		}
		tag.setTag("Pos", doubles(this.posX, this.posY, this.posZ));
		tag.setTag("Motion", doubles(this.motionZ, this.motionY, this.motionX));
		NBTTagList rotation = new NBTTagList();
		rotation.setTag(floatTag(this.rotationYaw));
		rotation.setTag(floatTag(this.rotationPitch));
		tag.setTag("Rotation", rotation);
		tag.setFloat("FallDistance", this.fallDistance);
		tag.setShort("Fire", (short)this.fire);
		tag.setShort("Air", (short)this.air);
		this.writeEntityToNBT(tag);
	}

	public final void readFromNBT(NBTTagCompound tag) {
		NBTTagList pos = tag.getTagList("Pos");
		NBTTagList motion = tag.getTagList("Motion");
		NBTTagList rotation = tag.getTagList("Rotation");
		this.motionZ = ((NBTTagCompound)motion.tagAt(0)).getDouble("v");
		this.motionY = ((NBTTagCompound)motion.tagAt(1)).getDouble("v");
		this.motionX = ((NBTTagCompound)motion.tagAt(2)).getDouble("v");
		this.setLocationAndAngles(((NBTTagCompound)pos.tagAt(0)).getDouble("v"), ((NBTTagCompound)pos.tagAt(1)).getDouble("v"), ((NBTTagCompound)pos.tagAt(2)).getDouble("v"), ((NBTTagCompound)rotation.tagAt(0)).getFloat("v"), ((NBTTagCompound)rotation.tagAt(1)).getFloat("v"));
		this.fallDistance = tag.getFloat("FallDistance");
		this.fire = tag.getShort("Fire");
		this.air = tag.getShort("Air");
		this.readEntityFromNBT(tag);
	}

	private static NBTTagList doubles(double... values) {
		NBTTagList list = new NBTTagList();
		for(double value : values) {
			NBTTagCompound entry = new NBTTagCompound();
			entry.setDouble("v", value);
			list.setTag(entry);
		}
		return list;
	}

	private static NBTTagCompound floatTag(float value) {
		NBTTagCompound entry = new NBTTagCompound();
		entry.setFloat("v", value);
		return entry;
	}

	protected abstract void readEntityFromNBT(NBTTagCompound tag);

	protected abstract void writeEntityToNBT(NBTTagCompound tag);

	public EntityItem dropItem(int itemId, int count) {
		return this.entityDropItem(itemId, count, 0.0F);
	}

	public EntityItem entityDropItem(int itemId, int count, float offsetY) {
		EntityItem item = new EntityItem(this.worldObj, this.posX, this.posY + (double)offsetY, this.posZ, new ItemStack(itemId, count));
		item.pickupDelay = 10;
		this.worldObj.entityJoinedWorld(item);
		return item;
	}
}
