/*
 * Grid cell node for the path search. It carries block coordinates plus mutable search state (heap
 * slot, costs, back link, visited flag) that PathFinder and PathHeap update while a search runs.
 */
package net.minecraft.a.a.stuffIdontcareabout;

import math.MathHelper;

public final class PathPoint {

  public final long x;
  public final int y;
  public final long z;
  public final int hash;
  /**
   * Slot in PathHeap's array, or -1 while the point is not queued; isAssigned tests this.
   */
  int heapIndex = -1;
  float costSoFar;
  float estimatedCost;
  float totalCost;
  PathPoint previous;
  public boolean visited = false;

  public PathPoint(long x, int y, long z) {
    this.x = x;
    this.y = y;
    this.z = z;
    // packs the low 10 bits of each coordinate into a single key
    hash = (int) (x & 1023) | (y & 1023) << 10 | (int) (z & 1023) << 20;
  }

  public final float distanceTo(PathPoint other) {
    float dx = other.x - x;
    float dy = other.y - y;
    float dz = other.z - z;
    return MathHelper.sqrt_float(dx * dx + dy * dy + dz * dz);
  }

  @Override
  public final boolean equals(Object other) {
    return ((PathPoint) other).hash == hash;
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  public final boolean isAssigned() {
    return heapIndex >= 0;
  }

  @Override
  public final String toString() {
    return x + ", " + y + ", " + z;
  }
}
