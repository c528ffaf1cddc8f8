/*
 * Hoe that turns a block into farmland on use and wears by one each time it tills. Durability is
 * 32 shifted left by the material. Tilling grass can also drop a seeds item just above the block.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.game.entity.explosion.EntityItem;

public final class ItemHoe extends Item {
    
	public ItemHoe(int id, int material) {
        super(id);
        this.maxStackSize = 1;
        this.maxDmg = 32 << material;
    }

    @Override
    public final boolean onItemUse(ItemStack stack, World world, long x, int y, long z, int side) {
        // From here on the side parameter holds the clicked block's id.
        side = world.getBlockId(x, y, z);
        // Only uncovered grass, or dirt, can be tilled
        if((world.getBlockMaterial(x, y + 1, z).blocksMovement() || side != Block.grass.blockID) && side != Block.dirt.blockID) {
            return false;
        } else {
            // Dirt is tilled even under a solid block; grass is tilled only when the block above
            // does not block movement.
            Block farmland = Block.farmland;
            world.playSoundEffect((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, farmland.blockSound.getStepSound(), (farmland.blockSound.volume + 1.0F) / 2.0F, farmland.blockSound.pitch * 0.8F);
            world.setBlockWithNotify(x, y, z, farmland.blockID);
            stack.damageItem(1);
            // Tilling grass sometimes drops seeds
            if(world.rand.nextInt(8) == 0 && side == Block.grass.blockID) {
                // The loop body runs exactly once, so a 1-in-8 chance drops a single seed.
                for(int i = 0; i <= 0; ++i) {
                    // The seed lands 0.15 to 0.85 across the block on x and z and 1.2 above its
                    // base, with a pickup delay of 10.
                    EntityItem seedDrop = new EntityItem( 
                    		world, 
                    		(float)x + (world.rand.nextFloat() * 0.7F + 0.15F), 
                    		(float)y + 1.2F, 
                    		(float)z + (world.rand.nextFloat() * 0.7F + 0.15F), 
                    		new ItemStack(Item.seeds)
                    		);
                    
                    seedDrop.pickupDelay = 10;
                    world.entityJoinedWorld(seedDrop);
                }

                return true;
            } else {
                return true;
            }
        }
    }
}
