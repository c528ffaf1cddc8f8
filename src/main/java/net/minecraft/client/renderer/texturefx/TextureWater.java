/*
 * Animates flowing water on a 16 by 16 grid advanced once per onTick. A first pass fills next from
 * a three-row sum of current plus a height field. A second pass advances height and velocity with
 * frequent random kicks. Then the grids swap and current becomes bluish translucent RGBA bytes.
 */
package net.minecraft.client.renderer.texturefx;

import net.minecraft.a.a.block.Block;

public final class TextureWater extends TextureFX
{
    public TextureWater()
    {
        super(Block.waterStill.blockIndexInTexture + 32);
        this.current = new float[this.arraySize];
        this.next = new float[this.arraySize];
        this.height = new float[this.arraySize];
        this.velocity = new float[this.arraySize];
        this.tick = 0;
    }

    @Override
    public final void onTick()
    {
        int gridSize;
        int i;
        int j;
        ++this.tick;
        gridSize = 16;

        for (i = 0; i < gridSize; ++i)
        {
            for (j = 0; j < gridSize; ++j)
            {
                float sum = 0.0F;

                // Summing rows j - 2 to j makes each cell take from the rows above it, so the
                // pattern drifts toward higher rows. Dividing three samples by 3.2 fades it.
                for (int row = j - 2; row <= j; ++row)
                {
                    int wrappedX = i & 15;
                    int wrappedY = row & 15;
                    sum += this.current[wrappedX + (wrappedY << 4)];
                }

                this.next[i + (j << 4)] = sum / 3.2F + this.height[i + (j << 4)] * 0.8F;
            }
        }

        // Height changes only after next is built, so next always uses the previous tick's height.
        for (i = 0; i < gridSize; ++i)
        {
            for (j = 0; j < gridSize; ++j)
            {
                float[] array = this.height;
                array[i + (j << 4)] += this.velocity[i + (j << 4)] * 0.05F;

                if (this.height[i + (j << 4)] < 0.0F)
                {
                    this.height[i + (j << 4)] = 0.0F;
                }

                array = this.velocity;
                // A kick of 0.5 falling 0.3 per tick lifts height for two ticks, a total of 0.7 ×
                // 0.05 = 0.035.
                array[i + (j << 4)] -= 0.3F;

                if ((double)Math.random() < 0.2D)
                {
                    this.velocity[i + (j << 4)] = 0.5F;
                }
            }
        }

        float[] swap = this.next;
        this.next = this.current;
        this.current = swap;

        for (i = 0; i < this.arraySize; ++i)
        {
            float value;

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
            // Example: a value of 0.5 gives brightness 0.25, red 40, green 66 and alpha 158.
            int alpha = (int)(146.0F + brightness * 50.0F);

            if (grayscale)
            {
                // 2805 is 255 × 11 and 17850 is 255 × 70, the blue terms folded in because blue is
                // always 255.
                j = (red * 30 + green * 59 + 2805) / 100;
                int grayGreen = (red * 30 + green * 70) / 100;
                int grayBlue = (red * 30 + 17850) / 100;
                red = j;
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
