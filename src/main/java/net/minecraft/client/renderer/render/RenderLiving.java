/*
 * Draws a living entity with a model and its skin: turned to its body's yaw, tipped over while
 * dying, tinted red while hurt, and covered by getFlashColor's colour when that has alpha.
 * applyScale lets a subclass resize the model; renderPassModel, when set, is drawn over the
 * first model while shouldRenderPass says so.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityLiving;
import net.minecraft.client.model.ModelBase;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderLiving extends RenderShadow {
	/**
	 * Drawn with the shared pose and texture, then overlaid by the second model and the flash
	 * colour.
	 */
	protected ModelBase mainModel;
	/**
	 * Optional second model drawn in the same pose over mainModel; it stays null unless a subclass
	 * sets it, and then nothing extra is drawn.
	 */
	protected ModelBase renderPassModel;

	public RenderLiving(ModelBase model, float shadowSize) {
		this.mainModel = model;
		this.shadowSize = shadowSize;
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityLiving living = (EntityLiving)entity;
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		float bodyYaw = living.prevRenderYawOffset + (living.renderYawOffset - living.prevRenderYawOffset) * partialTicks;
		// Head yaw is measured from the body: with the body at 30 and the look at 50 the model
		// gets 20.
		float headYaw = living.prevRotationYaw + (living.rotationYaw - living.prevRotationYaw) * partialTicks - bodyYaw;
		float pitch = living.prevRotationPitch + (living.rotationPitch - living.prevRotationPitch) * partialTicks;
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glRotatef(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
		if(living.deathTime > 0) {
			// Tilts the dying body over: at deathTime 5 and partialTicks 0, (4 / 20 * 1.6) is
			// 0.32, whose root 0.566 gives about 51 degrees; from about 13.5 ticks the value is
			// clamped to 1, a full 90.
			float fall = Math.min(1.0F, (float)Math.sqrt(((float)living.deathTime + partialTicks - 1.0F) / 20.0F * 1.6F));
			GL11.glRotatef(fall * 90.0F, 0.0F, 0.0F, 1.0F);
		}
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// Flips x and y into model space; GL_RESCALE_NORMAL, on just above, keeps lighting normals
		// unit length under this and any subclass scale.
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		// Runs after the flip and before the offset below, so a subclass scale also scales that
		// offset and the model stays on its feet.
		this.applyScale(living, partialTicks);
		GL11.glTranslatef(0.0F, -1.5078125F, 0.0F);
		float swingAmount = Math.min(1.0F, living.prevSwingAmount + (living.swingAmount - living.prevSwingAmount) * partialTicks);
		float swing = living.totalSwing - living.swingAmount * (1.0F - partialTicks);
		float age = (float)living.ticksExisted + partialTicks;
		this.loadTexture(living.getEntityTexture());
		if(living.hurtTime > 0 || living.deathTime > 0) {
			// The red tint stays on for the main model and the second pass, since the colour is
			// only reset at the end.
			GL11.glColor4f(1.0F, 0.6F, 0.6F, 1.0F);
		}
		this.mainModel.render(swing, swingAmount, age, headYaw, pitch, 0.0625F);
		if(this.renderPassModel != null && this.shouldRenderPass(living)) {
			this.renderPassModel.render(swing, swingAmount, age, headYaw, pitch, 0.0625F);
		}
		int flash = this.getFlashColor(living, 0.0F, partialTicks);
		// The unsigned shift reads the top byte as alpha 0 to 255; 0x80FF0000 gives 128, drawing a
		// half-opaque red cover, while the default 0 draws none.
		if((flash >>> 24) > 0) {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// GL_EQUAL lets the cover touch only pixels at the depth the model just wrote, so it
			// colours the model and nothing behind it; LEQUAL is restored after.
			GL11.glDepthFunc(GL11.GL_EQUAL);
			GL11.glColor4f((float)(flash >> 16 & 255) / 255.0F, (float)(flash >> 8 & 255) / 255.0F, (float)(flash & 255) / 255.0F, (float)(flash >>> 24) / 255.0F);
			this.mainModel.render(swing, swingAmount, age, headYaw, pitch, 0.0625F);
			GL11.glDepthFunc(GL11.GL_LEQUAL);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		// Resets the colour so the hurt tint or cover colour doesn't carry into the next thing
		// drawn.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}

	/** ARGB drawn over the model; no alpha, no cover. */
	public int getFlashColor(EntityLiving entity, float brightness, float partialTicks) {
		// Zero alpha, so by default no cover pass is drawn.
		return 0;
	}

	/**
	 * Hook for subclasses to resize the model; the default leaves it at its own size.
	 */
	public void applyScale(EntityLiving entity, float partialTicks) {}

	protected boolean shouldRenderPass(EntityLiving entity) {
		// By default renderPassModel is never drawn, even when set.
		return false;
	}
}
