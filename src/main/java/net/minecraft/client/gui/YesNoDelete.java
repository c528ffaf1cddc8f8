/*
 * Confirmation dialog showing a title and message with Yes and No buttons. Any click reports the
 * answer and the stored worldIndex to the parent through deleteWorld. The dialog does not switch
 * screens itself.
 */
package net.minecraft.client.gui;

public final class YesNoDelete extends GuiScreen {

    private GuiScreen parentScreen;
    private String title;
    private String message;
    private int worldIndex;
    
    public YesNoDelete(GuiScreen parent, String title, String message, int index) {
        this.parentScreen = parent;
        this.title = title;
        this.message = message;
        this.worldIndex = index;
    }
    
    @Override
    public final void initGui() {
        this.controlList.add(new GuiSmallButton(0, width / 2 - 155, height / 6 + 96, "Yes"));
        this.controlList.add(new GuiSmallButton(1, width / 2 - 155 + 160, height / 6 + 96, "No"));
    }
    
    @Override
    protected final void actionPerformed(Button guibutton) {
        
         // Yes has id 0 and passes true; every other button passes false. The enabled state is not
         // checked here.
         parentScreen.deleteWorld(guibutton.id == 0, worldIndex);
    }
    
    @Override
    public final void drawScreen(int i, int j, float f) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, title, width / 2, 70, 0xffffff);
        drawCenteredString(fontRenderer, message, width / 2, 90, 0xffffff);
        super.drawScreen(i, j, f);
    }

}
