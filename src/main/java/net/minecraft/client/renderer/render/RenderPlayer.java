/*
 * Draws players with a biped model by lowering the render position by the entity's yOffset before
 * delegating to the superclass. It can also draw the right arm alone.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.Entity;
import net.minecraft.client.model.ModelBiped;

public final class RenderPlayer extends RenderLiving {
    /**
     * Field initialisers run after super(...) returns, so mainModel is read once the superclass
     * constructor has finished.
     */
    private ModelBiped playerModel = (ModelBiped)this.mainModel;
    private ModelBiped innerModel = new ModelBiped(1.0F);
    private ModelBiped outerModel = new ModelBiped(0.5F);

    public RenderPlayer() {
        super(new ModelBiped(0.0F), 0.5F);
    }

    @Override
    public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
        super.doRender(par1Entity, par2, par4 - (double)par1Entity.yOffset, par6, par8, par9);
    }

    public final void renderRightArm() {
        this.playerModel.bipedRightArm.render(1.0F);
    }

    private static final String[] armors = new String[]{"cloth", "chain", "iron", "diamond", "gold"};
}
