/*
 * Two constants, Sky and Block, that tag each SkyEnumeration's type.
 */
package net.minecraft.a.a;

public enum EnumSky
{
    Sky,
    Block;
}
