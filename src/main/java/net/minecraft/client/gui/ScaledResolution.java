/*
 * Picks the largest integer scale that keeps the screen at least 320x240. For 1920x1080, k reaches
 * 4 because 384x216 fails, giving 480x270.
 */
package net.minecraft.client.gui;

public final class ScaledResolution
{

    private int scaledWidth;
    private int scaledHeight;

    public ScaledResolution(int i, int j)
    {
        scaledWidth = i;
        scaledHeight = j;
        int k;
        // The loop tests k + 1, so a window smaller than 320x240 keeps k = 1 and stays unscaled.
        for (k = 1; scaledWidth / (k + 1) >= 320 && scaledHeight / (k + 1) >= 240; k++) { }

        scaledWidth /= k;
        scaledHeight /= k;
    }

    public final int getScaledWidth()
    {
        return scaledWidth;
    }

    public final int getScaledHeight()
    {
        return scaledHeight;
    }
}
