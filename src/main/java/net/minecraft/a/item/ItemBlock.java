/*
 * Item form of a block that places that block in the cell beside the clicked face when used. The
 * block id is the item id plus 256. The icon is taken from that block's side-2 texture at
 * construction, so the block must already be registered.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.game.vec.AxisAlignedBB;

public final class ItemBlock extends Item {
    
    private int blockId;

    public ItemBlock(int id) {
        super(id);
        this.blockId = id + 256;
        this.setIcon(Block.blocksList[id + 256].getTextureFromSide(2));
    }

    @Override
    public final boolean onItemUse(ItemStack stack, World world, long x, int y, long z, int side) {
        // Move the target position to the neighbour on the clicked side
        long blockX = x;
        int blockY = y;
        long blockZ = z;
        // Sides 0 to 5 map to -y, +y, -z, +z, -x, +x; side 1 clicked on (10, 64, 5) gives (10, 65,
        // 5), and any other value keeps the clicked cell itself.
        if(side == 0) {
            blockY = y - 1;
        }

        if(side == 1) {
            blockY = y + 1;
        }

        if(side == 2) {
            blockZ = z - 1;
        }

        if(side == 3) {
            blockZ = z + 1;
        }

        if(side == 4) {
            blockX = x - 1L;
        }

        if(side == 5) {
            blockX = x + 1L;
        }

        // An empty stack reports false; every other outcome, including a refused placement,
        // reports true.
        if(stack.stackSize == 0) {
            return false;
        } else {
            Block targetBlock = Block.blocksList[world.getBlockId(blockX, blockY, blockZ)];
            AxisAlignedBB boundingBox = Block.blocksList[this.blockId].getBoundingBox(blockX, blockY, blockZ);
            // Placement needs an empty cell with a positive block id, or a cell holding water,
            // lava or fire, which the new block replaces.
            if(!(this.blockId <= 0 || targetBlock != null) || targetBlock == Block.waterStill || targetBlock == Block.waterMoving || targetBlock == Block.lavaStill || targetBlock == Block.lavaMoving || targetBlock == Block.fire) {
                Block placedBlock = Block.blocksList[this.blockId];
                // A null bounding box skips the entity overlap check, and the stack shrinks only
                // after the world accepts the block.
                if((boundingBox == null || world.checkIfAABBIsClear(boundingBox)) && placedBlock.canPlaceBlockAt(world, blockX, blockY, blockZ) && world.setBlockWithNotify(blockX, blockY, blockZ, this.blockId)) {
                    Block.blocksList[this.blockId].canStay(world, blockX, blockY, blockZ, side);
                    // The sound plays at the block centre, with volume halfway between the block's
                    // volume and 1 and pitch at 80 percent.
                    world.playSoundEffect((float)blockX + 0.5F, (float)blockY + 0.5F, (float)blockZ + 0.5F, placedBlock.blockSound.getStepSound(), (placedBlock.blockSound.volume + 1.0F) / 2.0F, placedBlock.blockSound.pitch * 0.8F);
                    --stack.stackSize;
                }
            }

            return true;
        }
    }
}
