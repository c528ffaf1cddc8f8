/*
 * Fills a table from EnumOS ordinals to case numbers 1 to 4 for linux, solaris, windows and macos;
 * other stays at 0. Each assignment catches NoSuchFieldError, so a constant that is absent at run
 * time leaves its slot at 0.
 */
package net.minecraft.client;

final class EnumOSMappingHelper {
	// Maps each EnumOS ordinal to a case number for switch statements.
	public static final int[] osSwitchMap = new int[EnumOS.values().length];

	static {
		try {
			osSwitchMap[EnumOS.linux.ordinal()] = 1;
		} catch(NoSuchFieldError nosuchfielderror) {
		}
		try {
			osSwitchMap[EnumOS.solaris.ordinal()] = 2;
		} catch(NoSuchFieldError nosuchfielderror) {
		}
		try {
			osSwitchMap[EnumOS.windows.ordinal()] = 3;
		} catch(NoSuchFieldError nosuchfielderror) {
		}
		try {
			osSwitchMap[EnumOS.macos.ordinal()] = 4;
		} catch(NoSuchFieldError nosuchfielderror) {
		}
	}
}
