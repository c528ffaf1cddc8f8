/*
 * Defines the shared material constants that blocks are tagged with, along with property queries
 * that subclasses override. The base class answers false to isLiquid and true to blocksMovement,
 * isFlammable and isReplaceable.
 */
package net.minecraft.game.world.material;

public class Material {

  public static final Material air = new Material2();
  public static final Material grass = new Material();
  public static final Material wood = new Material();
  public static final Material rock = new Material();
  public static final Material minable = new Material();
  /**
   * The water, waterTwo and lava constants are Material3 instances, so they report liquid and
   * don't block movement. PathFinder compares against water and lava by identity.
   */
  public static final Material water = new Material3();
  public static final Material waterTwo = new Material3();
  public static final Material lava = new Material3();
  public static final Material leaves = new Material();
  public static final Material sand = new Material1();
  public static final Material fire = new Material();
  public static final Material cloth = new Material();
  public static final Material ice = new Material2();
  public static final Material snow = new Material();
  public static final Material torch = new Material1();
  public static final Material glass = new Material();
  public static final Material tnt = new Material();

  public boolean isLiquid() {
    return false;
  }

  /**
   * Combines two overridable queries, so the answer follows each subclass: for base instances and
   * for Material3 it comes out false.
   */
  public final boolean isSolid() {
    return !isLiquid() && !blocksMovement();
  }

  public boolean blocksMovement() {
    return true;
  }

  public boolean isFlammable() {
    return true;
  }

  public boolean isReplaceable() {
    return true;
  }
}
