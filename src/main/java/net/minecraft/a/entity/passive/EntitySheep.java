/*
 * Sheep mob that drops one to three block items when first hit by a living attacker. It remembers
 * whether it has been sheared and saves that flag under the "Sheared" NBT key; every hit still
 * goes on to the parent's damage handling.
 */
package net.minecraft.a.entity.passive;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityLiving;
import net.minecraft.game.entity.explosion.EntityItem;

public class EntitySheep extends EntityPassive {
    /**
     * Set after a qualifying hit and restored from NBT; while it is true, hits drop nothing extra.
     */
    public boolean sheared;

    public EntitySheep(World world) {
       super(world);
       this.skin = "/mob/sheep.png";
    }

    @Override
    protected final String getLivingSound() {
       return "mob.sheep";
    }

    @Override
    protected final String getHurtSound() {
       return "mob.sheep";
    }

    @Override
    protected final String getDeathSound() {
       return "mob.sheep";
    }

    @Override
    public final boolean attackEntityFrom(Entity attacker, int damage) {
       if(!this.sheared && attacker instanceof EntityLiving) {
          // count is 1, 2 or 3. A roll of 3 drops three items but leaves sheared false, so a later
          // living hit can drop again.
          int count = 1 + this.rand.nextInt(3);
          if(count != 3) {
             this.sheared = true;
          }

          for(int i = 0; i < count; ++i) {
             // nextInt(4) > 0 holds for three of its four values, so an item is cloth1's ID plus
             // 14 three times in four and cloth1's own ID otherwise.
             EntityItem dropped = this.entityDropItem(Block.cloth1.blockID + (this.rand.nextInt(4) > 0?14:0), 1, 1.0F);
             dropped.motionY += (double)(this.rand.nextFloat() * 0.05F);
             dropped.motionZ += (double)((this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F);
             dropped.motionX += (double)((this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F);
          }
       }

       return super.attackEntityFrom(attacker, damage);
    }

    @Override
    protected final int getDropItemId() {
       return Block.plantYellow.blockID;
    }

    @Override
    public final void writeEntityToNBT(NBTTagCompound tag) {
       super.writeEntityToNBT(tag);
       tag.setBoolean("Sheared", this.sheared);
    }

    @Override
    public final void readEntityFromNBT(NBTTagCompound tag) {
       super.readEntityFromNBT(tag);
       this.sheared = tag.getBoolean("Sheared");
    }
}
