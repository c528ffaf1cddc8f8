/*
 * The world list: five slots named World1 to World5 under the game folder's saves, each showing
 * whether a world is there. A slot button makes or opens that world; Delete asks YesNoDelete and,
 * on Yes, removes the chosen world's folder; Mode switches between survival and creative for the
 * worlds opened next; Cancel goes back.
 */
package net.minecraft.client.gui;

import com.data.nbt.NBTTagCompound;

import net.minecraft.a.a.World;

public final class GuiSelectWorld extends GuiScreen {
	private final GuiScreen parentScreen;
	private boolean selectToDelete = false;

	public GuiSelectWorld(GuiScreen parent) {
		this.parentScreen = parent;
	}

	@Override
	public void initGui() {
		this.controlList.clear();
		for(int i = 0; i < 5; ++i) {
			NBTTagCompound data = World.getLevelData(this.mc.minecraftDir, "World" + (i + 1));
			String label = data == null ? "- empty -" : "World" + (i + 1) + " (" + data.getLong("SizeOnDisk") / 1024L + " KB)";
			this.controlList.add(new Button(i, this.width / 2 - 100, this.height / 6 + 24 * i, label));
		}
		this.controlList.add(new Button(5, this.width / 2 - 100, this.height / 6 + 120 + 12, 98, 20, "Delete world..."));
		this.controlList.add(new Button(7, this.width / 2 + 2, this.height / 6 + 120 + 12, 98, 20, this.mc.creative ? "Mode: Creative" : "Mode: Survival"));
		this.controlList.add(new Button(6, this.width / 2 - 100, this.height / 6 + 168, "Cancel"));
	}

	@Override
	protected void actionPerformed(Button button) {
		if(button.id < 5) {
			if(this.selectToDelete) {
				this.mc.displayGuiScreen(new YesNoDelete(this, "Are you sure you want to delete this world?", "'" + button.displayString + "' will be lost forever!", button.id));
			} else {
				this.mc.startWorld("World" + (button.id + 1));
			}
		} else if(button.id == 5) {
			this.selectToDelete = true;
		} else if(button.id == 6) {
			this.mc.displayGuiScreen(this.parentScreen);
		} else if(button.id == 7) {
			this.mc.creative = !this.mc.creative;
			button.displayString = this.mc.creative ? "Mode: Creative" : "Mode: Survival";
		}
	}

	@Override
	public void deleteWorld(boolean confirmed, int index) {
		if(confirmed) {
			World.deleteWorldDirectory(this.mc.minecraftDir, "World" + (index + 1));
		}
		this.selectToDelete = false;
		this.mc.displayGuiScreen(this);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		drawCenteredString(this.fontRenderer, this.selectToDelete ? "Delete world" : "Select world", this.width / 2, 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
