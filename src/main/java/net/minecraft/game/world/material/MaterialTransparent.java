/*
 * Material of air and fire: open space, with the same answers as plants.
 */
package net.minecraft.game.world.material;

public final class MaterialTransparent extends MaterialPlant {
}
