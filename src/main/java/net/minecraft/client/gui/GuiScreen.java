/*
 * Provides the shared base for the client's menu screens. setWorldAndResolution must run first: it
 * supplies the game, font and screen size, then calls initGui so a subclass can add its buttons to
 * controlList. Input handlers turn raw LWJGL mouse and keyboard events into mouseClicked and
 * keyTyped calls. Clicks reach actionPerformed through controlList, and drawScreen paints every
 * button in that list. Subclasses override the empty hooks and usually draw a background before
 * calling drawScreen here.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiScreen extends Gui {

    protected Minecraft mc;
    public int width;
    public int height;
    /**
     * Every entry is cast to Button by drawScreen and mouseClicked, so only Button instances may
     * be added.
     */
    protected List controlList;
    public boolean allowInput;
    protected FontRenderer fontRenderer;
    protected String unusedText = "Xbvmhzv";

    public GuiScreen() {
        this.controlList = new ArrayList();
        this.allowInput = false;
    }

    /**
     * Draws buttons in list order, so later buttons paint over earlier ones; subclasses call this
     * last so buttons sit above their text.
     */
    public void drawScreen(int i, int j, float f) {
        for(int k = 0; k < this.controlList.size(); ++k) {
            ((Button)this.controlList.get(k)).drawButton(this.mc, i, j);
        }

    }

    protected void keyTyped(char c, int i) {
        // Escape clears the current screen and hands input focus back to the game.
        if (i == Keyboard.KEY_ESCAPE) {
            this.mc.displayGuiScreen(null);
            this.mc.setIngameFocus();
        }

    }

    protected void mouseClicked(int i, int j, int k) {
        // Only button 0 is handled. Every button under the cursor fires, so overlapping buttons
        // each play the sound and reach actionPerformed.
        if (k == 0) {
            for(int l = 0; l < this.controlList.size(); ++l) {
                Button guibutton = (Button)this.controlList.get(l);
                if (guibutton.mousePressed(i, j)) {
                    this.mc.soundSystem.playSound("random.click", 1.0F, 1.0F);
                    this.actionPerformed(guibutton);
                }
            }
        }

    }

    /**
     * Hook left empty here; subclasses decide what each button id does.
     */
    protected void actionPerformed(Button guibutton) {}

    public final void setWorldAndResolution(Minecraft minecraft, int i, int j) {
        this.mc = minecraft;
        this.fontRenderer = minecraft.font;
        this.width = i;
        this.height = j;
        // initGui runs after width and height are set, so subclasses can place buttons relative to
        // the new size; the buttons of an earlier initGui go first.
        this.controlList.clear();
        this.initGui();
    }

    public void initGui() {}

    public final void handleMouseInput() {
        if (org.lwjgl.input.Mouse.getEventButtonState()) {
            // Converts window pixels to screen units and flips Y, because LWJGL measures mouse Y
            // from the bottom. With window 854x480 and screen 427x240, event (400, 100) gives x
            // 200 and y 240 - 50 - 1 = 189.
            int i = Mouse.getEventX() * this.width / this.mc.width;
            int j = this.height - Mouse.getEventY() * this.height / this.mc.height - 1;
            int k = Mouse.getEventButton();
            this.mouseClicked(i, j, k);
        } else {
            // Release events are read and their values dropped, so only presses reach
            // mouseClicked.
            Mouse.getEventX();
            Mouse.getEventY();
            Mouse.getEventButton();
        }

    }

    public final void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            // F11 toggles fullscreen and is not passed on to keyTyped.
            if (Keyboard.getEventKey() == Keyboard.KEY_F11) {
                this.mc.toggleFullScreen();
                return;
            }

            this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }

    }

    public void updateScreen() {}

    public void onGuiClosed() {}

    public final void drawDefaultBackground() {
        // With a world loaded, a translucent gradient is drawn over it; otherwise a tiled texture
        // fills the screen.
        if (this.mc.theWorld != null) {
            this.drawGradient(0, 0, width, height, 0x60050500, 0xA0303060);
        } else {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_FOG);
            Tesselator tesselator = Tesselator.instance;
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/dirt.png"));
            // Texture coordinates equal size divided by 32, so the image repeats every 32 units: a
            // 320-wide screen spans u from 0 to 10.
            float f = this.width / 32.0F;
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            tesselator.startDrawingQuads();
            tesselator.setColor(4210752);
            tesselator.addVertexWithUV(0.0D, (double)this.height, 0.0D, 0.0D, (double)((float)this.height / 32.0F));
            tesselator.addVertexWithUV((double)this.width, (double)this.height, 0.0D, (double)f, (double)((float)this.height / 32.0F));
            tesselator.addVertexWithUV((double)this.width, 0.0D, 0.0D, (double)f, 0.0D);
            tesselator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
            tesselator.finish();
        }
    }
    
    public void drawDeathBackground() {
        if (mc.theWorld != null) {
            drawGradient(0, 0, width, height, 0x60050500, 0xA0303060);
        } else {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_FOG);
            Tesselator tesselator = Tesselator.instance;
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.renderEngine.getTexture("/mob/mobTest1.png"));
            // The same quad as drawDefaultBackground, but it repeats every 128 units across and
            // every 10 down: width 256 gives u 2, height 240 gives v 24.
            float f = (float)this.width / 128F;
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            tesselator.startDrawingQuads();
            tesselator.setColor(4210752);
            tesselator.addVertexWithUV(0.0D, (double)this.height, 0.0D, 0.0D, (double)((float)this.height / 10.0F));
            tesselator.addVertexWithUV((double)this.width, (double)this.height, 0.0D, (double)f, (double)((float)this.height / 10.0F));
            tesselator.addVertexWithUV((double)this.width, 0.0D, 0.0D, (double)f, 0.0D);
            tesselator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
            tesselator.finish();
        }
    }
    
    /**
     * Static, so it is one counter shared by every screen instance.
     */
    public static int deathImg = 0;

    public boolean doesGuiPauseGame() {
        return true;
    }

    /**
     * Empty by default; YesNoDelete calls it on its parent screen with the user's answer.
     */
    public void deleteWorld(boolean flag, int i) {}
}
