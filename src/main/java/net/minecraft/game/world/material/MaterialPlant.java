/*
 * Material of plants and torches: nothing stands on it, it does not cover grass, and paths go
 * through it.
 */
package net.minecraft.game.world.material;

public class MaterialPlant extends Material {

  @Override
  public final boolean blocksMovement() {
    return false;
  }

  @Override
  public final boolean isFlammable() {
    return false;
  }

  @Override
  public final boolean isReplaceable() {
    return false;
  }
}
