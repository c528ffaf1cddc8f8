/*
 * Seeds that plant their crop block above farmland when used on its top face.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;

public final class ItemSeeds extends Item {
    
    private int cropBlockId;

    public ItemSeeds(int id, int cropBlockId) {
        super(39);
        this.cropBlockId = cropBlockId;
    }

    @Override
    public final boolean onItemUse(ItemStack stack, World world, long x, int y, long z, int side) {
        // Seeds are only planted on top of farmland
        if(side != 1) {
            return false;
        } else if((side = world.getBlockId(x, y, z)) == Block.farmland.blockID) {
            world.setBlockWithNotify(x, y + 1, z, this.cropBlockId);
            --stack.stackSize;
            return true;
        } else {
            return false;
        }
    }
}
