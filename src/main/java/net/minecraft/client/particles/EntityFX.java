/*
 * A particle: a small textured square that always faces the camera. It is thrown with a random
 * push around the given motion, falls by particleGravity, slows by drag and dies after
 * particleMaxAge ticks. particleTextureIndex picks a 16 by 16 cell of the particle sheet.
 */
package net.minecraft.client.particles;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.client.renderer.Tesselator;

public class EntityFX extends Entity {
	public int particleTextureIndex;
	public float particleRed, particleGreen, particleBlue;
	public double particleGravity;
	public int particleAge = 0;
	public int particleMaxAge;
	public float particleScale;

	/**
	 * The x push is kept in motionZ and the z push in motionX; onEntityUpdate hands them to
	 * moveEntity in that crossed order, so the particle still travels along the given axes.
	 */
	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		this.setSize(0.2F, 0.2F);
		this.yOffset = this.height / 2.0F;
		this.setPosition(x, y, z);
		this.particleRed = this.particleGreen = this.particleBlue = 1.0F;
		this.motionZ = motionX + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.motionY = motionY + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.motionX = motionZ + (Math.random() * 2.0D - 1.0D) * 0.4D;
		// The push is rescaled to a random speed of 0.15 to 0.45 times 0.4, so 0.06 to 0.18 blocks
		// a tick, with 0.1 added upward.
		double speed = (Math.random() + Math.random() + 1.0D) * 0.15D;
		double length = Math.sqrt(this.motionZ * this.motionZ + this.motionY * this.motionY + this.motionX * this.motionX);
		this.motionZ = this.motionZ / length * speed * 0.4D;
		this.motionY = this.motionY / length * speed * 0.4D + 0.1D;
		this.motionX = this.motionX / length * speed * 0.4D;
		// Scale lies between 1 and 2.
		this.particleScale = (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
		// Life lies between 4 and 40 ticks; for example a draw of 0.5 gives 4 / 0.55 = 7.27, cut
		// to 7.
		this.particleMaxAge = (int)(4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
	}

	@Override
	public void onEntityUpdate() {
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		// The age is tested before it is raised, so a particle with particleMaxAge 4 is marked
		// dead on its fifth update and still moves on that update.
		if(this.particleAge++ >= this.particleMaxAge) {
			this.isDead = true;
		}
		// With particleGravity 1.0, as block pieces use, the particle loses 0.04 upward speed each
		// tick.
		this.motionY -= 0.04D * this.particleGravity;
		this.moveEntity(this.motionZ, this.motionY, this.motionX);
		this.motionZ *= 0.98D;
		this.motionY *= 0.98D;
		this.motionX *= 0.98D;
		// Touching ground or ceiling slows only the sideways motion.
		if(this.isCollidedVertically) {
			this.motionZ *= 0.7D;
			this.motionX *= 0.7D;
		}
	}

	/**
	 * The last five values are the camera's axes: the square spans rotationX/rotationXZ sideways
	 * and rotationZ/rotationYZ/rotationXY up, as the effect renderer works them out from the view.
	 */
	public void renderParticle(Tesselator tesselator, double partialTicks, double rotationX, double rotationXZ, double rotationZ, double rotationYZ, double rotationXY) {
		// Cells run 16 to a row; index 35 gives column 3 and row 2, so minU 0.1875 and minV 0.125.
		double minU = (double)(this.particleTextureIndex % 16) / 16.0D;
		double minV = (double)(this.particleTextureIndex / 16) / 16.0D;
		// The span stays just short of a full 0.0625 cell, so the far corner does not reach the
		// next cell's edge.
		double maxU = minU + 0.0624375D;
		double maxV = minV + 0.0624375D;
		// This is half the side: scale 1 gives a square 0.2 blocks wide.
		double size = 0.1D * (double)this.particleScale;
		double x = this.prevPosX + (this.posX - this.prevPosX) * partialTicks;
		double y = this.prevPosY + (this.posY - this.prevPosY) * partialTicks;
		double z = this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks;
		// The light of the block holding the particle's centre darkens its colour.
		float brightness = this.worldObj.getLightBrightness((long)Math.floor(x), (int)Math.floor(y), (long)Math.floor(z));
		tesselator.setColorOpaque_F(this.particleRed * brightness, this.particleGreen * brightness, this.particleBlue * brightness);
		tesselator.addVertexWithUV(x - rotationX * size - rotationYZ * size, y - rotationXZ * size, z - rotationZ * size - rotationXY * size, maxU, maxV);
		tesselator.addVertexWithUV(x - rotationX * size + rotationYZ * size, y + rotationXZ * size, z - rotationZ * size + rotationXY * size, maxU, minV);
		tesselator.addVertexWithUV(x + rotationX * size + rotationYZ * size, y + rotationXZ * size, z + rotationZ * size + rotationXY * size, minU, minV);
		tesselator.addVertexWithUV(x + rotationX * size - rotationYZ * size, y - rotationXZ * size, z + rotationZ * size - rotationXY * size, minU, maxV);
	}

	/**
	 * Particles keep nothing between saves, so both tag methods are empty.
	 */
	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {}
}
