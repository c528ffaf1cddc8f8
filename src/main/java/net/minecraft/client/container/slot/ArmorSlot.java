/*
 * A container slot that accepts only armor whose armorType matches the type it was built with, and
 * picks its background icon from that type.
 */
package net.minecraft.client.container.slot;

import net.minecraft.a.IInventory;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.ItemArmor;
import net.minecraft.client.gui.guithings.GuiContainer;
import net.minecraft.client.gui.guithings.GuiInventory;
import net.minecraft.client.gui.guithings.Slot;

public final class ArmorSlot extends Slot {

    private int armorType;

    public ArmorSlot(GuiInventory guiinventory, final GuiContainer container, final IInventory inventory, final int i, final int j, final int k, final int armorSlotType) {
        super(container, inventory, i, 8, k);
        armorType = armorSlotType;
    }

    @Override
	public final boolean isItemValid(final ItemStack itemstack) {
        // The item must be ItemArmor and its armorType must equal this slot's; any other item, or
        // armor meant for another slot, is refused.
        return itemstack.getItem() instanceof ItemArmor && ((ItemArmor)itemstack.getItem()).armorType == armorType;
    }

    @Override
	public final int getBackgroundIconIndex() {
        // The index steps by 16 for each type: type 0 gives 15 and type 1 gives 31.
        return 15 + (armorType << 4);
    }
}
