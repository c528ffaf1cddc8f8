/*
 * Renders creepers with a flashing white overlay and a swelling scale, both driven by the float
 * the entity returns from getCreeperFlashIntensity for the partial tick.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.EntityLiving;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.client.model.ModelCreeper;

import org.lwjgl.opengl.GL11;

public final class RenderCreeper extends RenderLiving
{
    public RenderCreeper() {
        super(new ModelCreeper(), 0.5f);
    }
    
    @Override
    public final int getFlashColor(final EntityLiving entity, final float ignored, final float partialTicks) {
        final float flashTime = ((EntityCreeper)entity).getCreeperFlashIntensity(partialTicks);
        // The overlay is off whenever the flash value times ten truncates to an even number.
        // Example: 0.5 gives 5, which is odd, so alpha = (int)(0.5*0.2*255) = 25 and the color is
        // 0x19FFFFFF.
        if ((int)(flashTime * 10.0f) % 2 == 0) return 0;
        int alpha = (int)(flashTime * 0.2f * 255.0f);
        if (alpha < 0) {
            alpha = 0;
        }
        int clampedAlpha = alpha;
        if (alpha > 255) {
            clampedAlpha = 255;
        }
        return clampedAlpha << 24 | (255 << 16 | 255 << 8 | 255);
    }
    
    @Override
    public final void applyScale(final EntityLiving entity, final float partialTicks) {
        final float flashTime = ((EntityCreeper)entity).getCreeperFlashIntensity(partialTicks);
        // The wobble uses the unclamped value, while swell is that value clamped to [0, 1] and
        // raised to the fourth power. At 1, the width grows 1.4 times and the height 1.1 times,
        // multiplied and divided by the wobble respectively.
        final float wobble = (float)(Math.sin(flashTime * 100.0f) * flashTime * 0.009999999776482582 + 1.0);
        float clamped = 0.0f;
        if (flashTime >= 0.0f) {
            clamped = flashTime;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        final float squared = clamped * clamped;
        final float swell = squared * squared;
        GL11.glScalef((1.0f + 0.4f * swell) * wobble, (1.0f + 0.1f * swell) / wobble, (1.0f + 0.4f * swell) * wobble);
    }
}
