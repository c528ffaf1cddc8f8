/*
 * Declares an empty public final class with no members.
 */
package net.minecraft.client;

public final class Empty1 {
}
