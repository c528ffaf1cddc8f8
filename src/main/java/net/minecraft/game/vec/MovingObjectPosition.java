/*
 * Result of a ray trace, either a block face hit with block coordinates and a side code, or an
 * entity hit.
 */
package net.minecraft.game.vec;

import net.minecraft.a.entity.Entity;

public final class MovingObjectPosition
{
	/** 0: tile, 1: entity */
	public int typeOfHit = 0;
	/** x coordinate of the block ray traced against */
	public long blockX;
	/** y coordinate of the block ray traced against */
	public int blockY;
	/** z coordinate of the block ray traced against */
	public long blockZ;
	/** Which side was hit: 0 and 1 for the min and max Y faces,
	2 and 3 for the Z faces, 4 and 5 for the X faces. */
	public int sideHit;
	/** The vector position of the hit */
	public Vec3D hitVec;
	/** The hit entity */
	public Entity entityHit;
	/** Support for long coordinates. */
	public boolean highDistance;
	
	/**
	 * hitVec is rebuilt from the doubles, so its long fields come from truncation and its
	 * highDistance is false.
	 */
	public MovingObjectPosition(long i, int j, long k, int l, Vec3D vec3d)
	{
		blockX = i;
		blockY = j;
		blockZ = k;
		sideHit = l;
		hitVec = new Vec3D(vec3d.xCoord, vec3d.yCoord, vec3d.zCoord);
	}

	/**
	 * The block coordinates and sideHit stay zero; the hit point is the entity's position.
	 */
	public MovingObjectPosition(Entity entity)
	{
		typeOfHit = 1;
		entityHit = entity;
		hitVec = new Vec3D(entity.posX, entity.posY, entity.posZ);
	}
}
