/*
 * Five operating system constants; EnumOSMappingHelper maps all but other to case numbers.
 */
package net.minecraft.client;

enum EnumOS {

	linux, solaris, windows, macos, other;
}
