/*
 * Gives pathfinding a fixed score of 10 on grass and a light-based score elsewhere, and lets a
 * spawn reach the parent's check only where the block light is above 8; the NBT methods add
 * nothing to the parent's.
 */
package net.minecraft.a.entity.passive;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.EntityCreature;

public abstract class EntityPassive extends EntityCreature {
    public EntityPassive(World world) {
       super(world);
    }

    // Grass is preferred; otherwise brighter spots weigh more.
    @Override
    protected final float getBlockPathWeight(long x, int y, long z) {
       return this.worldObj.getBlockId(x, y - 1, z) == Block.grass.blockID?10.0F:this.worldObj.getLightBrightness(x, y, z) - 0.5F;
    }

    /**
     * Coordinates are truncated to block indices. At light 8 or below, false is returned without
     * asking the parent, while light 9 goes on to super.
     */
    @Override
    public final boolean getCanSpawnHere(double x, double y, double z) {
       return this.worldObj.getBlockLightValue((long)x, (int)y, (long)z) > 8?super.getCanSpawnHere(x, y, z):false;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
       super.writeEntityToNBT(tag);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
       super.readEntityFromNBT(tag);
    }
}
