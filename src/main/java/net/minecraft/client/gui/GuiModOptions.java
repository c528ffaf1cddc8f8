/*
 * Shows three toggle buttons for option indices 10 to 12 of GameOptions, plus Done. Each click calls
 * setOptionValue(id, 1) and relabels the button from getOptionDisplayString, and Done (id 100)
 * returns to the parent screen.
 */
package net.minecraft.client.gui;

import net.minecraft.client.GameOptions;

public final class GuiModOptions extends GuiScreen {
    private GuiScreen parentScreen;
    private String screenTitle = "Mod Options";
    private GameOptions options;

    public GuiModOptions(GuiScreen parent, GameOptions options) {
        this.parentScreen = parent;
        this.options = options;
    }

    public final void initGui() {
        // The button ids are the option indices 10 to 12, but the layout uses index - 10, so the
        // first button takes the top-left slot; for example, 12 gives column 0, row 1, y =
        // height/6 + 24.
        for (int index = 10; index < 10 + 3; ++index) {
            this.controlList.add(new GuiSmallButton(index, this.width / 2 - 155 + (index - 10) % 2 * 160, this.height / 6 + 24 * (index - 10 >> 1), this.options.getOptionText(index)));
        }

        this.controlList.add(new Button(100, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    protected final void actionPerformed(Button button) {
        if (!button.enabled) {
            return;
        }

        // Ids below 100 are option buttons, and the label is reread right after the change so it
        // shows the new state.
        if (button.id < 100) {
            this.options.setOption(button.id, 1);
            button.displayString = this.options.getOptionText(button.id);
        }

        if (button.id == 100) {
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        Gui.drawCenteredString(this.fontRenderer, this.screenTitle, this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
