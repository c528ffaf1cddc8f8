/*
 * A living entity whose skin is picked at random from four paths when it is built, and which runs
 * its own per-tick movement. onLivingUpdate checks distance to the entity returned by
 * worldObj.getEntity(), adds upward motion in liquids or when vertically collided, moves with
 * friction and gravity chosen by medium, eases the swing values toward horizontal speed, and
 * pushes nearby pushable entities. Loading from NBT then overrides health, vertical motion and
 * rotation.
 */
package net.minecraft.a.entity;

import com.data.nbt.NBTTagCompound;

import java.util.List;

import math.MathHelper;

import net.minecraft.a.a.World;

public class EntityTestDummy extends EntityLiving {

    /**
     * Each name becomes a skin path of the form /mob/<name>.png in the constructor.
     */
    private String[] skinTempArray = new String[]{"Alder", "Birch", "Cedar", "Dune"};

    public EntityTestDummy(final World world) {
        super(world);
        this.preventEntitySpawning = false;
        // Math.random() is in [0,1), so the index is 0 to 3; for example 0.6 * 4 = 2.4 gives index
        // 2.
        int skinCycle = (int) (Math.random() * skinTempArray.length);
        String skinPath = "/mob/" + skinTempArray[skinCycle] + ".png";
        this.skin = skinPath;
    }

    @Override
    public void readEntityFromNBT(final NBTTagCompound compound) {
        super.readEntityFromNBT(compound);
        // Set after the superclass read, so these values replace any loaded ones: health 20,
        // upward motion 0.75, zero pitch and yaw.
        this.health = 20;
        this.motionY = 0.75D;
        this.rotationPitch = this.rotationYaw = 0.0F;
    }

    @Override
    public void onLivingUpdate() {
        final Entity player = this.worldObj.getEntity();
        double dx;
        double dy;
        double dz;
        double distanceSq;

        if (player != null) {
            dx = player.posX - this.posX;
            dy = player.posY - this.posY;
            dz = player.posZ - this.posZ;
            // Squared distance avoids a square root; 16384 is 128 squared and 1024 is 32 squared.
            distanceSq = dx * dx + dy * dy + dz * dz;

            if (distanceSq > 16384.0D) {
                this.isDead = true;
            }

            // Past age 600 each call has a 1 in 800 chance; within distance 32 the age restarts at
            // zero.
            if (this.entityAge > 600 && this.rand.nextInt(800) == 0) {
                if (distanceSq < 1024.0D) {
                    this.entityAge = 0;
                } else {
                    this.isDead = true;
                }
            }
        }

        // With no health, unused_flag and both inputs are cleared, so no upward push is added
        // below; otherwise onUpdate runs, which is empty here.
        if (this.health <= 0) {
            this.unused_flag = false;
            this.moveStrafing = 0.0F;
            this.moveForward = 0.0F;
        } else {
            this.onUpdate();
        }

        boolean inWater = this.handleWaterMovement();
        boolean inLava = this.handleLavaMovement();

        // In water or lava this adds 0.04 upward per tick; when vertically collided it sets the
        // upward speed to 0.42.
        if (this.unused_flag) {
            if (inWater) {
                this.motionY += 0.03999999910593033D;
            } else if (inLava) {
                this.motionY += 0.03999999910593033D;
            } else if (this.isCollidedVertically) {
                this.motionY = 0.41999998688697815D;
            }
        }

        // Inputs lose 2% per tick, e.g. 1.0 becomes 0.98, then about 0.96.
        this.moveStrafing *= 0.98F;
        this.moveForward *= 0.98F;
        float strafe = this.moveStrafing;
        float forward = this.moveForward;
        float strafeInput = strafe;
        double startY;

        // Water is tested again here, after the jump step; motion keeps 0.8 per tick and sinks by
        // 0.02.
        if (this.handleWaterMovement()) {
            startY = this.posY;
            this.moveFlying(strafeInput, forward, 0.02F);
            this.moveEntity(this.motionZ, this.motionY, this.motionX);
            this.motionZ *= 0.800000011920929D;
            this.motionY *= 0.800000011920929D;
            this.motionX *= 0.800000011920929D;
            this.motionY -= 0.02D;

            // The vertical offset is motionY + 0.6 minus the height already gained since startY;
            // if blocked sideways and that spot passes the check, upward speed becomes 0.3.
            if (this.isCollidedHorizontally && this.isOffsetPositionInLiquid(this.motionZ, this.motionY + 0.6000000238418579D - this.posY + startY, this.motionX)) {
                this.motionY = 0.30000001192092896D;
            }
        } else if (this.handleLavaMovement()) {
            // Lava halves motion each tick, a stronger drag than water's 0.8.
            startY = this.posY;
            this.moveFlying(strafeInput, forward, 0.02F);
            this.moveEntity(this.motionZ, this.motionY, this.motionX);
            this.motionZ *= 0.5D;
            this.motionY *= 0.5D;
            this.motionX *= 0.5D;
            this.motionY -= 0.02D;

            if (this.isCollidedHorizontally && this.isOffsetPositionInLiquid(this.motionZ, this.motionY + 0.6000000238418579D - this.posY + startY, this.motionX)) {
                this.motionY = 0.30000001192092896D;
            }
        } else {
            // Acceleration is 0.1 when vertically collided, else 0.02; when collided the
            // horizontal factor becomes 0.91 * 0.6, about 0.546 kept per tick.
            this.moveFlying(strafeInput, forward, this.isCollidedVertically ? 0.1F : 0.02F);
            this.moveEntity(this.motionZ, this.motionY, this.motionX);
            this.motionZ *= 0.9100000262260437D;
            this.motionY *= 0.9800000190734863D;
            this.motionX *= 0.9100000262260437D;
            this.motionY -= 0.08D;

            if (this.isCollidedVertically) {
                this.motionZ *= 0.6000000238418579D;
                this.motionX *= 0.6000000238418579D;
            }
        }

        // The old swing value is saved before swingAmount changes.
        this.prevSwingAmount = this.swingAmount;
        dx = this.posX - this.prevPosX;
        dz = this.posZ - this.prevPosZ;
        // Horizontal travel times four, capped at 1; swingAmount then moves 40% toward it, so from
        // 0 with target 1 it becomes 0.4.
        float swingSpeed = MathHelper.sqrt_double(dx * dx + dz * dz) * 4.0F;

        if (swingSpeed > 1.0F) {
            swingSpeed = 1.0F;
        }

        this.swingAmount += (swingSpeed - this.swingAmount) * 0.4F;
        this.totalSwing += this.swingAmount;
        // Box widened by 0.2 on x and z only; each pushable entity inside gets
        // applyEntityCollision with this one.
        final List nearbyEntities = this.worldObj.getEntitiesWithinAABB(this, this.boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D));

        if (nearbyEntities != null && nearbyEntities.size() > 0) {
            for (int i = 0; i < nearbyEntities.size(); ++i) {
                final Entity nearby = (Entity) nearbyEntities.get(i);

                if (nearby.canBePushed()) {
                    nearby.applyEntityCollision(this);
                }
            }
        }
    }

    @Override
    protected void onUpdate() {
    }

    @Override
    public boolean getCanSpawnHere(final double x, final double y, final double z) {
        return super.getCanSpawnHere(x, y, z);
    }
}
