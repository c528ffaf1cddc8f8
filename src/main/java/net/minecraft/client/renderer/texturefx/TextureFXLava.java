/*
 * Animates a 16 by 16 lava texture as a cellular simulation advanced once per onTick call. Each
 * tick, every cell of next is built from a drifting 3 by 3 sum of current plus a 2 by 2 average of
 * heat, while heat and velocity evolve per cell with rare random bursts. The two grids are then
 * swapped, and current is mapped to opaque RGBA bytes in the inherited imageData buffer.
 */
package net.minecraft.client.renderer.texturefx;

import math.MathHelper;

import net.minecraft.a.a.block.Block;

public final class TextureFXLava extends TextureFX
{
    public TextureFXLava()
    {
        super(Block.lavaStill.blockIndexInTexture);
        this.current = new float[256];
        this.next = new float[256];
        this.heat = new float[256];
        this.velocity = new float[256];
    }

    @Override
    public final void onTick()
    {
        int i;
        int j;
        float value;

        for (i = 0; i < 16; ++i)
        {
            for (j = 0; j < 16; ++j)
            {
                value = 0.0F;
                // sine-based offsets make the sampled neighbourhood drift
                int shiftX = (int)(MathHelper.sin((float)j * 3.1415927F * 2.0F / 16.0F) * 1.2F);
                // Like shiftX, each shift is truncated toward zero: index 4 gives 1.2 and becomes
                // 1, index 12 gives -1.2 and becomes -1, and index 2 gives about 0.85 and becomes
                // 0, so a shift is only -1, 0 or 1.
                int shiftY = (int)(MathHelper.sin((float)i * 3.1415927F * 2.0F / 16.0F) * 1.2F);

                for (int sampleX = i - 1; sampleX <= i + 1; ++sampleX)
                {
                    for (int sampleY = j - 1; sampleY <= j + 1; ++sampleY)
                    {
                        int wrappedX = sampleX + shiftX & 15;
                        int wrappedY = sampleY + shiftY & 15;
                        value += this.current[wrappedX + (wrappedY << 4)];
                    }
                }

                // Nine samples divided by 10 lose a tenth per tick unless heat feeds them; the
                // heat block covers this cell and its right, lower and diagonal neighbours, with &
                // 15 wrapping index 16 back to 0.
                this.next[i + (j << 4)] = value / 10.0F + (this.heat[(i & 15) + ((j & 15) << 4)] + this.heat[(i + 1 & 15) + ((j & 15) << 4)] + this.heat[(i + 1 & 15) + ((j + 1 & 15) << 4)] + this.heat[(i & 15) + ((j + 1 & 15) << 4)]) / 4.0F * 0.8F;
                float[] array = this.heat;
                array[i + (j << 4)] += this.velocity[i + (j << 4)] * 0.01F;

                if (this.heat[i + (j << 4)] < 0.0F)
                {
                    this.heat[i + (j << 4)] = 0.0F;
                }

                array = this.velocity;
                // A burst sets velocity to 1.5, and it falls 0.06 per tick, so heat rises for 25
                // ticks before the zero clamp takes over.
                array[i + (j << 4)] -= 0.06F;

                if ((double)Math.random() < 0.005D)
                {
                    this.velocity[i + (j << 4)] = 1.5F;
                }
            }
        }

        float[] next = this.next;
        this.next = current;
        current = next;

        for (i = 0; i < 256; ++i)
        {
            value = this.current[i] * 2.0F;

            if (value > 1.0F)
            {
                value = 1.0F;
            }

            if (value < 0.0F)
            {
                value = 0.0F;
            }

            float brightness = value;
            // Example: a cell at 0.3 doubles to 0.6, giving red 215, green 91 and blue 16 after
            // truncation.
            int red = (int)(value * 100.0F + 155.0F);
            int green = (int)(brightness * brightness * 255.0F);
            int blue = (int)(brightness * brightness * brightness * brightness * 128.0F);

            if (grayscale)
            {
                j = (red * 30 + green * 59 + blue * 11) / 100;
                int grayGreen = (red * 30 + green * 70) / 100;
                int grayBlue = (red * 30 + blue * 70) / 100;
                red = j;
                green = grayGreen;
                blue = grayBlue;
            }

            imageData[i << 2] = (byte)red;
            imageData[(i << 2) + 1] = (byte)green;
            imageData[(i << 2) + 2] = (byte)blue;
            // -1 is the byte 0xFF, so every lava pixel is fully opaque.
            imageData[(i << 2) + 3] = -1;
        }
    }

    private float[] current;
    private float[] next;
    private float[] heat;
    private float[] velocity;
}
