/*
 * Final class with no fields or methods.
 */
package net.minecraft.a.a;

public final class Unused4
{
}
