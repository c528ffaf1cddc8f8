/*
 * Player entity built around an InventoryPlayer. Each living update eases the swing and tilt
 * values toward targets taken from motion and lets nearby entities react to contact.
 * attackEntityFrom scales damage by difficulty, then by armor in 25ths, wears the armor and
 * carries the leftover into the next hit. On death, dropFewItems scatters an apple and the whole
 * inventory through dropItemAt, which also handles normal drops.
 */
package net.minecraft.a.entity.player;

import com.data.nbt.NBTTagCompound;

import java.util.List;

import math.MathHelper;

import net.minecraft.a.IInventory;
import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.game.world.block.tileentity.TileEntityFurnace;
import net.minecraft.game.world.material.Material;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityLiving;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.entity.living.EntityArrow;
import net.minecraft.game.entity.monsters.EntityMob;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.a.item.ItemArmor;
import net.minecraft.client.renderer.RenderBlocks;

public class EntityPlayer extends EntityLiving {
    public InventoryPlayer inventory = new InventoryPlayer(this);
    public byte pickupCooldown = 0;
    public int spawnProtectionTicks = 0;
    public float prevSwing;
    /**
     * Eased horizontal speed, capped at 0.1 and pulled toward zero when airborne or dead;
     * prevSwing keeps the previous tick's value.
     */
    public float swing;
    protected String username;
    /**
     * Part of damage times (25 minus armor) that did not add up to a whole point, kept as a
     * remainder mod 25.
     */
    private int damageRemainder = 0;
    public boolean wasted;
    public boolean isFlying;

    public EntityPlayer(World world) {
       super(world);
       // Starts at the world's spawn fields, with half a block added to the first and third
       // coordinates.
       this.setLocationAndAngles(world.spawnX + 0.5D, world.spawnY, world.spawnZ + 0.5D, 0.0F, 0.0F);
       this.yOffset = 1.62F;
       this.health = 20;
       this.fireResistance = 20;
       this.skin = "/char.png";
       this.wasted = false;
       this.isFlying = false;
    }

    public void openFurnace(TileEntityFurnace furnace) {}

    @Override
    public final void preparePlayerToSpawn() {
       this.yOffset = 1.62F;
       this.setSize(0.6F, 1.8F);
       // Size and eye offset are set before the parent runs, and health and deathTime after it, so
       // 20 and 0 hold whatever the parent sets.
       super.preparePlayerToSpawn();
       if(this.worldObj != null) {
          this.worldObj.player = this;
       }

       this.health = 20;
       this.deathTime = 0;
    }

    public void onTick() {}

    public void interactWith(Entity entity) {}

    public void getWasted() {
       this.wasted = true;
       RenderBlocks.trip = true;
    }

    public void teleportPlayer(double x, double y, double z) {
       this.posX = x;
       this.posY = y;
       this.posZ = z;
       // The world is told after the position fields change. The last-tick and previous positions
       // are then set to the same point, so no stale difference from the old spot remains.
       this.worldObj.teleportPlayer(this);
       this.lastTickPosX = x;
       this.prevPosX = x;
       this.lastTickPosY = y;
       this.prevPosY = y;
       this.lastTickPosZ = z;
       this.prevPosZ = z;
       this.setPosition(x, y, z);
    }

    @Override
    public void moveFlying(float strafe, float forward, float factor) {
       if(this.isFlying) {
          // Flying input is cut to one eighth and rotated by yaw. For example, at yaw 0 forward 1
          // adds 0.125 to motionX and strafe 1 adds 0.125 to motionZ.
          strafe = (float)((double)strafe * 0.125D);
          forward = (float)((double)forward * 0.125D);
          // the third parameter is reused for the sine of the yaw
          factor = MathHelper.sin(this.rotationYaw * (float)Math.PI / 180.0F);
          float cosYaw = MathHelper.cos(this.rotationYaw * (float)Math.PI / 180.0F);
          this.motionZ += (double)(strafe * cosYaw - forward * factor);
          this.motionX += (double)(forward * cosYaw + strafe * factor);
       } else {
          super.moveFlying(strafe, forward, factor);
       }
    }

    @Override
    protected final float getEyeHeight() {
       return 0.12F;
    }

    @Override
    public void onLivingUpdate() {
       // This parses as ((ticksExisted % 20) << 2) == 0, which is true once every 20 ticks, so
       // peaceful mode heals one point per 20 ticks up to 20.
       if(this.worldObj.difficulty == 0 && this.health < 20 && this.ticksExisted % 20 << 2 == 0) {
          this.heal(1);
       }

       InventoryPlayer inv = this.inventory;

       for(int i = 0; i < inv.mainInventory.length; ++i) {
          if(inv.mainInventory[i] != null && inv.mainInventory[i].animationTimer > 0) {
             ItemStack stack = inv.mainInventory[i];
             --stack.animationTimer;
          }
       }

       this.prevSwing = this.swing;
       super.onLivingUpdate();
       float horizontalSpeed = MathHelper.sqrt_double(this.motionZ * this.motionZ + this.motionX * this.motionX);
       float tilt = (float)Math.atan(-this.motionY * (double)0.2F) * 15.0F;
       // Flying holds height and clears fall distance. Clearing the collision flag also forces the
       // swing target below to zero.
       if(this.isFlying) {
          this.motionY = 0.0D;
          this.fallDistance = 0.0F;
          this.isCollidedVertically = false;
       }

       if(horizontalSpeed > 0.1F) {
          horizontalSpeed = 0.1F;
       }

       if(!this.isCollidedVertically || this.health <= 0) {
          horizontalSpeed = 0.0F;
       }

       if(this.isCollidedVertically || this.health <= 0) {
          tilt = 0.0F;
       }

       // Swing closes 40% of its gap per tick, so from 0 toward 0.1 it goes to 0.04 and then
       // 0.064. The tilt field closes 80% toward atan(-motionY*0.2)*15, and that target is zero on
       // the ground or when dead.
       this.swing += (horizontalSpeed - this.swing) * 0.4F;
       this.newCameraPitch += (tilt - this.newCameraPitch) * 0.8F;
       if(this.health > 0) {
          List nearby;
          // While alive, every entity within one block horizontally of the box gets
          // onCollideWithPlayer.
          if((nearby = this.worldObj.getEntitiesWithinAABB(this, this.boundingBox.expand(1.0D, 0.0D, 1.0D))) != null) {
             for(int i = 0; i < nearby.size(); ++i) {
                Entity entity = (Entity)nearby.get(i);
                entity.onCollideWithPlayer(this);
             }
          }

       }
    }

    @Override
    public final void dropFewItems(Entity killer) {
       // The body shrinks to 0.2 and the position is set again. An apple and every slot are
       // scattered, and a killer adds a 0.1 push along the negated cosine and sine of attackedAtYaw
       // plus yaw.
       this.setSize(0.2F, 0.2F);
       this.setPosition(this.posX, this.posY, this.posZ);
       this.motionY = (double)0.1F;
       this.dropItemAt(new ItemStack(Item.apple, 1), true);
       this.inventory.dropAllItems();
       double zero = 0.0D;
       if(killer != null) {
          this.motionZ = (double)(-MathHelper.cos((this.attackedAtYaw + this.rotationYaw) * (float)Math.PI / 180.0F) * 0.1F);
          this.motionX = (double)(-MathHelper.sin((this.attackedAtYaw + this.rotationYaw) * (float)Math.PI / 180.0F) * 0.1F);
       } else {
          this.motionZ = this.motionX = zero;
       }

       this.yOffset = 0.1F;
    }

    public final void dropPlayerItem(ItemStack stack) {
       this.dropItemAt(stack, false);
    }

    // Scatters randomly when scattered is set, otherwise throws the item where the player looks.
    public final void dropItemAt(ItemStack stack, boolean scattered) {
       if(stack != null) {
          EntityItem item;
          (item = new EntityItem(this.worldObj, this.posX, this.posY - (double)0.3F, this.posZ, stack)).pickupDelay = 40;
          if(scattered) {
             float speed = this.rand.nextFloat() * 0.5F;
             float angle = this.rand.nextFloat() * (float)Math.PI * 2.0F;
             item.motionZ = (double)(-MathHelper.sin(angle) * speed);
             item.motionX = (double)(MathHelper.cos(angle) * speed);
             item.motionY = (double)0.2F;
          } else {
             float angle;
             // Thrown items move 0.3 along yaw and pitch with 0.1 lift, plus up to 0.02 sideways
             // and ±0.1 vertical jitter. For example, yaw 0 and pitch 0 give motionX 0.3, motionZ
             // 0 and motionY 0.1 before the jitter.
             item.motionZ = (double)(-MathHelper.sin(this.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(this.rotationPitch / 180.0F * (float)Math.PI) * 0.3F);
             item.motionX = (double)(MathHelper.cos(this.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(this.rotationPitch / 180.0F * (float)Math.PI) * 0.3F);
             item.motionY = (double)(-MathHelper.sin(this.rotationPitch / 180.0F * (float)Math.PI) * 0.3F + 0.1F);
             angle = this.rand.nextFloat() * (float)Math.PI * 2.0F;
             float spread = 0.02F * this.rand.nextFloat();
             item.motionZ += (double)(MathHelper.cos(angle) * spread);
             item.motionY += (double)((this.rand.nextFloat() - this.rand.nextFloat()) * 0.1F);
             item.motionX += (double)(MathHelper.sin(angle) * spread);
          }

          this.worldObj.entityJoinedWorld(item);
       }
    }

    // Rock and minable blocks need a held item that can harvest them.
    public final boolean canHarvestBlock(Block block) {
       InventoryPlayer inv = this.inventory;
       ItemStack held;
       // The held item is read at currentItem, so an empty hand fails on rock or minable blocks;
       // every other material returns true.
       return block.blockMaterial == Material.rock || block.blockMaterial == Material.minable?(held = inv.getStack(inv.currentItem)) != null && Item.itemsList[held.itemId].canHarvestBlock(block):true;
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
       super.readEntityFromNBT(tag);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
       super.writeEntityToNBT(tag);
    }

    public void openInventory(IInventory inventory) {}

    @Override
    public final boolean attackEntityFrom(Entity attacker, int damage) {
       this.entityAge = 0;
       // No damage is taken while dead or while heartsLife is over half of heartsHalvesLife,
       // though entityAge is reset either way.
       if(this.health <= 0) {
          return false;
       } else if((float)this.heartsLife > (float)this.heartsHalvesLife / 2.0F) {
          return false;
       } else {
          // Only mobs and arrows are scaled: difficulty 0 gives 0, 1 gives damage/3+1, 3 gives
          // damage*3/2, and 2 leaves the damage unchanged. For example, 4 becomes 2 on difficulty
          // 1 and 6 on difficulty 3.
          if(attacker instanceof EntityMob || attacker instanceof EntityArrow) {
             if(this.worldObj.difficulty == 0) {
                damage = 0;
             }

             if(this.worldObj.difficulty == 1) {
                damage = damage / 3 + 1;
             }

             if(this.worldObj.difficulty == 3) {
                damage = damage * 3 / 2;
             }
          }

          // Damage is scaled in 25ths by the armor; the remainder carries over to the next hit.
          int scaled = 25 - this.inventory.getPlayerArmorValue();
          // For example, armor 10, damage 4 and remainder 0 give 60, which is 2 points with 10
          // carried; the next such hit gives 70, again 2 with 20 carried.
          scaled = damage * scaled + this.damageRemainder;
          InventoryPlayer inv = this.inventory;

          for(int slot = 0; slot < inv.armorInventory.length; ++slot) {
             if(inv.armorInventory[slot] != null && inv.armorInventory[slot].getItem() instanceof ItemArmor) {
                // Armor wears by the difficulty-scaled damage, not the armor-reduced amount, and a
                // piece is removed when its stackSize reaches 0.
                inv.armorInventory[slot].damageItem(damage);
                if(inv.armorInventory[slot].stackSize == 0) {
                   inv.armorInventory[slot] = null;
                }
             }
          }

          damage = scaled / 25;
          this.damageRemainder = scaled % 25;
          // A hit of zero whole points returns false without calling the parent. On difficulty 0,
          // mob and arrow hits always end here, because scaled is only the carried remainder.
          return damage != 0 && super.attackEntityFrom(attacker, damage)?true:false;
       }
    }
}
