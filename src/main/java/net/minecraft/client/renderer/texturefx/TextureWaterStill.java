/*
 * Animates still water on a 16 by 16 grid advanced once per onTick, using the same colour mapping
 * as the flowing water. next comes from a horizontal three-cell sum of current plus a height
 * field. Height and velocity then advance with occasional random kicks, the grids swap, and
 * current becomes RGBA bytes.
 */
package net.minecraft.client.renderer.texturefx;

import net.minecraft.a.a.block.Block;

public final class TextureWaterStill extends TextureFX
{
    public TextureWaterStill()
    {
        super(Block.waterStill.blockIndexInTexture);
        this.current = new float[this.arraySize];
        this.next = new float[this.arraySize];
        this.height = new float[this.arraySize];
        this.velocity = new float[this.arraySize];
        this.tick = 0;
    }

    @Override
    public final void onTick()
    {
        ++this.tick;

        int i;
        int j;
        int k;

        for (i = 0; i < 16; ++i)
        {
            for (j = 0; j < 16; ++j)
            {
                float sum = 0.0F;
                
                // Summing columns i - 1 to i + 1 in one row is symmetric, so the pattern spreads
                // sideways without drifting. Dividing by 3.3 fades it each tick.
                for (k = i - 1; k <= i + 1; ++k)
                {
                    int wrappedX = k & 15;
                    int wrappedY = j & 15;
                    sum += this.current[wrappedX + (wrappedY << 4)];
                }

                this.next[i + (j << 4)] = sum / 3.3F + this.height[i + (j << 4)] * 0.8F;
            }
        }

        for (i = 0; i < 16; ++i)
        {
            for (j = 0; j < 16; ++j)
            {
                float[] array = this.height;
                array[i + (j << 4)] += this.velocity[i + (j << 4)] * 0.05F;

                if (this.height[i + (j << 4)] < 0.0F)
                {
                    this.height[i + (j << 4)] = 0.0F;
                }

                array = this.velocity;
                // A kick of 0.5 falling 0.1 per tick lifts height for five ticks, a total of 1.5 ×
                // 0.05 = 0.075. With a 5 percent chance, kicks are rarer than in flowing water.
                array[i + (j << 4)] -= 0.1F;

                if (Math.random() < 0.05D)
                {
                    this.velocity[i + (j << 4)] = 0.5F;
                }
            }
        }

        float[] swap = this.next;
        this.next = this.current;
        this.current = swap;

        for (i = 0; i < 256; ++i)
        {
            float value;

            // Clamping to 0 to 1 keeps each channel inside a byte: red 32 to 64, green 50 to 114
            // and alpha 146 to 196.
            if ((value = this.current[i]) > 1.0F)
            {
                value = 1.0F;
            }

            if (value < 0.0F)
            {
                value = 0.0F;
            }

            float brightness = value * value;
            int red = (int)(32.0F + brightness * 32.0F);
            int green = (int)(50.0F + brightness * 64.0F);
            int blue = 255;
            int alpha = (int)(146.0F + brightness * 50.0F);

            if (grayscale)
            {
                k = (red * 30 + green * 59 + 2805) / 100;
                int grayGreen = (red * 30 + green * 70) / 100;
                int grayBlue = (red * 30 + 17850) / 100;
                red = k;
                green = grayGreen;
                blue = grayBlue;
            }

            this.imageData[i << 2] = (byte)red;
            this.imageData[(i << 2) + 1] = (byte)green;
            this.imageData[(i << 2) + 2] = (byte)blue;
            this.imageData[(i << 2) + 3] = (byte)alpha;
        }
    }

    private float[] current;
    private float[] next;
    private float[] height;
    private float[] velocity;
    private int tick;
    private int arraySize = 256;
}
