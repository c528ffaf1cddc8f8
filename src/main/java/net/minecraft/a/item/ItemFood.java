/*
 * Edible item that, on right-click, removes one from the stack and either heals or harms the
 * player by a fixed amount.
 */
package net.minecraft.a.item;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.player.EntityPlayer;

public class ItemFood extends Item {
    
	private int healAmount;
    private int foodID;

    public ItemFood(int id, int healAmount) {
        super(id);
        this.foodID = id;
        this.healAmount = healAmount;
    }

    @Override
    public ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
        // The count drops before the effect applies, and the same stack object is returned to the
        // caller.
        --stack.stackSize;
        // Negative heal amounts hurt the player instead
        if(this.healAmount < 0) {
            // A heal amount of -4 becomes 4 damage with no source entity.
            player.attackEntityFrom(null, -this.healAmount);
        } else {
            player.heal(this.healAmount);
        }

        if(foodID==79){
            System.out.println("Correct item id");
            player.getWasted();
        }
        return stack;
    }
}
