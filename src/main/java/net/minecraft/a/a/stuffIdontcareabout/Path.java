/*
 * Ordered array of path points with a cursor that advance moves forward until isFinished.
 */
package net.minecraft.a.a.stuffIdontcareabout;

import net.minecraft.a.entity.Entity;
import net.minecraft.game.vec.Vec3D;

public final class Path {

  private final PathPoint[] points;
  private int index;

  public Path(PathPoint[] points) {
    this.points = points;
  }

  public final void advance() {
    ++index;
  }

  public final boolean isFinished() {
    return index >= points.length;
  }

  /**
   * Offsets by half of (int)(width + 1): width 0.6 gives (int)1.6 = 1, so 0.5, the block's centre.
   */
  public final Vec3D getPosition(Entity entity) {
    return new Vec3D(points[index].x + (int) (entity.width + 1.0F) * 0.5F,
        (float) points[index].y,
        points[index].z + (int) (entity.width + 1.0F) * 0.5F);
  }
}
