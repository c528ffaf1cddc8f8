/*
 * Two constants, Sky and Block, that tag each LightingUpdate's type.
 */
package net.minecraft.a.a;

public enum EnumSky
{
    Sky,
    Block;
}
