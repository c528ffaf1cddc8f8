/*
 * Defines the shared material constants that blocks are tagged with, along with property queries
 * that subclasses override. The base class answers false to isLiquid and true to blocksMovement,
 * isFlammable and isReplaceable.
 */
package net.minecraft.game.world.material;

public class Material {

  public static final Material air = new MaterialTransparent();
  public static final Material grass = new Material();
  public static final Material wood = new Material();
  public static final Material rock = new Material();
  public static final Material minable = new Material();
  /**
   * The water, waterTwo and lava constants are MaterialLiquid instances, so they report liquid and
   * don't block movement. PathFinder compares against water and lava by identity.
   */
  public static final Material water = new MaterialLiquid();
  public static final Material waterTwo = new MaterialLiquid();
  public static final Material lava = new MaterialLiquid();
  public static final Material leaves = new Material();
  public static final Material plants = new MaterialPlant();
  public static final Material sponge = new Material();
  public static final Material cloth = new Material();
  public static final Material fire = new MaterialTransparent();
  public static final Material sand = new Material();
  public static final Material torch = new MaterialPlant();
  public static final Material glass = new Material();
  public static final Material tnt = new Material();

  public boolean isLiquid() {
    return false;
  }

  /**
   * Combines two overridable queries, so the answer follows each subclass: for base instances and
   * for MaterialLiquid it comes out false.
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
