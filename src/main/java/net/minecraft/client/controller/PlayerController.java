/*
 * Base player controller that breaks a block the moment it is clicked; its other hooks do nothing
 * and are there for subclasses to override. destroyBlock spawns destroy particles and clears the
 * block. Only when that succeeds does it play the block's break sound and call the block's destroy
 * callback.
 */
package net.minecraft.client.controller;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.client.Minecraft;

public class PlayerController {

    protected final Minecraft mc;
    public boolean enabled = false;

    public PlayerController(Minecraft minecraft) {
        mc = minecraft;
    }

    public void clickBlock(long targetX, int targetY, long targetZ) {
        destroyBlock(targetX, targetY, targetZ);
    }

    public boolean destroyBlock(long targetX, int targetY, long targetZ) {
        mc.effectRenderer.addBlockDestroyEffects(targetX, targetY, targetZ);
        final World world = mc.theWorld;
        // Block and metadata are read before the block is cleared, since afterwards the position
        // holds id 0.
        final Block block = Block.blocksList[world.getBlockId(targetX, targetY, targetZ)];
		final int metadata = world.getBlockMetadata(targetX, targetY, targetZ);
        boolean removed = world.setBlockWithNotify(targetX, targetY, targetZ, 0);
        if (block != null && removed) {
            // Volume is averaged with 1.0, so a volume of 0.5 plays at 0.75, and pitch is lowered
            // to 80 percent.
            mc.soundSystem.playSound(block.blockSound.getBreakSound(), (double)targetX + 0.5f, (double)targetY + 0.5f, (double)targetZ + 0.5f, (block.blockSound.volume + 1.0F) / 2.0f, block.blockSound.pitch * 0.8F);
            block.onBlockDestroyedByPlayer(world, targetX, targetY, targetZ, metadata);
        }
        return removed;
    }

    public void damageBlock(long x, int y, long z, int side) {
    }

    public void resetBlockBreaking() {
    }

    public void onPartialTick(float partialTicks) {
    }

    public float getBlockReachDistance() {
        return 5.0f;
    }

    public void updateController() {
    }

    public boolean shouldDrawHUD() {
        return true;
    }

    public void fillStartingInventory(EntityPlayer entityplayer) {
    }
}
