/*
 * Local player entity that picks a skin and username when built and registers itself as
 * world.player. Each tick it feeds keyboard movement into the entity. It saves and loads its flags
 * and inventory as NBT, and opens chest, crafting and furnace screens through the Minecraft
 * instance. movementInput is not set here, and onUpdate and onLivingUpdate both read it without a
 * null check, so it must be assigned before either runs.
 */
package net.minecraft.client.player;

import com.data.nbt.NBTTagCompound;
import com.data.nbt.NBTTagList;

import net.minecraft.a.IInventory;
import net.minecraft.a.a.World;
import net.minecraft.game.world.block.tileentity.TileEntityFurnace;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityTestDummy;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.entity.player.InventoryPlayer;
import net.minecraft.a.item.ItemStack;
import net.minecraft.client.ChatLine;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guithings.GuiChest;
import net.minecraft.client.gui.guithings.GuiCrafting;
import net.minecraft.client.gui.guithings.GuiFurnace;
import net.minecraft.client.particles.EntityPickupFX;

import org.lwjgl.input.Keyboard;

public class EntityPlayerSP extends EntityPlayer {
   public MovementInput movementInput;
   private Minecraft mc;
   /**
    * Skin base names; the constructor turns one into a /mob/<name>.png path.
    */
   private String[] skinList = new String[]{"Avery", "Blake", "Casey", "Drew"};

   public EntityPlayerSP(Minecraft minecraft, World world, ChatLine player) {
      super(world);
      // Each name is equally likely, since Math.random() stays below 1 and the cast floors the
      // product to an index from 0 to length - 1.
      int skinNum = (int)(Math.random() * (double) skinList.length);
      String testSkin = "/mob/" + skinList[skinNum] + ".png";
		mc = minecraft;
		// Any previous player is marked dead before being replaced, so the world points only at
		// this one.
		if(world != null) {
	      if(world.player != null)
	      	World.setEntityDead(world.player);
	      world.player = this;
		}

	  // One fixed username gets its own skin file; any other name uses the random mob skin.
	  if(player.text.equals("sample_user")) {
		skin = "/Avery64.png";
	  }	else if(player != null) {
	 	skin = testSkin;
	  }

	  username = player.text;
   }

   @Override
   public final void onUpdate() {
      moveStrafing = movementInput.moveStrafe;
      moveForward = movementInput.moveForward;
      unused_flag = movementInput.jumping;
   }
   
   /**
    * Creates a test dummy with 10 health, passes the player's coordinates and two zeros to box,
    * and adds the dummy to the world.
    */
   public void spawnTestDummy() {
	  EntityTestDummy dummy = new EntityTestDummy(worldObj);
	  dummy.health = 10;
	  dummy.isDead = false;
      dummy.setLocationAndAngles(posX, posY, posZ, 0.0F, 0.0F);
      worldObj.entityJoinedWorld(dummy);
   }

   @Override
   public final void onLivingUpdate() {
      // Input is refreshed before the flight keys are read and before the superclass update runs.
      movementInput.updatePlayerMoveState();
      if(isFlying) {
         // Space rises, left shift sinks, otherwise hover.
         if(Keyboard.isKeyDown(57))
            motionY += 0.33D;
         else if(Keyboard.isKeyDown(42))
            motionY -= 0.33D;
         else
            motionY = 0.0D;

         // While flying, both movement inputs are raised by 4 each tick before
         // super.onLivingUpdate runs.
         moveStrafing += 4.0F;
         moveForward += 4.0F;
      }

      super.onLivingUpdate();
   }

   @Override
   public final void writeEntityToNBT(NBTTagCompound nbtTagCompound) {
      super.writeEntityToNBT(nbtTagCompound);
      // The Score tag carries spawnProtectionTicks, and readEntityFromNBT reads it back into the
      // same field.
      nbtTagCompound.setInteger("Score", spawnProtectionTicks);
      nbtTagCompound.setBoolean("Flying", isFlying);
      String tagName = "Inventory";
      InventoryPlayer playerInventory = inventory;
      NBTTagList tagList = new NBTTagList();
      InventoryPlayer inventoryPlayer = playerInventory;

      int slot;
      NBTTagCompound slotTag;
      // Empty slots are skipped, so the list holds only filled slots, each tagged with its index.
      for(slot = 0; slot < inventoryPlayer.mainInventory.length; ++slot) {
         if(inventoryPlayer.mainInventory[slot] != null) {
            (slotTag = new NBTTagCompound()).setByte("Slot", (byte)slot);
            inventoryPlayer.mainInventory[slot].writeToNBT(slotTag);
            tagList.setTag(slotTag);
         }
      }

      // Armor slots are stored from 100 upwards.
      for(slot = 0; slot < inventoryPlayer.armorInventory.length; ++slot) {
         if(inventoryPlayer.armorInventory[slot] != null) {
            (slotTag = new NBTTagCompound()).setByte("Slot", (byte)(slot + 100));
            inventoryPlayer.armorInventory[slot].writeToNBT(slotTag);
            tagList.setTag(slotTag);
         }
      }

      nbtTagCompound.setTag(tagName, tagList);
   }

   @Override
   public final void readEntityFromNBT(NBTTagCompound nbtTagCompound) {
      super.readEntityFromNBT(nbtTagCompound);
      spawnProtectionTicks = nbtTagCompound.getInteger("Score");
      isFlying = nbtTagCompound.getBoolean("Flying");
      // noClip is not saved on its own; on load it simply takes the flight flag.
      noClip = isFlying;
      NBTTagList inventoryTags = nbtTagCompound.getTagList("Inventory");
      InventoryPlayer playerInventory = inventory;
      NBTTagList tagList = inventoryTags;
      InventoryPlayer inventoryPlayer = playerInventory;
      // Fresh arrays of 36 main and 4 armor slots replace the old contents, so any slot missing
      // from the list ends up empty.
      playerInventory.mainInventory = new ItemStack[36];
      inventoryPlayer.armorInventory = new ItemStack[4];

      for(int i = 0; i < tagList.tagCount(); ++i) {
         NBTTagCompound slotTag = (NBTTagCompound)tagList.tagAt(i);
         int slot;
         // Masking with 255 turns the signed byte back into 0 to 255, so armor slot 100 + 3 reads
         // as 103. Tags whose slot fits neither range are dropped.
         if((slot = slotTag.getByte("Slot") & 255) >= 0 && slot < inventoryPlayer.mainInventory.length) {
            inventoryPlayer.mainInventory[slot] = new ItemStack(slotTag);
         }

         if(slot >= 100 && slot < inventoryPlayer.armorInventory.length + 100) {
            inventoryPlayer.armorInventory[slot - 100] = new ItemStack(slotTag);
         }
      }

   }

   @Override
   public final void openInventory(IInventory chest) {
      mc.displayGuiScreen(new GuiChest(inventory, chest));
   }

   /**
    * This override opens the crafting screen on the player's inventory.
    */
   @Override
   public final void onTick() {
      mc.displayGuiScreen(new GuiCrafting(inventory));
   }

   @Override
   public final void openFurnace(TileEntityFurnace furnace) {
      mc.displayGuiScreen(new GuiFurnace(inventory, furnace));
   }

   /**
    * Clears the selected slot; nothing is placed into the world here.
    */
   public final void dropCurrentItem() {
      inventory.setStack(inventory.currentItem, null);
   }

   @Override
   public final void interactWith(Entity entity) {
      mc.effectRenderer.addEffect(new EntityPickupFX(mc.theWorld, entity, this, -0.5F));
   }
}
