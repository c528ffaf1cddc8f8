/*
 * Lets the user rebind keys, using one button per entry in options.keyBindings laid out two per
 * row. Clicking a button marks it as selected, and the next key press is stored through
 * setKeyBinding. Done (id 200) returns to the parent screen.
 */
package net.minecraft.client.gui;

import net.minecraft.client.GameOptions;

public final class GuiControls extends GuiScreen {
    private GuiScreen parentScreen;
    private String title = "Controls";
    private GameOptions options;
    /**
     * A value of -1 means no binding is waiting for a key; any other value indexes both
     * keyBindings and controlList.
     */
    private int selectedButtonId = -1;

    public GuiControls(GuiScreen parent, GameOptions options) {
        this.parentScreen = parent;
        this.options = options;
    }

    public final void initGui() {
        for (int index = 0; index < this.options.keyBindings.length; ++index) {
            // Each button's id equals its binding index, and these buttons are added first so
            // controlList.get(index) finds them. index % 2 picks the column and index >> 1 the
            // row; for example, index 3 gives x = width/2 + 5 and y = height/6 + 24.
            this.controlList.add(new GuiSmallButton(index, this.width / 2 - 155 + index % 2 * 160, this.height / 6 + 24 * (index >> 1), this.options.getKeyText(index)));
        }

        this.controlList.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    protected final void actionPerformed(Button button) {
        // All labels are reset first, so a previously selected button loses its "> <" marks when
        // another one is clicked.
        for (int index = 0; index < this.options.keyBindings.length; ++index) {
            ((Button) this.controlList.get(index)).displayString = this.options.getKeyText(index);
        }

        if (button.id == 200) {
            this.mc.displayGuiScreen(this.parentScreen);
        } else {
            // Any id other than 200 is taken as a binding index, with no check of enabled.
            this.selectedButtonId = button.id;
            button.displayString = "> " + this.options.getKeyText(button.id) + " <";
        }
    }

    protected final void keyTyped(char typedChar, int keyCode) {
        // While a binding is selected, every key goes to setKeyBinding instead of reaching
        // super.keyTyped.
        if (this.selectedButtonId >= 0) {
            this.options.setKeyBinding(this.selectedButtonId, keyCode);
            ((Button) this.controlList.get(this.selectedButtonId)).displayString = this.options.getKeyText(this.selectedButtonId);
            this.selectedButtonId = -1;
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        Gui.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
