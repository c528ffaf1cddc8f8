/*
 * Igniter that, on use, sets fire in the cell beside the clicked face when that cell is empty,
 * then wears by one.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;

public final class ItemFlintSteel extends Item {
    
    public ItemFlintSteel(int id) {
        super(id);
        this.maxStackSize = 1;
        this.maxDmg = 64;
    }

    @Override
    public final boolean onItemUse(ItemStack stack, World world, long x, int y, long z, int side) {
        // Move the target position to the neighbour on the clicked side
        long blockX = x;
        int blockY = y;
        long blockZ = z;
        if(side == 0) {
            blockY = y - 1;
        }

        if(side == 1) {
            blockY = y + 1;
        }

        if(side == 2) {
            blockZ = z - 1L;
        }

        if(side == 3) {
            blockZ = z + 1L;
        }

        if(side == 4) {
            blockX = x - 1L;
        }

        if(side == 5) {
            blockX = x + 1L;
        }

        // Fire goes only into block id 0. The item still takes one damage when the neighbouring
        // cell is occupied, and use always reports true.
        if(world.getBlockId(blockX, blockY, blockZ) == 0) {
            // The sound comes from the centre of the target cell, with a random pitch between 0.8
            // and 1.2.
            world.playSoundEffect((double)blockX + 0.5D, (double)blockY + 0.5D, (double)blockZ + 0.5D, "fire.ignite", 1.0F, rand.nextFloat() * 0.4F + 0.8F);
            world.setBlockWithNotify(blockX, blockY, blockZ, Block.fire.blockID);
        }

        stack.damageItem(1);
        return true;
    }
}
