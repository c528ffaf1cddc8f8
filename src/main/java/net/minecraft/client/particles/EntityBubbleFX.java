/*
 * Spawns a short-lived white particle that is thrown upward, falls under its own gravity and slows
 * by drag each tick. The constructor sets the launch speed, lifetime and look. onEntityUpdate then
 * moves the particle and counts its lifetime down. It kills the particle when time runs out, on a
 * random chance after a vertical collision, or once it sits inside liquid or a block that blocks
 * movement.
 */
package net.minecraft.client.particles;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;
import net.minecraft.client.renderer.Tesselator;

public class EntityBubbleFX extends EntityFX {
   public EntityBubbleFX(World world, double x, double y, double z) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.motionZ *= 0.30000001192092896D;
      // Upward speed is random in [0.1, 0.3).
      this.motionY = Math.random() * 0.2D + 0.1D;
      this.motionX *= 0.30000001192092896D;
      this.particleRed = this.particleGreen = this.particleBlue = 1.0F;
      this.particleTextureIndex = 16;
      this.setSize(0.01F, 0.01F);
      this.particleGravity = 0.05999999865889549D;
      // The divisor lies in [0.2, 1.0), so the lifetime runs from 8 to 40 ticks; a random value of
      // 0.5 gives 8 / 0.6 = 13.
      this.particleMaxAge = (int) (8.0D / (Math.random() * 0.800000011920929D + 0.20000000298023224D));
   }

   @Override
   public final void renderParticle(Tesselator tesselator, double posX, double posY, double posZ, double rotationX, double rotationY, double rotationXZ) {
      super.renderParticle(tesselator, posX, posY, posZ, rotationX, rotationY, rotationXZ);
   }

   @Override
   public final void onEntityUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Gravity is applied before the move, so a particle at 0.2 moves by 0.14 and keeps 0.14 *
      // 0.98 = 0.1372.
      this.motionY -= this.particleGravity;
      this.moveEntity(this.motionZ, this.motionY, this.motionX);
      this.motionZ *= 0.9800000190734863D;
      this.motionY *= 0.9800000190734863D;
      this.motionX *= 0.9800000190734863D;
      // The lifetime field itself counts down, so after spawn it holds the ticks left, not the
      // starting lifetime.
      if(this.particleMaxAge-- <= 0) {
         this.isDead = true;
      }

      if(this.isCollidedVertically) {
         // Each vertical collision has an even chance of ending the particle; survivors lose 30%
         // of their horizontal speed.
         if(Math.random() < 0.5D) {
            this.isDead = true;
         }

         this.motionZ *= 0.699999988079071D;
         this.motionX *= 0.699999988079071D;
      }

      // The particle dies once it is inside a liquid or a solid block.
      Material material;
      if((material = this.worldObj.getBlockMaterial(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY), MathHelper.floor_double(this.posZ))).isLiquid() || material.blocksMovement()) {
         this.isDead = true;
      }

   }
}
