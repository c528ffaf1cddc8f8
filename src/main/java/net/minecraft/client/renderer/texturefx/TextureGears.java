/*
 * Draws a rotating gear by sampling a 32 by 32 gear image through a rotation into a 16 by 16
 * texture, then overlays a fixed 16 by 16 middle image. The constructor loads both images into
 * ARGB int arrays. Each onTick advances the angle by one of 64 steps and rewrites every pixel of
 * imageData.
 */
package net.minecraft.client.renderer.texturefx;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import math.MathHelper;

import net.minecraft.a.a.block.Block;

public class TextureGears extends TextureFX
{
    public TextureGears(int gearIndex)
    {
        super(Block.gear.blockIndexInTexture + gearIndex);
        this.rotation = 0;
        this.gearPixels = new int[1024];
        this.middlePixels = new int[1024];
        // gearIndex 0 gives a step of -1 and gearIndex 1 gives +1, so these two gears turn in
        // opposite directions.
        this.rotationStep = (gearIndex << 1) - 1;
        this.rotation = 2;

        try
        {
            BufferedImage gearImage = ImageIO.read(TextureGears.class.getResource("/misc/gear.png"));
            gearImage.getRGB(0, 0, 32, 32, this.gearPixels, 0, 32);
            BufferedImage middleImage = ImageIO.read(TextureGears.class.getResource("/misc/gearmiddle.png"));
            middleImage.getRGB(0, 0, 16, 16, this.middlePixels, 0, 16);
        }
        catch (IOException ex)
        {
            // After a read failure the pixel arrays stay zeroed, and a zero colour renders
            // transparent.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onTick()
    {
        // & 63 keeps rotation in 0 to 63 and wraps -1 to 63 for the backward-turning gear.
        this.rotation = this.rotation + this.rotationStep & 63;
        float sin = MathHelper.sin((float)this.rotation / 64.0F * 3.1415927F * 2.0F);
        float cos = MathHelper.cos((float)this.rotation / 64.0F * 3.1415927F * 2.0F);

        for (int x = 0; x < 16; ++x)
        {
            for (int y = 0; y < 16; ++y)
            {
                // Maps pixel 0 to -15.5 and pixel 15 to 15.5, so the 16 pixels span the 32-pixel
                // gear. With no rotation, pixel 15 lands at gearX 31.
                float dx = ((float)x / 15.0F - 0.5F) * 31.0F;
                float dy = ((float)y / 15.0F - 0.5F) * 31.0F;
                float rotatedX = cos * dx - sin * dy;
                float rotatedY = cos * dy + sin * dx;
                int gearX = (int)(rotatedX + 16.0F);
                int gearY = (int)(rotatedY + 16.0F);
                int color = 0;

                if (gearX >= 0 && gearY >= 0 && gearX < 32 && gearY < 32)
                {
                    color = this.gearPixels[gearX + (gearY << 5)];
                    int middleColor = this.middlePixels[x + (y << 4)];

                    // the opaque middle part does not rotate
                    if (middleColor >>> 24 > 128)
                    {
                        color = middleColor;
                    }
                }

                int red = color >> 16 & 255;
                int green = color >> 8 & 255;
                int blue = color & 255;
                // Alpha is forced to 0 or 255, so colour 0 outside the gear image stays fully
                // transparent.
                int alpha = color >>> 24 > 128 ? 255 : 0;
                int index = x + (y << 4);
                this.imageData[index << 2] = (byte)red;
                this.imageData[(index << 2) + 1] = (byte)green;
                this.imageData[(index << 2) + 2] = (byte)blue;
                this.imageData[(index << 2) + 3] = (byte)alpha;
            }
        }
    }

    private int rotation;
    private int[] gearPixels;
    private int[] middlePixels;
    private int rotationStep;
}
