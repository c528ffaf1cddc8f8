/*
 * Shows a fixed two-line message over a gradient; initGui adds no buttons and keyTyped does
 * nothing, so this screen ignores input until other code replaces it.
 */
package net.minecraft.client.gui;

public final class GuiError extends GuiScreen {
    private String message1;
    private String message2;

    public GuiError(String firstMessage, String secondMessage) {
        this.message1 = firstMessage;
        this.message2 = secondMessage;
    }

    public final void initGui() {
    }

    protected final void keyTyped(char typedChar, int keyCode) {
    }

    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // A full-screen gradient is drawn here in place of the default background.
        Gui.drawGradient(0, 0, this.width, this.height, -12574688, -11530224);
        Gui.drawCenteredString(this.fontRenderer, this.message1, this.width / 2, 90, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.message2, this.width / 2, 110, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
