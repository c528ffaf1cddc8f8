/*
 * Shows a fixed title and a second line of text over drawDeathBackground, with a Back button to
 * the parent screen. Each draw calls killSound, which plays a click and increments the shared
 * deathImg counter. That counter chooses the second line.
 */
package net.minecraft.client.gui;

public final class GuiTurnOffNow extends GuiScreen {

    private GuiScreen parentScreen;
    private String screenTitle;
    private String doYou;

    public GuiTurnOffNow(GuiScreen parent) {
        this.screenTitle = "Turn the game off now.";
        this.doYou = "...";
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
        if (guibutton.id == 10) {
             this.mc.displayGuiScreen(parentScreen);
        }
    }
    
    public void killSound() {
        mc.soundSystem.playSound("random.click", 1.0F, 1.0F);
        // deathImg is static, so the count carries over to new instances of this screen.
        deathImg++;
    }
    
    @Override
    public final void drawScreen(int i, int j, float f) {
        drawDeathBackground();
        // The text changes once deathImg reaches 4096 draws and again at 8192; below 4096 it stays
        // as set in the constructor.
        if (deathImg >= 4096 && deathImg < 8192) {
            doYou = "Do you believe in love?";
        } else if (deathImg >= 8192) {
            doYou = "Alex paid the price. Don't trust I.K.";
        }
        drawCenteredString(fontRenderer, screenTitle, width / 2, 20, 0xffffff);
        drawCenteredString(fontRenderer, doYou, width / 2, 100, 0xffffff);
        super.drawScreen(i, j, f);
        killSound();
    }
}
