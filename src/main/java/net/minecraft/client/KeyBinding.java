/*
 * One key binding of the options: what it does and the LWJGL key code bound to it.
 */
package net.minecraft.client;

public final class KeyBinding {
	public String keyDescription;
	public int keyCode;

	public KeyBinding(String keyDescription, int keyCode) {
		this.keyDescription = keyDescription;
		this.keyCode = keyCode;
	}
}
