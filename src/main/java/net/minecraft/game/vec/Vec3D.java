/*
 * Three-dimensional point or vector holding double coordinates alongside long copies. Arithmetic
 * methods return new instances and do not change this one. The getIntermediateWith*Value methods
 * find where the segment from this point to another crosses a plane of constant X, Y or Z, and
 * AxisAlignedBB.calculateIntercept relies on them for ray tests. They switch to the long fields
 * when both ends have highDistance set.
 */
package net.minecraft.game.vec;

import math.MathHelper;

public final class Vec3D
{
	public double xCoord, yCoord, zCoord;
	public long xCoordLong, yCoordLong, zCoordLong;
	/**
	 * Neither constructor sets this, so it stays false unless it is set from outside.
	 */
	public boolean highDistance = false;

	/**
	 * The long copies come from a cast, which truncates toward zero: 2.7 becomes 2 and -1.5
	 * becomes -1.
	 */
	public Vec3D(double x, double y, double z)
	{
		xCoord = x;
		yCoord = y;
		zCoord = z;
		xCoordLong = (long) x;
		yCoordLong = (long) y;
		zCoordLong = (long) z;
	}
	
	public Vec3D(long x, long y, long z)
	{
		xCoord = x;
		yCoord = y;
		zCoord = z;
		xCoordLong = x;
		yCoordLong = y;
		zCoordLong = z;
	}

	public final Vec3D subtract(Vec3D vec3D)
	{
		return new Vec3D(xCoord - vec3D.xCoord, yCoord - vec3D.yCoord, zCoord - vec3D.zCoord);
	}
	/**
	 * A zero-length vector divides 0 by 0 and yields NaN components.
	 */
	public final Vec3D normalize()
	{
		double D = MathHelper.sqrt_double(xCoord * xCoord + yCoord * yCoord + zCoord * zCoord);
		return new Vec3D(xCoord / D, yCoord / D, zCoord / D);
	}
	public final Vec3D addVector(double x, double y, double z)
	{
		return new Vec3D(xCoord + x, yCoord + y, zCoord + z);
	}
	/**
	 * Works from the long fields and calls the long constructor, so fractional parts are not
	 * carried over.
	 */
	public final Vec3D addVector(long x, long y, long z)
	{
		return new Vec3D(xCoordLong + x, yCoordLong + y, zCoordLong + z);
	}


	public final double distanceTo(Vec3D vec3D)
	{
		double dx = vec3D.xCoord - xCoord;
		double dy = vec3D.yCoord - yCoord;
		double dz = vec3D.zCoord - zCoord;
		return MathHelper.sqrt_double(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Skips the square root, which is enough for deciding which point is nearer, as
	 * calculateIntercept does.
	 */
	public final double squareDistanceTo(Vec3D vec3D)
	{
		double dx = vec3D.xCoord - xCoord;
		double dy = vec3D.yCoord - yCoord;
		double dz = vec3D.zCoord - zCoord;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Returns the point on the segment from this to vec3D where x equals X, or null when that
	 * crossing falls outside the segment. Example: start x 0, end x 10 and X 4 give a fraction of
	 * 0.4, a point 40 percent of the way along.
	 */
	public final Vec3D getIntermediateWithXValue(Vec3D vec3D, double X)
	{
		if(highDistance && vec3D.highDistance)
		{
			long dx = vec3D.xCoordLong - xCoordLong;
			long dy = vec3D.yCoordLong - yCoordLong;
			long dz = vec3D.zCoordLong - zCoordLong;
			// Returns no crossing when the long X delta is zero.
			if(dx * dx <= 0) return null;
			double fraction = (X-xCoordLong) / dx;
			
			return (fraction < 0.0D || fraction > 1.0D) ? null : new Vec3D(xCoordLong + dx * fraction, yCoordLong + dy * fraction, zCoordLong + dz * fraction);
		} else
		{
			double dx = vec3D.xCoord - xCoord;
			double dy = vec3D.yCoord - yCoord;
			double dz = vec3D.zCoord - zCoord;
			// A near-zero X delta means the segment runs parallel to the plane; returning null
			// also avoids dividing by almost zero.
			if(dx * dx < 1.0000000116860974E-007D) return null;
			double fraction = (X-xCoord) / dx;
			
			// Fractions of exactly 0 and 1 are accepted, so a segment end lying on the plane still
			// counts as a hit.
			return (fraction < 0.0D || fraction > 1.0D) ? null : new Vec3D(xCoord + dx * fraction, yCoord + dy * fraction, zCoord + dz * fraction);
		}
	}

	/**
	 * Same as the X version, but uses the Y delta.
	 */
	public final Vec3D getIntermediateWithYValue(Vec3D aVector, double Y)
	{
		if(highDistance && aVector.highDistance)
		{
			long dx = aVector.xCoordLong - xCoordLong;
			long dy = aVector.yCoordLong - yCoordLong;
			long dz = aVector.zCoordLong - zCoordLong;
			if(dy * dy <= 0) return null;
			double fraction = (Y-yCoordLong) / dy;
			
			return (fraction < 0.0D || fraction > 1.0D) ? null : new Vec3D(xCoordLong + dx * fraction, yCoordLong + dy * fraction, zCoordLong + dz * fraction);
		} else
		{
			double dx = aVector.xCoord - xCoord;
			double dy = aVector.yCoord - yCoord;
			double dz = aVector.zCoord - zCoord;
			if(dy * dy < 1.0000000116860974E-007D) return null;
			double fraction = (Y-yCoord) / dy;
			
			return (fraction < 0.0D || fraction > 1.0D) ? null : new Vec3D(xCoord + dx * fraction, yCoord + dy * fraction, zCoord + dz * fraction);
		}
	}

	/**
	 * Same as the X version, but uses the Z delta.
	 */
	public final Vec3D getIntermediateWithZValue(Vec3D aVector, double Z)
	{
		if(highDistance && aVector.highDistance)
		{
			long dx = aVector.xCoordLong - xCoordLong;
			long dy = aVector.yCoordLong - yCoordLong;
			long dz = aVector.zCoordLong - zCoordLong;
			if(dz * dz <= 0) return null;
			double fraction = (Z-zCoordLong) / dz;
			
			return (fraction < 0.0D || fraction > 1.0D) ? null : new Vec3D(xCoordLong + dx * fraction, yCoordLong + dy * fraction, zCoordLong + dz * fraction);
		} else
		{
			double dx = aVector.xCoord - xCoord;
			double dy = aVector.yCoord - yCoord;
			double dz = aVector.zCoord - zCoord;
			if(dz * dz < 1.0000000116860974E-007D) return null;
			double fraction = (Z-zCoord) / dz;
			
			return (fraction < 0.0D || fraction > 1.0D) ? null : new Vec3D(xCoord + dx * fraction, yCoord + dy * fraction, zCoord + dz * fraction);
		}
	}

	@Override
	public final String toString()
	{
		return "(" + xCoord + ", " + yCoord + ", " + zCoord + ")";
	}
}
