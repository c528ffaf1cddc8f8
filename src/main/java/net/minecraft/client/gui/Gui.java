/*
 * Base GUI drawing helpers built on the shared Tesselator and OpenGL state. They draw a vertical
 * two-color gradient fill, shadowed text (plain or centered), and a rectangle copied from the
 * bound texture at the instance's zLevel.
 */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

public class Gui {

    protected float zLevel;
    protected String defaultText = "Xrawv";

    public Gui() {
		zLevel = 0.0f;
    }

    /**
     * Colors are packed ARGB ints. Alpha uses >>> so that a value like 0x80FF0000 yields 128
     * (about 0.502) and not a sign-extended negative.
     */
    protected static void drawGradient(int left, final int top, final int right, final int bottom, int startColor, int endColor) {
        final float startAlpha = (float)(startColor >>> 24) / 255F;
        final float startRed = (float)(startColor >> 16 & 0xff) / 255F;
        final float startGreen = (float)(startColor >> 8 & 0xff) / 255F;
        final float startBlue = (float)(startColor & 0xff) / 255F;
        final float endAlpha = (float)(endColor >>> 24) / 255F;
        final float endRed = (float)(endColor >> 16 & 0xff) / 255F;
        final float endGreen = (float)(endColor >> 8 & 0xff) / 255F;
        final float endBlue = (float)(endColor & 0xff) / 255F;
        // Texturing and alpha test are turned off and blending on for a flat translucent fill. All
        // three are reset after drawing, which leaves texturing and alpha test on and blending
        // off.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        final Tesselator tessellator = Tesselator.instance;
        tessellator.startDrawingQuads();
        // The top edge gets startColor and the bottom edge endColor, so the gradient runs from top
        // to bottom.
        tessellator.setColorRGBA_F(startRed, startGreen, startBlue, startAlpha);
        tessellator.addVertex(right, top, 0.0);
        tessellator.addVertex(left, top, 0.0);
        tessellator.setColorRGBA_F(endRed, endGreen, endBlue, endAlpha);
        tessellator.addVertex(left, bottom, 0.0);
        tessellator.addVertex(right, bottom, 0.0);
        tessellator.finish();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawCenteredString(final FontRenderer fontrenderer, final String s, final int x, final int y, final int color) {
        // Shifts x left by half of getStringWidth(s), so x becomes the string's horizontal center.
        fontrenderer.drawStringWithShadow(s, x - fontrenderer.getStringWidth(s) / 2, y, color);
    }

    public static void drawString(final FontRenderer fontrenderer, final String s, final int x, final int y, final int color) {
        fontrenderer.drawStringWithShadow(s, x, y, color);
    }

    public final void drawTexturedModalRect(final int x, final int y, final int textureX, final int textureY, final int width, final int height) {
        final Tesselator tessellator = Tesselator.instance;
        tessellator.startDrawingQuads();
        // 0.00390625 is 1/256, which scales pixel coordinates into UVs for a texture 256 pixels
        // across; textureX 128 becomes 0.5. Vertices go bottom-left, bottom-right, top-right,
        // top-left.
        tessellator.addVertexWithUV(x, y + height, zLevel, (float)textureX * 0.00390625F, (textureY + height) * 0.00390625F);
        tessellator.addVertexWithUV(x + width, y + height, zLevel, (textureX + width) * 0.00390625F, (textureY + height) * 0.00390625F);
        tessellator.addVertexWithUV(x + width, y, zLevel, (textureX + width) * 0.00390625F, (float)textureY * 0.00390625F);
        tessellator.addVertexWithUV(x, y, zLevel, (float)textureX * 0.00390625F, (float)textureY * 0.00390625F);
        tessellator.finish();
    }
}
