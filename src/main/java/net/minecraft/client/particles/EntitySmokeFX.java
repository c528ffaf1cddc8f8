/*
 * Drives a gray, smoke-like particle that drifts upward, grows to full size early on and steps its
 * texture down as it ages. The constructor fixes shade, scale and lifetime and keeps the scaled
 * size in baseScale. renderParticle rescales from baseScale every frame. onEntityUpdate advances
 * particleAge, which both the texture choice and the growth factor read.
 */
package net.minecraft.client.particles;

import net.minecraft.a.a.World;
import net.minecraft.client.renderer.Tesselator;

public final class EntitySmokeFX extends EntityFX {
   /**
    * Size after the constructor's adjustments; renderParticle multiplies this by the growth factor
    * each frame, so particleScale never compounds.
    */
   private float baseScale;

   public EntitySmokeFX(World world, double x, double y, double z) {
      this(world, x, y, z, 1.0F);
   }

   public EntitySmokeFX(World world, double x, double y, double z, float scale) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.motionZ *= 0.10000000149011612D;
      this.motionY *= 0.10000000149011612D;
      this.motionX *= 0.10000000149011612D;
      // One random shade in [0, 0.3) for all three channels gives a dark gray.
      float shade = (float)(Math.random() * 0.30000001192092896D);
      this.particleBlue = shade;
      this.particleGreen = shade;
      this.particleRed = shade;
      this.particleScale *= 0.75F;
      this.particleScale *= scale;
      this.baseScale = this.particleScale;
      this.particleMaxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
      // The lifetime grows and shrinks with the scale: 2.5 gives 2.5 times as long.
      this.particleMaxAge = (int)(this.particleMaxAge * scale);
      this.noClip = false;
   }

   @Override
   public final void renderParticle(Tesselator tesselator, double partialTicks, double rotationX, double rotationXZ, double rotationZ, double rotationYZ, double rotationXY) {
      // Grows from nothing to full size early in its life.
      float growth;
      // Full size is reached after 1/32 of the lifetime: with maxAge 64, age 2 gives 2 / 64 * 32 =
      // 1.
      if((growth = ((float)this.particleAge + (float)partialTicks) / (float)this.particleMaxAge * 32.0F) < 0.0F) {
         growth = 0.0F;
      }

      if(growth > 1.0F) {
         growth = 1.0F;
      }

      this.particleScale = this.baseScale * growth;
      super.renderParticle(tesselator, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
   }

   @Override
   public final void onEntityUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      if(this.particleAge++ >= this.particleMaxAge) {
         this.isDead = true;
      }

      // Integer division steps the index down from 7 as age grows; with maxAge 16 at age 4 it is 7
      // - 32 / 16 = 5.
      this.particleTextureIndex = 7 - (this.particleAge << 3) / this.particleMaxAge;
      this.motionY += 0.004D;
      this.moveEntity(this.motionZ, this.motionY, this.motionX);
      // An unchanged height after the move means vertical motion was blocked, and horizontal speed
      // is then raised by 10% before drag.
      if(this.posY == this.prevPosY) {
         this.motionZ *= 1.1D;
         this.motionX *= 1.1D;
      }

      this.motionZ *= 0.9599999785423279D;
      this.motionY *= 0.9599999785423279D;
      this.motionX *= 0.9599999785423279D;
      if(this.isCollidedVertically) {
         this.motionZ *= 0.699999988079071D;
         this.motionX *= 0.699999988079071D;
      }

   }
}
