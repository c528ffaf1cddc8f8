/*
 * Base behaviour for living creatures, run once per tick. onEntityUpdate handles idle sounds,
 * drowning, countdown timers and death, then calls onLivingUpdate. onLivingUpdate despawns distant
 * entities, runs the random wander logic in onUpdate, applies water, lava or air physics, and
 * pushes nearby entities. Control then returns to onEntityUpdate, which eases body yaw and walk
 * swing for rendering. attackEntityFrom applies damage behind an invulnerability window kept in
 * heartsLife and prevHealth, then adds knockback and sounds. Health and the three timers are saved
 * to and loaded from NBT as shorts.
 */
package net.minecraft.a.entity;

import com.data.nbt.NBTTagCompound;

import java.util.List;

import math.MathHelper;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.a.block.SoundStep;

public class EntityLiving extends Entity
{
    /**
     * Length in ticks of the damage window. While heartsLife is above half of it, a new hit only
     * does the damage by which it exceeds the hit that opened the window.
     */
    public int heartsHalvesLife = 20;
    public float renderYawOffset;
    public float prevRenderYawOffset;
    private float renderSwingAmount;
    private float field_9360_w;
    protected String skin;
    private int scoreValue;
    /**
     * Starts at 10 and heal caps it at 20. Zero or below starts the death countdown.
     */
    public int health;
    /**
     * Health just before the hit that opened the current damage window.
     */
    public int prevHealth;
    /**
     * Rises by one each tick, so the chance of an idle sound grows until one plays and it is reset
     * to -80.
     */
    private int talkInterval;
    public int hurtTime;
    public int recentHitTime;
    public float attackedAtYaw;
    /**
     * Ticks spent at zero health. The entity is marked dead once this passes 20.
     */
    public int deathTime;
    public int attackTime;
    public float cameraPitch;
    public float newCameraPitch;
    public float prevSwingAmount;
    public float swingAmount;
    public float totalSwing;
    /**
     * Ticks since last damaged or last found near the target entity. Drives the random despawn
     * check.
     */
    protected int entityAge;
    protected float moveStrafing;
    protected float moveForward;
    private float randomYawVelocity;
    /**
     * When true, onLivingUpdate rises in liquid or jumps off the ground. onUpdate rerolls it each
     * tick.
     */
    protected boolean unused_flag;

	private float yawBase;

	/**
	 * Scales the random strafe and forward inputs chosen in onUpdate.
	 */
	protected float moveSpeed;

    public EntityLiving(World world)
    {
        super(world);
        renderYawOffset = 0.0F;
        prevRenderYawOffset = 0.0F;
        attackedAtYaw = 0.0F;
        deathTime = 0;
        attackTime = 0;
        skin = "/char.png";
        scoreValue = 0;
        Math.random();
        entityAge = 0;
        unused_flag = false;
        yawBase = 0.0F;
        moveSpeed = 0.7F;
        health = 10;
        preventEntitySpawning = true;
        Math.random();
        setPosition(posX, posY, posZ);
        Math.random();
        // Initial yaw is drawn from [0, 2π).
        rotationYaw = (float)(Math.random() * 3.1415927410125732D * 2D);
        stepHeight = 0.5F;
    }

    @Override
    public final String getEntityTexture()
    {
        return skin;
    }

    @Override
    public final boolean canBeCollidedWith()
    {
        return !isDead;
    }

    @Override
    public final boolean canBePushed()
    {
        return !isDead;
    }

    @Override
    protected float getEyeHeight()
    {
        return height * 0.85F;
    }

    @Override
    public void onEntityUpdate()
    {
        super.onEntityUpdate();
        // The comparison uses the value before the increment. After a reset to -80 no sound can
        // play for 81 ticks; at talkInterval 100 the chance is 10% per tick.
        if (rand.nextInt(1000) < talkInterval++)
        {
            talkInterval = -80;
            String livingSound;
            if ((livingSound = getLivingSound()) != null)
            {
                worldObj.playSoundAtEntity(this, livingSound, 1.0F, (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
            }
        }
        if (isEntityAlive() && isWet())
        {
            // Air drops while wet. Each time it reaches -20 it restarts at 0 and deals 2 damage,
            // so an entity out of air is hurt every 20 ticks.
            air--;
            if (air == -20)
            {
                air = 0;
                for (int i = 0; i < 8; i++)
                {
                    worldObj.spawnParticle("bubble", posX + (rand.nextFloat() - rand.nextFloat()), posY + (rand.nextFloat() - rand.nextFloat()), posZ + (rand.nextFloat() - rand.nextFloat()), motionZ, motionY, motionX);
                }

                attackEntityFrom(null, 2);
            }
            // Being in water puts out fire.
            fire = 0;
        }
        else
        {
            air = maxAir;
        }
        cameraPitch = newCameraPitch;
        if (attackTime > 0)
        {
            attackTime--;
        }
        if (hurtTime > 0)
        {
            hurtTime--;
        }
        if (heartsLife > 0)
        {
            heartsLife--;
        }
        if (health <= 0)
        {
            deathTime++;
            // Marked dead on the 21st tick at zero health, giving the death animation time to
            // play.
            if (deathTime > 20)
            {
                isDead = true;
            }
        }
        // Saved before onLivingUpdate changes rotation, so renderers can interpolate between the
        // two values.
        prevRenderYawOffset = renderYawOffset;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        onLivingUpdate();
        double deltaX = posX - prevPosX;
        double deltaZ = posZ - prevPosZ;
        float distance = MathHelper.sqrt_double(deltaX * deltaX + deltaZ * deltaZ);
        float targetYaw = renderYawOffset;
        float swingStep = 0.0F;
        float onGroundFactor = 0.0F;
        // Only horizontal movement above 0.05 per tick turns the body toward travel direction.
        // atan2 gives the angle in degrees and -90 converts it to yaw: moving along +Z gives
        // atan2(1,0)=90°, so the target is 0.
        if (distance > 0.05F)
        {
            onGroundFactor = 1.0F;
            swingStep = distance * 3F;
            targetYaw = (float)Math.atan2(deltaZ, deltaX) * 180F / 3.1415927F - 90F;
        }
        // While airborne the swing target is 0, so the legs settle.
        if (!isCollidedVertically)
        {
            onGroundFactor = 0.0F;
        }
        renderSwingAmount += (onGroundFactor - renderSwingAmount) * 0.3F;
        float yawDelta;
        // The two loops wrap the difference into [-180, 180) so the body turns the short way.
        for (yawDelta = targetYaw - renderYawOffset; yawDelta < -180F; yawDelta += 360F) { }
        for (; yawDelta >= 180F; yawDelta -= 360F) { }
        renderYawOffset += yawDelta * 0.1F;
        for (yawDelta = rotationYaw - renderYawOffset; yawDelta < -180F; yawDelta += 360F) { }
        for (; yawDelta >= 180F; yawDelta -= 360F) { }
        boolean facingBackwards;
        // When the head is more than 90° from the body, the entity is treated as walking backwards
        // and the swing direction is flipped.
        if (yawDelta < -90F || yawDelta >= 90F)
        {
            facingBackwards = true;
        }
        else
        {
            facingBackwards = false;
        }
        if (yawDelta < -75F)
        {
            yawDelta = -75F;
        }
        if (yawDelta >= 75F)
        {
            yawDelta = 75F;
        }
        // Keeps the body within 75° of the head, then nudges it 10% closer. Example: yaw 100, body
        // 0 gives delta 100, clamped to 75, so the body becomes 25 then 32.5.
        renderYawOffset = rotationYaw - yawDelta;
        renderYawOffset += yawDelta * 0.1F;
        if (facingBackwards)
        {
            swingStep = -swingStep;
        }
        // Shifts the previous angles by whole turns so each current-minus-previous difference lies
        // in [-180, 180), and interpolation never spins the long way round.
        for (; rotationYaw - prevRotationYaw < -180F; prevRotationYaw -= 360F) { }
        for (; rotationYaw - prevRotationYaw >= 180F; prevRotationYaw += 360F) { }
        for (; renderYawOffset - prevRenderYawOffset < -180F; prevRenderYawOffset -= 360F) { }
        for (; renderYawOffset - prevRenderYawOffset >= 180F; prevRenderYawOffset += 360F) { }
        for (; rotationPitch - prevRotationPitch < -180F; prevRotationPitch -= 360F) { }
        for (; rotationPitch - prevRotationPitch >= 180F; prevRotationPitch += 360F) { }
        field_9360_w += swingStep;
    }

    @Override
    protected final void setSize(float width, float height)
    {
        super.setSize(width, height);
    }

    public final void heal(int amount)
    {
        // Dead entities cannot be healed.
        if (health <= 0)
        {
            return;
        }
        health += amount;
        if (health > 20)
        {
            health = 20;
        }
        // Sets heartsLife to 10, which is not above half of 20, so the next hit is taken in full
        // and opens a new window.
        heartsLife = heartsHalvesLife / 2;
    }

    @Override
    public boolean attackEntityFrom(Entity entity, int damage)
    {
        entityAge = 0;
        if (health <= 0)
        {
            return false;
        }
        swingAmount = 1.5F;
        // Inside the window, only the excess over the earlier hit counts. Example: at health 10 a
        // 3-damage hit leaves 7 with prevHealth 10. A second hit of 2 gives 10-2=8 >= 7 and is
        // ignored. A second hit of 5 gives 10-5=5, so health drops to 5.
        if ((float)heartsLife > (float)heartsHalvesLife / 2.0F)
        {
            if (prevHealth - damage >= health)
            {
                return false;
            }
            health = prevHealth - damage;
        }
        else
        {
            prevHealth = health;
            heartsLife = heartsHalvesLife;
            health -= damage;
            int hurtDuration = 10;
            recentHitTime = hurtDuration;
            hurtTime = hurtDuration;
        }
        attackedAtYaw = 0.0F;
        if (entity != null)
        {
            double deltaX = entity.posX - posX;
            double deltaZ = entity.posZ - posZ;
            attackedAtYaw = (float)((Math.atan2(deltaZ, deltaX) * 180D) / 3.1415927410125732D) - rotationYaw;
            double knockX = deltaX;
            double knockZ = deltaZ;
            double knockXBase = knockX;
            float horizontalDistance;
            // An attacker standing straight above or below gives no horizontal push rather than
            // dividing by zero.
            horizontalDistance = Math.max(MathHelper.sqrt_double(knockXBase * knockXBase + knockZ * knockZ), 1.0E-4F);
            // Halves current motion and pushes 0.4 horizontally away from the attacker. motionZ
            // takes the X component and motionX the Z component, matching the order moveEntity is
            // called with in onLivingUpdate. Vertical motion is raised by 0.4 and capped at 0.4.
            motionZ /= 2D;
            motionY /= 2D;
            motionX /= 2D;
            motionZ -= (knockX / horizontalDistance) * 0.40000000596046448D;
            motionY += 0.40000000596046448D;
            motionX -= (deltaZ / horizontalDistance) * 0.40000000596046448D;
            if (motionY > 0.40000000596046448D)
            {
                motionY = 0.40000000596046448D;
            }
        }
        else
        {
            // With no attacker the value is 0 or 180 at random.
            attackedAtYaw = (int)(Math.random() * 2D) * 180;
        }
        // A hit that brings health to zero or below plays the death sound and drops items; other
        // hits play the hurt sound.
        if (health <= 0)
        {
            worldObj.playSoundAtEntity(this, getDeathSound(), 1.0F, (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
            dropFewItems(entity);
        }
        else
        {
            worldObj.playSoundAtEntity(this, getHurtSound(), 1.0F, (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
        }
        return true;
    }

    protected String getLivingSound()
    {
        return null;
    }

    protected String getHurtSound()
    {
        return "random.hurt";
    }

    protected String getDeathSound()
    {
        return "random.hurt";
    }

    public void dropFewItems(Entity entity)
    {
        int itemId;
        // Drops 0 to 2 single items, and only when subclasses return a positive id. The default of
        // 0 drops nothing.
        if ((itemId = getDropItemId()) > 0)
        {
            int count = rand.nextInt(3);
            for (int i = 0; i < count; i++)
            {
                dropItem(itemId, 1);
            }
        }
    }

    protected int getDropItemId()
    {
        return 0;
    }

    @Override
    protected void fall(float distance)
    {
        // first the fall damage, then reused for the id of the block landed on
        int value;
        // Falls of 3 or less do nothing. A fall of 3.5 gives ceil(0.5)=1 damage.
        if ((value = (int)Math.ceil(distance - 3F)) > 0)
        {
            attackEntityFrom(null, value);
            // Samples the block 0.2 below the feet, adjusted by yOffset, and plays its step sound
            // at half volume and 0.75 pitch.
            if ((value = worldObj.getBlockId(MathHelper.floor_double_long(posX), MathHelper.floor_double((double)posY - 0.20000000298023224D - (double)yOffset), MathHelper.floor_double_long(posZ))) > 0)
            {
                net.minecraft.a.a.block.SoundStep stepsound = Block.blocksList[value].blockSound;
                worldObj.playSoundAtEntity(this, stepsound.getStepSound(), stepsound.volume * 0.5F, stepsound.pitch * 0.75F);
            }
        }
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
        // Values are cut to short on save.
        nbttagcompound.setShort("Health", (short)health);
        nbttagcompound.setShort("HurtTime", (short)hurtTime);
        nbttagcompound.setShort("DeathTime", (short)deathTime);
        nbttagcompound.setShort("AttackTime", (short)attackTime);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
        health = nbttagcompound.getShort("Health");
        // A compound without Health gets 10, the constructor default, instead of whatever getShort
        // returned.
        if(!nbttagcompound.hasKey("Health")){
            health = 10;
        }
        hurtTime = nbttagcompound.getShort("HurtTime");
        deathTime = nbttagcompound.getShort("DeathTime");
        attackTime = nbttagcompound.getShort("AttackTime");
    }

    @Override
    public final boolean isEntityAlive()
    {
        if (!isDead && health > 0)
        {
            return true;
        }
        return false;
    }

    public void onLivingUpdate()
    {
        entityAge++;
        Entity target;
        // dx is reused to hold squared distance: 16384 is 128² and 1024 is 32².
        target = worldObj.getEntity();
        if (target != null)
        {
            double dx = target.posX - posX;
            double dy = target.posY - posY;
            double dz = target.posZ - posZ;
            dx = dx * dx + dy * dy + dz * dz;
            // Beyond 128 blocks the entity despawns at once.
            if (dx > 16384D)
            {
                isDead = true;
            }
            // After 600 ticks there is a 1-in-800 chance per tick to check again: within 32 blocks
            // the age resets, otherwise the entity despawns.
            if (entityAge > 600 && rand.nextInt(800) == 0)
            {
                if (dx < 1024D)
                {
                    entityAge = 0;
                }
                else
                {
                    isDead = true;
                }
            }
        }
        // At zero health all movement inputs are cleared and the wander logic is skipped, but
        // physics below still runs.
        if (health <= 0)
        {
            unused_flag = false;
            moveStrafing = 0.0F;
            moveForward = 0.0F;
            randomYawVelocity = 0.0F;
        }
        else
        {
            onUpdate();
        }
        boolean inWater = handleWaterMovement();
        boolean inLava = handleLavaMovement();
        // In liquid the jump flag adds 0.04 upward per tick; on the ground it sets a jump speed of
        // 0.42.
        if (unused_flag)
        {
            if (inWater)
            {
                motionY += 0.03999999910593033D;
            }
            else if (inLava)
            {
                motionY += 0.03999999910593033D;
            }
            else if (isCollidedVertically)
            {
                motionY = 0.41999998688697815D;
            }
        }
        // Inputs decay each tick, so a random heading fades out unless onUpdate rerolls it.
        moveStrafing *= 0.98F;
        moveForward *= 0.98F;
        randomYawVelocity *= 0.9F;
        float strafe = moveStrafing;
        float forward = moveForward;
        float strafeInput = strafe;
        if (handleWaterMovement())
        {
            double startY = posY;
            moveFlying(strafeInput, forward, 0.02F);
            moveEntity(motionZ, motionY, motionX);
            motionZ *= 0.800000011920929D;
            motionY *= 0.800000011920929D;
            motionX *= 0.800000011920929D;
            motionY -= 0.02D;
            // isElevator overrides vertical speed to 2.
            if (isElevator())
            {
                motionY = 2D;
            }
            // When blocked sideways and the position at the planned vertical offset passes
            // isOffsetPositionInLiquid, a 0.3 upward hop is set to help climb out.
            if (isCollidedHorizontally && isOffsetPositionInLiquid(motionZ, ((motionY + 0.60000002384185791D) - posY) + startY, motionX))
            {
                motionY = 0.30000001192092896D;
            }
        }
        else if (handleLavaMovement())
        {
            double startY = posY;
            moveFlying(strafeInput, forward, 0.02F);
            moveEntity(motionZ, motionY, motionX);
            // Lava drag is stronger than water drag (0.5 against 0.8).
            motionZ *= 0.5D;
            motionY *= 0.5D;
            motionX *= 0.5D;
            motionY -= 0.02D;
            if (isCollidedHorizontally && isOffsetPositionInLiquid(motionZ, ((motionY + 0.60000002384185791D) - posY) + startY, motionX))
            {
                motionY = 0.30000001192092896D;
            }
        }
        else
        {
            // Ground acceleration is 0.1 and air control 0.02. Ground friction multiplies
            // horizontal drag to 0.91×0.6≈0.55 per tick, and gravity is 0.08 after 0.98 vertical
            // drag.
            moveFlying(strafeInput, forward, isCollidedVertically ? 0.1F : 0.02F);
            moveEntity(motionZ, motionY, motionX);
            motionZ *= 0.9100000262260437D;
            motionY *= 0.9800000190734863D;
            motionX *= 0.9100000262260437D;
            motionY -= 0.080000000000000002D;
            if (isCollidedVertically)
            {
                motionZ *= 0.60000002384185791D;
                motionX *= 0.60000002384185791D;
            }
        }
        prevSwingAmount = swingAmount;
        double moveX = posX - prevPosX;
        double moveZ = posZ - prevPosZ;
        float swing;
        // Horizontal speed times 4, capped at 1, is eased 40% per tick. Moving 0.1 per tick
        // targets 0.4.
        swing = MathHelper.sqrt_double(moveX * moveX + moveZ * moveZ) * 4F;
        if (swing > 1.0F)
        {
            swing = 1.0F;
        }
        swingAmount += (swing - swingAmount) * 0.4F;
        totalSwing += swingAmount;
        List nearbyEntities;
        // Pushes every pushable entity within 0.2 horizontally of the bounding box.
        if ((nearbyEntities = worldObj.getEntitiesWithinAABB(this, boundingBox.expand(0.20000000298023224D, 0.0D, 0.20000000298023224D))) != null && nearbyEntities.size() > 0)
        {
            for (int i = 0; i < nearbyEntities.size(); i++)
            {
                Entity entity;
                if ((entity = (Entity)nearbyEntities.get(i)).canBePushed())
                {
                    entity.applyEntityCollision(this);
                }
            }
        }
    }

    protected void onUpdate()
    {
        // On about 7% of ticks new inputs are picked: strafe in [-0.35, 0.35) and forward in [0,
        // 0.7) at the default moveSpeed.
        if (rand.nextFloat() < 0.07F)
        {
            moveStrafing = (rand.nextFloat() - 0.5F) * moveSpeed;
            moveForward = rand.nextFloat() * moveSpeed;
        }
        unused_flag = rand.nextFloat() < 0.01F;
        if (rand.nextFloat() < 0.04F)
        {
            // New turn rate in [-30, 30) degrees per tick, decayed by 10% each tick in
            // onLivingUpdate.
            randomYawVelocity = (rand.nextFloat() - 0.5F) * 60F;
        }
        rotationYaw += randomYawVelocity;
        rotationPitch = 0.0F;
        boolean Water = handleWaterMovement();
        boolean Lava = handleLavaMovement();
        // In liquid the jump flag is set 80% of the time, which keeps the entity swimming upward.
        if (Water || Lava)
        {
            unused_flag = rand.nextFloat() < 0.8F;
        }
    }

	public boolean getCanSpawnHere(double x, double y, double z) {
		// Moves the entity for the test, raising y by half its height. The entity stays there even
		// when the spot is rejected.
		setPosition(x, y + height / 2.0F, z);
		// Accepted only when the box passes checkIfAABBIsClear, touches no block boxes and
		// contains no liquid.
		if (worldObj.checkIfAABBIsClear(boundingBox)) {
			if (worldObj.getCollidingBoundingBoxes(boundingBox).size() != 0)
				return false;
			if (!worldObj.getIsAnyLiquid(boundingBox))
				return true;
		}
		return false;
	}
}
