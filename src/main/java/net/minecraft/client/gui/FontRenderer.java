/*
 * Draws text from a 16 by 16 grid of 8 by 8 glyphs in a font image, one cell per character code
 * below 256. Each glyph is as wide as its rightmost non-blank column plus one, and a space is four
 * wide. drawStringWithShadow draws a dark copy one pixel down and right first.
 */
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

public final class FontRenderer {
	private final int[] charWidth = new int[256];
	private final int fontTexture;

	public FontRenderer(String fontFile, ThreadDownloadImageData renderEngine) {
		BufferedImage image = renderEngine.readImage(fontFile);
		int cell = image.getWidth() / 16;
		for(int c = 0; c < 256; ++c) {
			int width = cell - 1;
			for(; width >= 0; --width) {
				boolean blank = true;
				for(int y = 0; y < cell && blank; ++y) {
					blank = (image.getRGB(c % 16 * cell + width, c / 16 * cell + y) >>> 24) == 0;
				}
				if(!blank) {
					break;
				}
			}
			this.charWidth[c] = c == 32 ? 4 : (width + 2) * 8 / cell;
		}
		this.fontTexture = renderEngine.getTexture(fontFile);
	}

	public void drawStringWithShadow(String text, int x, int y, int color) {
		this.drawString(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2);
		this.drawString(text, x, y, color);
	}

	public void drawString(String text, int x, int y, int color) {
		if(text == null) {
			return;
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.fontTexture);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		Tesselator tesselator = Tesselator.instance;
		tesselator.startDrawingQuads();
		tesselator.setColor(color);
		for(int i = 0; i < text.length(); ++i) {
			int c = text.charAt(i) & 255;
			double u = (double)(c % 16) / 16.0D;
			double v = (double)(c / 16) / 16.0D;
			double s = 1.0D / 16.0D;
			tesselator.addVertexWithUV((double)x, (double)(y + 8), 0.0D, u, v + s);
			tesselator.addVertexWithUV((double)(x + 8), (double)(y + 8), 0.0D, u + s, v + s);
			tesselator.addVertexWithUV((double)(x + 8), (double)y, 0.0D, u + s, v);
			tesselator.addVertexWithUV((double)x, (double)y, 0.0D, u, v);
			x += this.charWidth[c];
		}
		tesselator.finish();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** The width of the text in pixels. */
	public int getStringWidth(String text) {
		int width = 0;
		for(int i = 0; text != null && i < text.length(); ++i) {
			width += this.charWidth[text.charAt(i) & 255];
		}
		return width;
	}
}
