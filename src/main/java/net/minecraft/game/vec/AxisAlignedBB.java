/*
 * Axis-aligned box in double coordinates, used for movement collision and for ray hits. addCoord,
 * expand and getOffsetBoundingBox build new boxes, while offset moves this box in place. The
 * calculate*Offset methods shorten a proposed move of another box along one axis so that it stops
 * at this box's face. calculateIntercept finds where a Vec3D segment first meets a face and
 * reports it as a MovingObjectPosition with a side code.
 */
package net.minecraft.game.vec;

public final class AxisAlignedBB {

	public double minX, minY, minZ, maxX, maxY, maxZ;
	/**
	 * Only the long constructor fills these; the double constructor leaves them at zero.
	 */
	public long minXLong, minYLong, minZLong, maxXLong, maxYLong, maxZLong;
	
	public boolean highDistance = false;

	
	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
	/**
	 * Stores each coordinate both as a double and as a long.
	 */
	public AxisAlignedBB(long minX, long minY, long minZ, long maxX, long maxY, long maxZ, boolean highDistance)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		this.minXLong = minX;
		this.minYLong = minY;
		this.minZLong = minZ;
		this.maxXLong = maxX;
		this.maxYLong = maxY;
		this.maxZLong = maxZ;
		this.highDistance = highDistance;
	}

	/**
	 * Stretches the box along the move vector, but only on the side the move points to, giving the
	 * swept volume. For example, a box at x 0..1 with x = -2 becomes x -2..1, and zero components
	 * change nothing.
	 */
	public final AxisAlignedBB addCoord(double x, double y, double z)
	{
		double newMinX = minX;
		double newMinY = minY;
		double newMinZ = minZ;
		double newMaxX = maxX;
		double newMaxY = maxY;
		double newMaxZ = maxZ;

		if (x < 0.0) newMinX += x;
		if (x > 0.0) newMaxX += x;

		if (y < 0.0) newMinY += y;
		if (y > 0.0) newMaxY += y;

		if (z < 0.0) newMinZ += z;
		if (z > 0.0) newMaxZ += z;

		return new AxisAlignedBB(newMinX, newMinY, newMinZ, newMaxX, newMaxY, newMaxZ);
	}

	/**
	 * Moves every face outward by the given amount, and negative values shrink the box. Throws
	 * IllegalArgumentException when the box is inverted on Y.
	 */
	public final AxisAlignedBB expand(double x, double y, double z)
	{
		if (minY > maxY) throw new IllegalArgumentException("NOOOOOO!");
		return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	/**
	 * Returns a moved copy, while offset makes the same move on this box in place.
	 */
	public final AxisAlignedBB getOffsetBoundingBox(double x, double y, double z)
	{
		return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	/**
	 * Returns the X move, possibly shortened, that box aabb can make without entering this box. It
	 * only clips when the two boxes overlap strictly on Y and Z, so boxes that merely touch on a
	 * face don't block. Example: with this minX 5, aabb maxX 4 and offsetX 3, limit is 1, which is
	 * below 3, so 1 is returned.
	 */
	public final double calculateXOffset(AxisAlignedBB aabb, double offsetX)
	{
		if (aabb.maxY <= minY || aabb.minY >= maxY) return offsetX;
		if (aabb.maxZ <= minZ || aabb.minZ >= maxZ) return offsetX;

		double limit;
		if (offsetX > 0.0 && aabb.maxX <= minX && (limit = minX - aabb.maxX) < offsetX) offsetX = limit;
		if (offsetX < 0.0 && aabb.minX >= maxX && (limit = maxX - aabb.minX) > offsetX) offsetX = limit;
		return offsetX;
	}

	/**
	 * Same pattern as the X version; overlap is required on X and Z.
	 */
	public final double calculateYOffset(AxisAlignedBB aabb, double offsetY)
	{
		if (aabb.maxX <= minX || aabb.minX >= maxX) return offsetY;
		if (aabb.maxZ <= minZ || aabb.minZ >= maxZ) return offsetY;

		double limit;
		if (offsetY > 0.0 && aabb.maxY <= minY && (limit = minY - aabb.maxY) < offsetY) offsetY = limit;
		if (offsetY < 0.0 && aabb.minY >= maxY && (limit = maxY - aabb.minY) > offsetY) offsetY = limit;
		return offsetY;
	}

	/**
	 * Same pattern again; overlap is required on X and Y.
	 */
	public final double calculateZOffset(AxisAlignedBB aabb, double offsetZ)
	{
		if (aabb.maxX <= minX || aabb.minX >= maxX) return offsetZ;
		if (aabb.maxY <= minY || aabb.minY >= maxY) return offsetZ;

		double limit;
		if (offsetZ > 0.0 && aabb.maxZ <= minZ && (limit = minZ - aabb.maxZ) < offsetZ) offsetZ = limit;
		if (offsetZ < 0.0 && aabb.minZ >= maxZ && (limit = maxZ - aabb.minZ) > offsetZ) offsetZ = limit;
		return offsetZ;
	}

	/**
	 * The comparisons are strict, so boxes that share only a face or edge do not intersect.
	 */
	public final boolean intersectsWith(AxisAlignedBB aabb)
	{
		return (aabb.maxX > minX && aabb.minX < maxX)
				&& (aabb.maxY > minY && aabb.minY < maxY)
				&& (aabb.maxZ > minZ && aabb.minZ < maxZ);
	}

	public final void offset(double x, double y, double z)
	{
		minX += x;
		minY += y;
		minZ += z;
		maxX += x;
		maxY += y;
		maxZ += z;
	}

	public final AxisAlignedBB copy()
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/**
	 * Each of the six face planes is crossed with the segment, crossing points outside that face's
	 * rectangle are dropped, and the one nearest start wins. On a distance tie, the face checked
	 * earlier is kept. Returns null when no face is hit, and the result's block coordinates are
	 * zero.
	 */
	public final MovingObjectPosition calculateIntercept(Vec3D start, Vec3D end)
	{
		Vec3D xMinIntersect = start.getIntermediateWithXValue(end, minX);
		Vec3D xMaxIntersect = start.getIntermediateWithXValue(end, maxX);
		Vec3D yMinIntersect = start.getIntermediateWithYValue(end, minY);
		Vec3D yMaxIntersect = start.getIntermediateWithYValue(end, maxY);
		Vec3D zMinIntersect = start.getIntermediateWithZValue(end, minZ);
		Vec3D zMaxIntersect = start.getIntermediateWithZValue(end, maxZ);

		if (!isVecInYZ(xMinIntersect)) xMinIntersect = null;
		if (!isVecInYZ(xMaxIntersect)) xMaxIntersect = null;
		if (!isVecInXZ(yMinIntersect)) yMinIntersect = null;
		if (!isVecInXZ(yMaxIntersect)) yMaxIntersect = null;
		if (!isVecInXY(zMinIntersect)) zMinIntersect = null;
		if (!isVecInXY(zMaxIntersect)) zMaxIntersect = null;

		Vec3D vec3D = null;

		if (xMinIntersect != null) vec3D = xMinIntersect;
		if (xMaxIntersect != null && (vec3D == null || start.squareDistanceTo(xMaxIntersect) < start.squareDistanceTo(vec3D)))
			vec3D = xMaxIntersect;
		if (yMinIntersect != null && (vec3D == null || start.squareDistanceTo(yMinIntersect) < start.squareDistanceTo(vec3D)))
			vec3D = yMinIntersect;
		if (yMaxIntersect != null && (vec3D == null || start.squareDistanceTo(yMaxIntersect) < start.squareDistanceTo(vec3D)))
			vec3D = yMaxIntersect;
		if (zMinIntersect != null && (vec3D == null || start.squareDistanceTo(zMinIntersect) < start.squareDistanceTo(vec3D)))
			vec3D = zMinIntersect;
		if (zMaxIntersect != null && (vec3D == null || start.squareDistanceTo(zMaxIntersect) < start.squareDistanceTo(vec3D)))
			vec3D = zMaxIntersect;

		if (vec3D == null) return null;
		
		// Identity comparison picks the code of the face whose point was chosen.
		int side = -1;
		if (vec3D == xMinIntersect) side = 4;
		if (vec3D == xMaxIntersect) side = 5;
		if (vec3D == yMinIntersect) side = 0;
		if (vec3D == yMaxIntersect) side = 1;
		if (vec3D == zMinIntersect) side = 2;
		if (vec3D == zMaxIntersect) side = 3;
		
		return new MovingObjectPosition(0L, 0, 0L, side, vec3D);
	}

	/**
	 * Bounds are inclusive, so a point on an edge counts; a null vector gives false.
	 */
	private boolean isVecInYZ(Vec3D vec)
	{
		return vec != null && vec.yCoord >= minY && vec.yCoord <= maxY
				&& vec.zCoord >= minZ && vec.zCoord <= maxZ;
	}

	private boolean isVecInXZ(Vec3D vec)
	{
		return vec != null && vec.xCoord >= minX && vec.xCoord <= maxX
				&& vec.zCoord >= minZ && vec.zCoord <= maxZ;
	}

	private boolean isVecInXY(Vec3D vec)
	{
		return vec != null && vec.xCoord >= minX && vec.xCoord <= maxX
				&& vec.yCoord >= minY && vec.yCoord <= maxY;
	}
}
