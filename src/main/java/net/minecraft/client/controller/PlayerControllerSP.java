/*
 * Survival-style controller that breaks blocks gradually and runs three entity spawners.
 * damageBlock is called repeatedly on a target. The first call records the position, and later
 * calls on the same position add the block's per-call damage until it reaches 1.0; destroyBlock
 * then runs and a short cooldown starts. onPartialTick smooths that progress for rendering,
 * between prevBlockDamage (set in updateController) and blockDamage. updateController also has the
 * hostile, passive and third spawners try to spawn in the current world.
 */
package net.minecraft.client.controller;

import net.minecraft.a.a.MobSpawner;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.EntityShitass;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.game.entity.monsters.EntityMob;
import net.minecraft.game.entity.monsters.EntitySkeleton;
import net.minecraft.game.entity.monsters.EntitySpider;
import net.minecraft.game.entity.monsters.EntityZombie;
import net.minecraft.a.entity.passive.EntityPassive;
import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.entity.passive.EntitySheep;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.client.Minecraft;

public final class PlayerControllerSP extends PlayerController {

	/**
	 * Position currently being broken; it starts at -1 on each axis before any target is recorded.
	 */
	private long targetX;
    private int targetY;
    private long targetZ;
    /**
     * Accumulated break progress on the target; the block breaks once this reaches 1.0.
     */
    private float blockDamage;
    private float prevBlockDamage;
    private float stepCounter;
    /**
     * Damage calls still to be skipped after a block breaks.
     */
    private int delayCounter;
    private MobSpawner hostileSpawner;
    private MobSpawner passiveSpawner;
    private MobSpawner greenbeans;
    private int maxStackLimit;
    private int passiveSpawnLimit;
    private int testSpawnLimit;
    private boolean boolTest1 = true;
    private boolean boolTest2 = false;
    private boolean haveStarterShit = false;

	public PlayerControllerSP(Minecraft minecraft) {
		super(minecraft);
		targetX = -1L;
		targetY = -1;
		targetZ = -1L;
		blockDamage = 0.0F;
		prevBlockDamage = 0.0F;
		stepCounter = 0.0F;
		delayCounter = 0;
		// The first spawner argument is 100 for hostile mobs, passiveSpawnLimit (30) for sheep and
		// pigs, and testSpawnLimit (0) for the third spawner.
		hostileSpawner = new MobSpawner(100, EntityMob.class, new Class[] { EntityZombie.class, EntitySkeleton.class, EntityCreeper.class, EntitySpider.class });
		passiveSpawnLimit = 30;
		testSpawnLimit = 0;
		passiveSpawner = new MobSpawner(passiveSpawnLimit, EntityPassive.class, new Class[] { EntitySheep.class, EntityPig.class });
		greenbeans = new MobSpawner(testSpawnLimit, EntityShitass.class, new Class[] { EntityShitass.class });
		maxStackLimit = 120;
		
		if(!boolTest1) {
			System.out.println("Bool test 1");
		}
		if(!boolTest2) {
			System.out.println("Bool test 2");
		}
	}

	@Override
    public final void fillStartingInventory(final EntityPlayer player) {
		// Only when haveStarterShit is set are slots 0 to 20 filled. The loop puts gold blocks
		// into slots 16 to 20, then sets each of the 21 stacks to maxStackLimit, which is 120.
		if(haveStarterShit) {
			mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Item.pickaxeDiamondPlus.shiftedIndex);
			mc.thePlayer.inventory.mainInventory[1] = new ItemStack(Item.hoeDiamond.shiftedIndex);
			mc.thePlayer.inventory.mainInventory[2] = new ItemStack(Item.flintSteel.shiftedIndex);
			mc.thePlayer.inventory.mainInventory[3] = new ItemStack(Block.chair.blockID);
			mc.thePlayer.inventory.mainInventory[4] = new ItemStack(Block.torch.blockID);
			mc.thePlayer.inventory.mainInventory[5] = new ItemStack(Block.tnt.blockID);
			mc.thePlayer.inventory.mainInventory[6] = new ItemStack(Block.blueTNT.blockID);
			mc.thePlayer.inventory.mainInventory[7] = new ItemStack(Block.stairSingle.blockID);
			mc.thePlayer.inventory.mainInventory[8] = new ItemStack(Block.sapling.blockID);
			mc.thePlayer.inventory.mainInventory[9] = new ItemStack(Block.plantYellow.blockID);
			mc.thePlayer.inventory.mainInventory[10] = new ItemStack(Block.plantRed.blockID);
			mc.thePlayer.inventory.mainInventory[11] = new ItemStack(Block.mushroomBrown.blockID);
			mc.thePlayer.inventory.mainInventory[12] = new ItemStack(Block.mushroomRed.blockID);
			mc.thePlayer.inventory.mainInventory[13] = new ItemStack(Block.gear.blockID);
			mc.thePlayer.inventory.mainInventory[14] = new ItemStack(Block.cobweb.blockID);
			mc.thePlayer.inventory.mainInventory[15] = new ItemStack(Item.seeds.shiftedIndex);
			for(int j = 0; j <= 20; j++) {
				if(j > 15) {
					mc.thePlayer.inventory.mainInventory[j] = new ItemStack(Block.blockGold.blockID);
				}
				mc.thePlayer.inventory.mainInventory[j].stackSize = maxStackLimit;
			}
		}
    }

	@Override
    public final boolean destroyBlock(long targetx, int targety, long targetz) {
        // Id and metadata are read before super.destroyBlock clears the position, so the harvest
        // step below still sees the broken block.
        final int blockId = mc.theWorld.getBlockId(targetx, targety, targetz);
        final int metadata = mc.theWorld.getBlockMetadata(targetx, targety, targetz);
        boolean destroyed = super.destroyBlock(targetx, targety, targetz);
        final ItemStack itemstack = mc.thePlayer.inventory.getCurrentItem();
        if (itemstack != null) {
            // The held item is notified even when the block was not removed, and a stack that
            // drops to size 0 is taken from the player.
            Item.itemsList[itemstack.itemId].onBlockDestroyed(itemstack);
            if (itemstack.stackSize == 0) {
                mc.thePlayer.dropCurrentItem();
            }
        }
        // The harvest callback runs only for a removed block that the player can harvest, and it
        // gets the metadata saved before removal.
        if (destroyed && mc.thePlayer.canHarvestBlock(Block.blocksList[blockId])) {
            Block.blocksList[blockId].dropBlockAsItem(mc.theWorld, targetx, targety, targetz, metadata);
        }
        return destroyed;
    }

	@Override
    public final void clickBlock(long targetx, int targety, long targetz) {
        int blockId;
        // A click breaks a non-air block at once only when a single damage step already reaches
        // 1.0; otherwise breaking goes through damageBlock.
        if ((blockId = mc.theWorld.getBlockId(targetx, targety, targetz)) > 0 && Block.blocksList[blockId].blockStrength(mc.thePlayer) >= 1.0f) {
            destroyBlock(targetx, targety, targetz);
        }
    }

	@Override
    public final void resetBlockBreaking() {
        blockDamage = 0.0F;
        delayCounter = 0;
    }

	@Override
    public final void damageBlock(long targetx, int targety, long targetz, int side) {
        final ItemStack pickaxe = mc.thePlayer.inventory.getCurrentItem();
        // After a break the cooldown is 5 calls, or none while holding pickaxeMegaDiamond.
        int delay = 5;
        if(pickaxe != null && pickaxe.itemId == Item.pickaxeMegaDiamond.shiftedIndex) {
        	delay = 0;
        }
    	
        if (delayCounter > 0) {
            delayCounter--;
            return;
        }
        super.damageBlock(targetx, targety, targetz, side);
        // Same target as the last call: one step of damage is added. For example, a block giving
        // 0.25 per call breaks on the fourth call after the target was recorded.
        if(targetx == targetX && targety == targetY && targetz == targetZ) {
            final int blockId;
            if ((blockId = mc.theWorld.getBlockId(targetx, targety, targetz)) == 0) {
                return;
            }
            final Block block = Block.blocksList[blockId];
            blockDamage += block.blockStrength(mc.thePlayer);
            // stepCounter is 0 on the first step, so the sound plays on steps 1, 5, 9 and so on,
            // quieter and lower than the break sound.
            if (stepCounter % 4F == 0.0F && block != null) {
                mc.soundSystem.playSound(block.blockSound.getStepSound(), (double)targetx + 0.5, (double)targety + 0.5, (double)targetz + 0.5, (block.blockSound.volume + 1.0F) / 8F, block.blockSound.pitch * 0.5F);
            }
            stepCounter = stepCounter + 1.0f;
            if (blockDamage >= 1.0f) {
                destroyBlock(targetx, targety, targetz);
                blockDamage = 0.0F;
                prevBlockDamage = 0.0F;
                stepCounter = 0.0F;
                // Progress is reset so the next block starts from zero, and the next delay calls
                // are skipped.
                delayCounter = delay;
            }
            return;
        }
        // A different position only becomes the new target here; no damage is added on this call.
        blockDamage = 0.0F;
        prevBlockDamage = 0.0F;
        stepCounter = 0.0F;
        targetX = targetx;
        targetY = targety;
        targetZ = targetz;
    }

	@Override
    public final void onPartialTick(float f) {
        if (blockDamage <= 0.0F) {
            mc.renderGlobal.damagePartialTime = 0.0F;
            return;
        } else {
            // Blends last tick's progress with the current one. For example, prev 0.5, current
            // 0.75 and f 0.4 give 0.6.
            final float partialDamage = prevBlockDamage + (blockDamage - prevBlockDamage) * f;
            mc.renderGlobal.damagePartialTime = partialDamage;
            return;
        }
    }

	@Override
    public final float getBlockReachDistance() {
        return 4F;
    }

	@Override
    public final void updateController() {
        // Saved first so that onPartialTick blends from this tick's starting progress.
        prevBlockDamage = blockDamage;
        hostileSpawner.trySpawn(mc.theWorld);
        passiveSpawner.trySpawn(mc.theWorld);
        greenbeans.trySpawn(mc.theWorld);
    }
}
