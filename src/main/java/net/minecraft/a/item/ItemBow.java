/*
 * Ranged weapon that checks for the matching ammunition anywhere in the inventory on right-click.
 * If it is there, it plays the bow sound and spawns an arrow entity from the player. The id stored
 * at construction decides which ammunition is looked for.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.game.entity.living.EntityArrow;
import net.minecraft.a.entity.player.EntityPlayer;

public final class ItemBow extends Item {
    
	private int weaponCheck;

    public ItemBow(int id) {
        super(id);
        this.weaponCheck = id;
        this.maxStackSize = 1;
    }

    @Override
    public final ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
        // Item id 5 shoots arrows, any other id shoots bullets
        if(weaponCheck==5){
            if(player.inventory.consumeItem(Item.arrow.shiftedIndex)) {
                world.playSoundAtEntity(player, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
                world.entityJoinedWorld(new EntityArrow(world, player));
            }
        } else {
            if(player.inventory.consumeItem(Item.bullet.shiftedIndex)) {
                world.playSoundAtEntity(player, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
                world.entityJoinedWorld(new EntityArrow(world, player));
            }
        }
       
        return stack;
    }
}
