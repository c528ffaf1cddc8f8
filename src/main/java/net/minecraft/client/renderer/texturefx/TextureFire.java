/*
 * Animates fire over a 16 by 20 heat grid whose last four rows are never drawn. Each tick, cells
 * are re-averaged with a strong pull from the row below, the bottom row is reseeded with random
 * heat, and the grids are swapped. Only the first 256 cells become RGBA bytes, with a brightness
 * cutoff for transparency.
 */
package net.minecraft.client.renderer.texturefx;

import net.minecraft.a.a.block.Block;

public final class TextureFire extends TextureFX
{
    public TextureFire(int row)
    {
        // row << 4 moves the texture index 16 slots per row, so row 1 selects the slot 16 past the
        // fire index.
        super(Block.fire.blockIndexInTexture + (row << 4));
        this.current = new float[320];
        this.next = new float[320];
    }

    @Override
    public final void onTick()
    {
        float value;

        for (int x = 0; x < 16; ++x)
        {
            for (int y = 0; y < 20; ++y)
            {
                int count = 18;
                // The cell below counts 18 times and each of the six neighbours in rows y and y +
                // 1 counts once, so count always reaches 24. Off-grid neighbours still count but
                // add nothing, which dims the left and right edges.
                value = this.current[x + ((y + 1) % 20 << 4)] * (float) count;

                for (int sampleX = x - 1; sampleX <= x + 1; ++sampleX)
                {
                    for (int sampleY = y; sampleY <= y + 1; ++sampleY)
                    {
                        int neighbourX = sampleX;
                        int neighbourY = sampleY;

                        if (sampleX >= 0 && sampleY >= 0 && sampleX < 16 && sampleY < 20)
                        {
                            value += this.current[neighbourX + (neighbourY << 4)];
                        }

                        ++count;
                    }
                }

                // Dividing by 24 × 1.06 cools each cell by about 6 percent per tick.
                this.next[x + (y << 4)] = value / ((float) count * 1.06F);

                // the bottom row is reseeded with random heat
                if (y >= 19)
                {
                    // The seed ranges from 0.2 up to just under 4.3, but it is usually small
                    // because the product of three randoms is usually small.
                    this.next[x + (y << 4)] = (float)(Math.random() * Math.random() * Math.random() * 4.0D + Math.random() * 0.10000000149011612D + 0.20000000298023224D);
                }
            }
        }

        float[] swap = this.next;
        this.next = this.current;
        this.current = swap;

        for (int i = 0; i < 256; ++i)
        {
            value = this.current[i] * 1.8F;

            if (value > 1.0F)
            {
                value = 1.0F;
            }

            if (value < 0.0F)
            {
                value = 0.0F;
            }

            float brightness = value;
            int red = (int)(value * 155.0F + 100.0F);
            int green = (int)(brightness * brightness * 255.0F);
            // Example: a stored 0.5 scales to 0.9, giving red 239, green 206 and blue 88. Any
            // scaled value below 0.5 sets alpha to 0.
            int blue = (int)(brightness * brightness * brightness * brightness * brightness * brightness * brightness * brightness * brightness * brightness * 255.0F);
            int alpha = 255;

            if (brightness < 0.5F)
            {
                alpha = 0;
            }

            if (grayscale)
            {
                int grayRed = (red * 30 + green * 59 + blue * 11) / 100;
                int grayGreen = (red * 30 + green * 70) / 100;
                int grayBlue = (red * 30 + blue * 70) / 100;
                red = grayRed;
                green = grayGreen;
                blue = grayBlue;
            }

            imageData[i << 2] = (byte)red;
            imageData[(i << 2) + 1] = (byte)green;
            imageData[(i << 2) + 2] = (byte)blue;
            imageData[(i << 2) + 3] = (byte)alpha;
        }
    }

    private float[] current;
    private float[] next;
}
