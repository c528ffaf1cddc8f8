/*
 * An animated 16 by 16 cell of the terrain sheet. onTick fills imageData with RGBA bytes, and the
 * render engine copies them into the cell at iconIndex; grayscale asks for the anaglyph colours.
 */
package net.minecraft.client.renderer.texturefx;

public class TextureFX {
	public byte[] imageData = new byte[1024];
	public int iconIndex;
	public boolean grayscale = false;

	public TextureFX(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public void onTick() {}
}
