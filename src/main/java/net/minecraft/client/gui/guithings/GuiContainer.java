/*
 * A screen of item slots over a background image of xSize by ySize. A left click takes up a
 * slot's whole stack, puts the held stack down, merges it with the same item or swaps; a right
 * click takes half or puts down one. Clicking outside the window drops the held stack in the
 * world. Escape or the inventory key closes it, and a stack still held goes back to the player.
 */
package net.minecraft.client.gui.guithings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.a.IInventory;
import net.minecraft.a.item.ItemStack;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.render.RenderItem;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public abstract class GuiContainer extends GuiScreen {
	private static final RenderItem itemRenderer = new RenderItem();
	protected int xSize = 176;
	protected int ySize = 166;
	protected final List inventorySlots = new ArrayList();
	private ItemStack heldStack;

	protected final void addSlot(Slot slot) {
		this.inventorySlots.add(slot);
	}

	/** The player's 27 storage slots and the hotbar below them, starting at the given y. */
	protected final void addPlayerSlots(IInventory inventory, int top) {
		for(int row = 0; row < 3; ++row) {
			for(int column = 0; column < 9; ++column) {
				this.addSlot(new Slot(this, inventory, column + row * 9 + 9, 8 + column * 18, top + row * 18));
			}
		}
		for(int column = 0; column < 9; ++column) {
			this.addSlot(new Slot(this, inventory, column, 8 + column * 18, top + 58));
		}
	}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks);

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.drawGuiContainerBackgroundLayer(partialTicks);
		for(int i = 0; i < this.inventorySlots.size(); ++i) {
			Slot slot = (Slot)this.inventorySlots.get(i);
			ItemStack stack = slot.getStack();
			int x = left + slot.xDisplayPosition, y = top + slot.yDisplayPosition;
			if(stack == null && slot.getBackgroundIconIndex() >= 0) {
				ThreadDownloadImageData.bindTexture(this.mc.renderEngine.getTexture("/gui/items.png"));
				int icon = slot.getBackgroundIconIndex();
				this.drawTexturedModalRect(x, y, icon % 16 * 16, icon / 16 * 16, 16, 16);
			} else if(stack != null) {
				this.drawItem(stack, x, y);
			}
		}
		if(this.heldStack != null) {
			this.drawItem(this.heldStack, mouseX - 8, mouseY - 8);
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	private void drawItem(ItemStack stack, int x, int y) {
		itemRenderer.renderItemIntoGUI(this.mc.renderEngine, stack, x, y);
		itemRenderer.renderItemOverlayIntoGUI(this.fontRenderer, stack, x, y);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		if(button != 0 && button != 1) {
			return;
		}
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;
		for(int i = 0; i < this.inventorySlots.size(); ++i) {
			Slot slot = (Slot)this.inventorySlots.get(i);
			if(slot.isAtCoords(mouseX - left, mouseY - top)) {
				this.clickSlot(slot, button == 1);
				return;
			}
		}
		if(this.heldStack != null && (mouseX < left || mouseY < top || mouseX >= left + this.xSize || mouseY >= top + this.ySize)) {
			this.mc.thePlayer.dropItemAt(this.heldStack, false);
			this.heldStack = null;
		}
	}

	/** Takes from or puts into the slot; one is the right button. */
	public final void clickSlot(Slot slot, boolean one) {
		ItemStack inSlot = slot.getStack();
		ItemStack held = this.heldStack;
		if(held == null) {
			if(inSlot != null) {
				int count = one ? (inSlot.stackSize + 1) / 2 : inSlot.stackSize;
				this.heldStack = slot.inventory.takeStack(slot.slotIndex, count);
			}
		} else if(slot.isItemValid(held)) {
			int limit = Math.min(slot.inventory.getStackLimit(), held.getItem().getMaxStackSize());
			if(inSlot == null) {
				int count = one ? 1 : Math.min(held.stackSize, limit);
				slot.putStack(held.split(count));
			} else if(inSlot.itemId == held.itemId) {
				int count = Math.min(one ? 1 : held.stackSize, limit - inSlot.stackSize);
				if(count > 0) {
					inSlot.stackSize += count;
					held.stackSize -= count;
					slot.putStack(inSlot);
				}
			} else if(held.stackSize <= limit) {
				slot.putStack(held);
				this.heldStack = inSlot;
				return;
			}
			if(held.stackSize <= 0) {
				this.heldStack = null;
			}
		}
	}

	@Override
	protected void keyTyped(char c, int key) {
		if(key == Keyboard.KEY_ESCAPE || key == this.mc.options.keyInventory.keyCode) {
			this.mc.displayGuiScreen(null);
			this.mc.setIngameFocus();
		}
	}

	@Override
	public void onGuiClosed() {
		if(this.heldStack != null) {
			this.mc.thePlayer.inventory.addItemToInventory(this.heldStack);
			this.heldStack = null;
		}
	}

	/** Binds a background image and draws it as the window. */
	protected final void drawBackground(String texture) {
		ThreadDownloadImageData.bindTexture(this.mc.renderEngine.getTexture(texture));
		this.drawTexturedModalRect((this.width - this.xSize) / 2, (this.height - this.ySize) / 2, 0, 0, this.xSize, this.ySize);
	}
}
