/*
 * A clickable menu button: a texture from /gui/gui.png stretched to its width, darker when
 * disabled and lighter under the mouse, with its label centred on it.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class Button extends Gui {
	protected int width;
	protected int height;
	public int xPosition;
	public int yPosition;
	public String displayString;
	public int id;
	public boolean enabled = true;

	public Button(int id, int x, int y, String text) {
		// Defaults to 200 by 20, the same 200 that drawButton takes as the width of a texture row.
		this(id, x, y, 200, 20, text);
	}

	public Button(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		boolean over = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
		// 0 when disabled, 2 under the mouse, 1 otherwise; each state picks a 20-pixel row from v
		// = 46, so hovering reads v = 86.
		int state = !this.enabled ? 0 : over ? 2 : 1;
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture("/gui/gui.png"));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The left half comes from the texture's left edge and the right half from its right end,
		// so both ends show: at width 98 the halves come from u = 0 and u = 151.
		this.drawTexturedModalRect(this.xPosition, this.yPosition, 0, 46 + state * 20, this.width / 2, this.height);
		this.drawTexturedModalRect(this.xPosition + this.width / 2, this.yPosition, 200 - this.width / 2, 46 + state * 20, this.width / 2, this.height);
		int color = !this.enabled ? 0xA0A0A0 : over ? 0xFFFFA0 : 0xE0E0E0;
		// Centred for 8-pixel glyphs: a height of 20 puts the text 6 pixels down.
		drawCenteredString(mc.font, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, color);
	}

	/**
	 * Same bounds as the hover test, but a disabled button never reports a press.
	 */
	public boolean mousePressed(int mouseX, int mouseY) {
		return this.enabled && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
	}
}
