/*
 * Runs an A* search over block cells from an entity's bounding box toward a target and returns a
 * Path, or null. Each search clears the heap and the point cache, so point costs, back links and
 * visited flags last one call. getSafePoint turns the four horizontal neighbours into standable
 * cells, checkBlocked tests the entity-sized box, and buildPath walks back links.
 */
package net.minecraft.a.a.stuffIdontcareabout;

import java.util.HashMap;
import java.util.Map;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;
import net.minecraft.a.entity.Entity;

public final class PathFinder {

  private World world;
  private PathHeap pathHeap = new PathHeap();
  private Map pathPointMap = new HashMap();
  private PathPoint[] neighbors = new PathPoint[32];

  public PathFinder(World world) {
    this.world = world;
  }

  /**
   * Aims at the other entity's posX and posZ, with its bounding box minY as height; the limit
   * passed on is 16.0F whatever maxDistance holds.
   */
  public final Path findPath(Entity entity, Entity target, float maxDistance) {
    return findPath(entity, target.posX, target.boundingBox.minY, target.posZ, 16.0F);
  }

  /**
   * Adds 0.5 so the goal is the block's centre.
   */
  public final Path findPath(Entity entity, long x, int y, long z, float maxDistance) {
    return findPath(entity, x + 0.5F, y + 0.5F, z + 0.5F, 16.0F);
  }

  private Path findPath(Entity entity, double x, double y, double z, float maxDistance) {
    this.pathHeap.clearHeap();
    pathPointMap.clear();
    PathPoint startPoint = getPathPoint(
        MathHelper.floor_double_long(entity.boundingBox.minX),
        MathHelper.floor_double(entity.boundingBox.minY),
        MathHelper.floor_double_long(entity.boundingBox.minZ)
    );
    // Subtracting half the width places the goal where the box's low corner must stand for the box
    // to centre on the target.
    PathPoint endPoint = getPathPoint(
        MathHelper.floor_double_long(x - (entity.width / 2.0F)),
        MathHelper.floor_double(y),
        MathHelper.floor_double_long(z - (entity.width / 2.0F))
    );
    // Box size in whole blocks: width 0.6 and height 1.8 give (1, 2, 1).
    PathPoint sizePoint = new PathPoint((long) (entity.width + 1.0F), (int) (entity.height + 1.0F), (long) (entity.width + 1.0F));
    PathPoint start = startPoint;
    PathPoint size = sizePoint;
    PathPoint end = endPoint;
    PathPoint target = end;
    PathPoint origin;
    (origin = start).costSoFar = 0.0F;
    origin.estimatedCost = origin.distanceTo(target);
    origin.totalCost = origin.estimatedCost;
    this.pathHeap.clearHeap();
    this.pathHeap.addPoint(origin);
    PathPoint closest = origin;

    while (!this.pathHeap.isEmpty()) {
      PathPoint current;
      // The heap yields the point with the smallest totalCost; reaching the goal's key ends the
      // search.
      if ((current = this.pathHeap.dequeue()).hash == target.hash) {
        Path path;
        return (path = buildPath(target));
      }
      // Kept so an unreachable goal still yields a path to the nearest point seen.
      if (current.distanceTo(target) < closest.distanceTo(target)) {
        closest = current;
      }
      current.visited = true;
      PathPoint node = current;
      PathPoint sizeCopy = size;
      PathPoint goal = target;
      PathPoint boxSize = sizeCopy;
      PathPoint from = node;
      int neighborCount = 0;
      int stepUp = 0;
      // stepping up one block is allowed when the space above is free
      if (checkBlocked(from.x, from.y + 1, from.z, boxSize) > 0) {
        stepUp = 1;
      }
      PathPoint south = getSafePoint(entity, from.x, from.y, from.z + 1L, boxSize, stepUp);
      PathPoint west = getSafePoint(entity, from.x - 1L, from.y, from.z, boxSize, stepUp);
      PathPoint east = getSafePoint(entity, from.x + 1L, from.y, from.z, boxSize, stepUp);
      PathPoint north = getSafePoint(entity, from.x, from.y, from.z - 1L, boxSize, stepUp);
      // A neighbour must exist, be unvisited and lie within maxDistance (16 from the public
      // overloads) of the goal.
      if (south != null && !south.visited && south.distanceTo(goal) < maxDistance) {
        PathPoint[] neighborArray = this.neighbors;
        int firstSlot = 0;
        neighborCount++;
        neighborArray[0] = south;
      }
      if (west != null && !west.visited && west.distanceTo(goal) < maxDistance) {
        this.neighbors[neighborCount++] = west;
      }
      if (east != null && !east.visited && east.distanceTo(goal) < maxDistance) {
        this.neighbors[neighborCount++] = east;
      }
      if (north != null && !north.visited && north.distanceTo(goal) < maxDistance) {
        this.neighbors[neighborCount++] = north;
      }
      int count = neighborCount;

      for (int i = 0; i < count; ++i) {
        PathPoint neighbor = this.neighbors[i];
        // Step cost is Euclidean: 1 for a flat move, about 1.41 for one that also climbs a block.
        float cost = current.costSoFar + current.distanceTo(neighbor);
        // Queued points are re-sorted through changeDistance; new ones get totalCost before
        // addPoint so the heap orders them.
        if (!neighbor.isAssigned() || cost < neighbor.costSoFar) {
          neighbor.previous = current;
          neighbor.costSoFar = cost;
          neighbor.estimatedCost = neighbor.distanceTo(target);
          if (neighbor.isAssigned()) {
            this.pathHeap.changeDistance(neighbor, neighbor.costSoFar + neighbor.estimatedCost);
          } else {
            neighbor.totalCost = neighbor.costSoFar + neighbor.estimatedCost;
            this.pathHeap.addPoint(neighbor);
          }
        }
      }
    }

    // With the heap exhausted, returns the partial path to the closest point, or null when none
    // beat the start.
    Path result = closest == origin ? null : buildPath(closest);
    return result;
  }

  /**
   * Tries the cell at the same height, then one block higher when stepUp is 1.
   */
  private PathPoint getSafePoint(Entity entity, long x, int y, long z, PathPoint size, int stepUp) {
    PathPoint point = null;
    if (checkBlocked(x, y, z, size) > 0) {
      point = getPathPoint(x, y, z);
    }
    if (point == null && checkBlocked(x, y + stepUp, z, size) > 0) {
      point = getPathPoint(x, y += stepUp, z);
    }

    if (point != null) {
      // stepUp becomes a fall counter: the fourth downward step returns null, so drops of at most
      // three blocks are accepted.
      stepUp = 0;

      int state;
      // fall down while the space below is free, at most a few blocks
      while (y > 0 && (state = checkBlocked(x, y - 1, z, size)) > 0) {

        if (state < 0) {
          return null;
        }

        if (++stepUp >= 4) {
          return null;
        }

        --y;
        point = getPathPoint(x, y, z);
      }

      Material material;
      if ((material = this.world.getBlockMaterial(x, y - 1, z)) == Material.water || material == Material.lava) {
        return null;
      }
    }

    return point;
  }

  /**
   * Caches points by the same packed key PathPoint uses, so one cell maps to one object within a
   * search and shares its costs and flags.
   */
  private final PathPoint getPathPoint(long x, int y, long z) {
    int key = (int) (x & 1023) | (y & 1023) << 10 | (int) (z & 1023) << 20;
    PathPoint point;
    if ((point = (PathPoint) this.pathPointMap.get(key)) == null) {
      point = new PathPoint(x, y, z);
      this.pathPointMap.put(key, point);
    }
    return point;
  }

  // returns 0 when blocked, -1 when liquid is in the way, 1 when free
  private int checkBlocked(long x, int y, long z, PathPoint size) {
    // Scans the size box from corner (x, y, z) and stops at the first cell whose material
    // isReplaceable (0) or is water or lava (-1); 1 only when nothing stops the scan.
    for (long blockX = x; blockX < x + size.x; ++blockX) {
      for (int blockY = y; blockY < y + size.y; ++blockY) {
        for (long blockZ = z; blockZ < z + size.z; ++blockZ) {
          Material material;
          if ((material = this.world.getBlockMaterial(blockX, blockY, blockZ)).isReplaceable()) {
            return 0;
          }

          if (material == Material.water || material == Material.lava) {
            return -1;
          }
        }
      }
    }

    return 1;
  }

  /**
   * Counts the back links, then fills the array from the end: chain end, b, start gives [start, b,
   * end].
   */
  private static Path buildPath(PathPoint end) {
    PathPoint point;
    int count = 1;

    for (point = end; point.previous != null; point = point.previous) {
      ++count;
    }

    PathPoint[] points = new PathPoint[count];
    points[--count] = end;

    while (end.previous != null) {
      points[--count] = end = end.previous;
    }

    return new Path(points);
  }
}
