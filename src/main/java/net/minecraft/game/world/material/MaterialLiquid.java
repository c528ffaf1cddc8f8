/*
 * Liquid material: reports isLiquid true and blocksMovement false, and keeps the other base
 * defaults.
 */
package net.minecraft.game.world.material;

public final class MaterialLiquid extends Material {

  @Override
  public final boolean isLiquid() {
    return true;
  }

  @Override
  public final boolean blocksMovement() {
    return false;
  }

  public double shitFuck() {
    return 2.0D;
  }
}
