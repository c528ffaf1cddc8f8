/*
 * Places a painting entity on the clicked side face of a block, taking one from the stack when the
 * painting fits.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.EntityPainting;

public final class ItemPainting extends Item {
    
    public ItemPainting(int id) {
        super(65);
        this.maxDmg = 64;
    }

    @Override
    public final boolean onItemUse(ItemStack stack, World world, long x, int y, long z, int side) {
        // Paintings cannot go on the top or bottom of a block
        if(side == 0) {
            return false;
        } else if(side == 1) {
            return false;
        } else {
            // Side 2 keeps direction 0, and sides 4, 3 and 5 give 1, 2 and 3.
            byte direction = 0;
            if(side == 4) {
                direction = 1;
            }

            if(side == 3) {
                direction = 2;
            }

            if(side == 5) {
                direction = 3;
            }

            // Coordinates are narrowed to int, so x and z beyond the int range wrap.
            EntityPainting painting = new EntityPainting(world, (int)x, y, (int)z, direction);
            if(painting.canPlace()) {
                world.entityJoinedWorld(painting);
                --stack.stackSize;
            }

            // True is returned whether or not the painting could be placed.
            return true;
        }
    }
}
