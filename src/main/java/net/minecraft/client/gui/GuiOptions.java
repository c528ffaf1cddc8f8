/*
 * Main options menu with one button per option index from 0 to numberOfOptions - 1; each click
 * steps its option and relabels itself. Three further buttons open GuiControls or GuiModOptions with
 * this screen as parent, or return to the parent screen. Both sub-screens receive the same GameOptions
 * instance.
 */
package net.minecraft.client.gui;

import net.minecraft.client.GameOptions;

public final class GuiOptions extends GuiScreen {
    private GuiScreen parentScreen;
    private String screenTitle = "Options";
    private GameOptions options;

    public GuiOptions(GuiScreen parent, GameOptions options) {
        this.parentScreen = parent;
        this.options = options;
    }

    public final void initGui() {
        // Two buttons per row, 24 pixels apart. The last row sits at height/6 + 24*((n-1)>>1), so
        // up to ten options reach +96 and stay above Controls... at +120.
        for (int index = 0; index < this.options.numberOfOptions; ++index) {
            this.controlList.add(new GuiSmallButton(index, this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), this.options.getOptionText(index)));
        }

        this.controlList.add(new Button(100, this.width / 2 - 100, this.height / 6 + 120, "Controls..."));
        this.controlList.add(new Button(150, this.width / 2 - 100, this.height / 6 + 144, "Mod Options"));
        this.controlList.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    protected final void actionPerformed(Button button) {
        if (!button.enabled) {
            return;
        }

        // Option ids have to stay below 100, because 100, 150 and 200 are the fixed buttons
        // handled below.
        if (button.id < 100) {
            this.options.setOption(button.id, 1);
            button.displayString = this.options.getOptionText(button.id);
        }

        if (button.id == 100) {
            // Each click builds a new sub-screen with this instance as its parent, so Done there
            // comes back here.
            this.mc.displayGuiScreen(new GuiControls(this, this.options));
        }

        if (button.id == 150) {
            this.mc.displayGuiScreen(new GuiModOptions(this, this.options));
        }

        if (button.id == 200) {
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        Gui.drawCenteredString(this.fontRenderer, this.screenTitle, this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
