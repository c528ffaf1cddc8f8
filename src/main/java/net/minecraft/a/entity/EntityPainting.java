/*
 * A picture hung on a wall. direction 0 to 3 is the facing from ItemPainting; the biggest
 * EnumPainting art that fits is chosen at random, and canPlace says whether the wall behind is
 * solid, the space is free and no other painting is there. Breaking it drops the painting item.
 */
package net.minecraft.a.entity;

import com.data.nbt.NBTTagCompound;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.a.a.World;
import net.minecraft.a.item.Item;
import net.minecraft.game.vec.AxisAlignedBB;

/**
 * The constructor tries each art in turn: it sizes and places the box with setDirection, tests
 * canPlace, then picks at random among those that fit and places the box again. setDirection must
 * run after art is set, because it sizes the box from the art. The tile position is kept apart
 * from posX, posY and posZ. Saving writes the block coordinates, and loading rebuilds the box from
 * them.
 */
public class EntityPainting extends Entity {
	public int direction;
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public EnumPainting art;

	public EntityPainting(World world) {
		super(world);
		this.yOffset = 0.0F;
		this.setSize(0.5F, 0.5F);
	}

	public EntityPainting(World world, int x, int y, int z, int direction) {
		this(world);
		this.xPosition = x;
		this.yPosition = y;
		this.zPosition = z;
		List fitting = new ArrayList();
		for(EnumPainting painting : EnumPainting.values()) {
			// art is overwritten on every pass, so after the loop it holds the last enum value
			// until a fitting one is chosen.
			this.art = painting;
			this.setDirection(direction);
			if(this.canPlace()) {
				fitting.add(painting);
			}
		}
		// When nothing fits, art stays at the last enum value and the box is still placed with it;
		// canPlace can be asked again afterwards.
		if(!fitting.isEmpty()) {
			this.art = (EnumPainting)fitting.get(this.rand.nextInt(fitting.size()));
		}
		this.setDirection(direction);
	}

	/** Places the box flat against the face of the wall block, outside it, centred on the art's size. */
	public void setDirection(int direction) {
		this.direction = direction;
		this.prevRotationYaw = this.rotationYaw = (float)(direction * 90);
		// Art sizes count 16 pixels to a block, so dividing by 32 gives half the size in blocks: a
		// 32-pixel art gives 1.0, a box two blocks across.
		double halfWidth = (double)this.art.width / 32.0D;
		double halfHeight = (double)this.art.height / 32.0D;
		double depth = 0.5D / 16.0D;
		double x = (double)this.xPosition + 0.5D;
		// Arts 32 or 64 pixels tall or wide are moved half a block on that axis. Their middle then
		// falls on a block edge, not mid-block.
		double y = (double)this.yPosition + 0.5D + (this.art.height == 32 || this.art.height == 64 ? 0.5D : 0.0D);
		double z = (double)this.zPosition + 0.5D;
		double shift = this.art.width == 32 || this.art.width == 64 ? 0.5D : 0.0D;
		double alongX = 0.0D, alongZ = 0.0D;
		if(direction == 0) {
			// The box sits just outside the tile's -z face: centred 0.5 + 1/32 away and 1/32 thick
			// each side, it spans from the face out 1/16.
			z -= 0.5D + depth;
			x -= shift;
			alongX = halfWidth;
			alongZ = depth;
		} else if(direction == 1) {
			x -= 0.5D + depth;
			z += shift;
			alongX = depth;
			alongZ = halfWidth;
		} else if(direction == 2) {
			z += 0.5D + depth;
			x += shift;
			alongX = halfWidth;
			alongZ = depth;
		} else {
			x += 0.5D + depth;
			z -= shift;
			alongX = depth;
			alongZ = halfWidth;
		}
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		// Each side is pulled in by 0.01, so a 1 by 1 art is 0.98 by 0.98 and doesn't overlap
		// blocks or entities it only touches.
		this.boundingBox = new AxisAlignedBB(x - alongX + 0.01D, y - halfHeight + 0.01D, z - alongZ + 0.01D, x + alongX - 0.01D, y + halfHeight - 0.01D, z + alongZ - 0.01D);
	}

	public boolean canPlace() {
		// Any solid box inside the painting's own space fails the check.
		if(this.worldObj.getCollidingBoundingBoxes(this.boundingBox).size() > 0) {
			return false;
		}
		int dx = this.direction == 1 ? 1 : this.direction == 3 ? -1 : 0;
		int dz = this.direction == 0 ? 1 : this.direction == 2 ? -1 : 0;
		// The box is moved half a block back toward the tile it hangs on, opposite to the offset
		// in setDirection, so it lands inside the wall. Direction 0 moves it +z.
		AxisAlignedBB wall = this.boundingBox.getOffsetBoundingBox((double)dx * 0.5D, 0.0D, (double)dz * 0.5D);
		// Every block the moved box touches must have a material that blocks movement.
		for(long x = (long)Math.floor(wall.minX); x <= (long)Math.floor(wall.maxX); ++x) {
			for(int y = (int)Math.floor(wall.minY); y <= (int)Math.floor(wall.maxY); ++y) {
				for(long z = (long)Math.floor(wall.minZ); z <= (long)Math.floor(wall.maxZ); ++z) {
					if(!this.worldObj.getBlockMaterial(x, y, z).blocksMovement()) {
						return false;
					}
				}
			}
		}
		// Only another painting overlapping the box fails; other entities there don't.
		List others = this.worldObj.getEntitiesWithinAABB(this, this.boundingBox);
		for(int i = 0; i < others.size(); ++i) {
			if(others.get(i) instanceof EntityPainting) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean canBeCollidedWith() {
		return true;
	}

	@Override
	public boolean attackEntityFrom(Entity entity, int damage) {
		// The isDead check drops the item once, even if it is hit again before removal; every hit
		// returns true.
		if(!this.isDead) {
			this.isDead = true;
			this.entityDropItem(Item.painting.shiftedIndex, 1, 0.0F);
		}
		return true;
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {
		tag.setByte("Dir", (byte)this.direction);
		// The art is stored by its title.
		tag.setString("Motive", this.art.title);
		tag.setInteger("TileX", this.xPosition);
		tag.setInteger("TileY", this.yPosition);
		tag.setInteger("TileZ", this.zPosition);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {
		this.xPosition = tag.getInteger("TileX");
		this.yPosition = tag.getInteger("TileY");
		this.zPosition = tag.getInteger("TileZ");
		// kebab is kept when no title matches; a match found later in the loop replaces it.
		this.art = EnumPainting.kebab;
		for(EnumPainting painting : EnumPainting.values()) {
			if(painting.title.equals(tag.getString("Motive"))) {
				this.art = painting;
			}
		}
		// The facing is applied last, because setDirection needs the tile and art just read.
		this.setDirection(tag.getByte("Dir"));
	}
}
