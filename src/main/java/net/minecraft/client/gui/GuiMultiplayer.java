/*
 * Shows a fixed message with a single Back button, which returns to the screen given at
 * construction.
 */
package net.minecraft.client.gui;

public final class GuiMultiplayer extends GuiScreen {

    private GuiScreen parentScreen;
    private String screenTitle;

    public GuiMultiplayer(GuiScreen parent) {
        screenTitle = "There is nothing here. Go back.";
        this.parentScreen = parent;
    }

    @Override
    public final void initGui() {
        this.controlList.add(new Button(10, width / 2 - 100, height / 6 + 168, "Back"));
    }
    
    @Override
    protected final void actionPerformed(Button guibutton) {

        if (!guibutton.enabled) {
            return;
        }
        // Only id 10, the Back button, is handled; disabled buttons are ignored above.
        if (guibutton.id == 10) {
             this.mc.displayGuiScreen(parentScreen);
        }
    }

    @Override
    public final void drawScreen(int i, int j, float f) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, screenTitle, width / 2, 80, 0xffffff);
        super.drawScreen(i, j, f);
    }
}
