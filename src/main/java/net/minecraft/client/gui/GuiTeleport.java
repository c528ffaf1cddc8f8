/*
 * Lets the player type X, Y and Z coordinates from the keyboard and teleports them on the Teleport
 * button. posIntCheck selects the field being edited, and marker shows an arrow beside it. Tab or
 * Enter moves to the next field, wrapping from Z back to X. Each field accepts digits, an optional
 * leading minus, and an optional leading backtick, which makes the value relative to the player's
 * current position. Per-field flags decide which prefix characters are still allowed, and every
 * reset clears them together with the text.
 */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTeleport extends GuiScreen {
    
    /**
     * The entry for the active field holds the arrow and the others are empty; the constructor
     * marks X first.
     */
    private String marker[] = {"","",""};
    
    private String positionX = "";
    private String positionY = "";
    private String positionZ = "";
    
    /**
     * True while a minus may still be typed: the field is empty or holds only the backtick prefix.
     */
    private boolean minusFreeX = true;
    private boolean minusFreeY = true;
    private boolean minusFreeZ = true;
    /**
     * True only while the field is empty, so the backtick can only be the first character.
     */
    private boolean graveFreeX = true;
    private boolean graveFreeY = true;
    private boolean graveFreeZ = true;
    private String errorMsg = "";
    
    public GuiTeleport() {
        marker[0] = "--> ";
    }
    
    @Override
    public final void initGui() {
        this.controlList.add(new Button(0, width / 2 - 100, height / 6 + 140, "Teleport!"));
        this.controlList.add(new Button(1, width / 2 - 100, height / 6 + 168, "Back"));
    }
    
    @Override
    protected final void actionPerformed(Button guibutton) {

        if (!guibutton.enabled) {
            return;
        }
        if (guibutton.id == 0) {

            // Each field must have at least one character, which also makes the charAt(0) checks
            // below valid.
            if (positionX.isEmpty() || positionY.isEmpty() || positionZ.isEmpty()) {
                errorMsg = "You must insert a value into all 3 fields.";
                return;
            }
            // A minus with no digits after it is not a number.
            if (positionX.endsWith("-") || positionY.endsWith("-") || positionZ.endsWith("-")) {
                errorMsg = "A minus sign must be followed by a number.";
                return;
            }
            double targetX = -0D;
            double targetY = -0D;
            double targetZ = -0D;
            // A leading backtick means an offset from the player: "`" keeps posX, "`5" gives posX
            // + 5, "`-3" gives posX - 3.
            if (this.positionX.charAt(0) == '`') {
                if (this.positionX.substring(1).isEmpty()) {
                    targetX = mc.thePlayer.posX;
                } else {
                    //epic relative coordinate support.
                    targetX = mc.thePlayer.posX + Double.parseDouble(this.positionX.substring(1));
                }
            } else {
                targetX = Double.parseDouble(positionX);
            }
            if (this.positionY.charAt(0) == '`') {
                if (this.positionY.substring(1).isEmpty()) {
                    targetY = mc.thePlayer.posY;
                } else {
                    //epic relative coordinate support.
                    targetY = this.mc.thePlayer.posY + Double.parseDouble(this.positionY.substring(1));
                }
            } else {
                targetY = Double.parseDouble(positionY);
            }
            if (this.positionZ.charAt(0) == '`') {
                if (this.positionZ.substring(1).isEmpty()) {
                    targetZ = this.mc.thePlayer.posZ;
                } else {
                    //epic relative coordinate support.
                    targetZ = this.mc.thePlayer.posZ + Double.parseDouble(this.positionZ.substring(1));
                }
            } else {
                targetZ = Double.parseDouble(positionZ);
            }
            
            // After a teleport all three fields and their flags are reset so the next entry starts
            // fresh.
            mc.thePlayer.teleportPlayer(targetX, targetY, targetZ);
            positionX = "";
            positionY = "";
            positionZ = "";
            minusFreeX = true;
            minusFreeY = true;
            minusFreeZ = true;
            graveFreeX = true;
            graveFreeY = true;
            graveFreeZ = true;
        }
        if (guibutton.id == 1) {
            this.mc.displayGuiScreen(null);
        }
    }
    
    /**
     * Index of the field being edited: 0 for X, 1 for Y, 2 for Z.
     */
    private int posIntCheck = 0;
    
    @Override
    protected void keyTyped(char c, int i) {
        // Backspace clears the whole active field and restores its flags; it does not remove a
        // single character.
        if (i == Keyboard.KEY_BACK) {
            if (posIntCheck == 0) {
                positionX = "";
                minusFreeX = true;
                graveFreeX = true;
            } else if (posIntCheck == 1) {
                positionY = "";
                minusFreeY = true;
                graveFreeY = true;
            } else if (posIntCheck == 2) {
                positionZ = "";
                minusFreeZ = true;
                graveFreeZ = true;
            }
        }
        if (i == Keyboard.KEY_GRAVE) {
            // The backtick also requires minusFree, so it is accepted only in an empty field and
            // never after a minus.
            if (posIntCheck == 0 && graveFreeX && minusFreeX) {
                positionX = (new StringBuilder(positionX)).append(c).toString();
                graveFreeX = false;
            } else if (posIntCheck == 1 && graveFreeY && minusFreeY) {
                positionY = (new StringBuilder(positionY)).append(c).toString();
                graveFreeY = false;
            } else if (posIntCheck == 2 && graveFreeZ && minusFreeZ) {
                positionZ = (new StringBuilder(positionZ)).append(c).toString();
                graveFreeZ = false;
            }
        }
        if (i == Keyboard.KEY_MINUS) {
            // Clearing both flags means a minus can appear only at the start or right after a
            // backtick, and only once.
            if (posIntCheck == 0 && minusFreeX) {
                positionX = (new StringBuilder(positionX)).append(c).toString();
                graveFreeX = false;
                minusFreeX = false;
            } else if (posIntCheck == 1 && minusFreeY) {
                positionY = (new StringBuilder(positionY)).append(c).toString();
                graveFreeY = false;
                minusFreeY = false;
            } else if (posIntCheck == 2 && minusFreeZ) {
                positionZ = (new StringBuilder(positionZ)).append(c).toString();
                graveFreeZ = false;
                minusFreeZ = false;
            }
        }
        // Any digit closes off both prefixes, so a minus or backtick typed after a digit is
        // ignored.
        if ((i >= 2 && i <= 11)) { // NUMBERS
            if (posIntCheck == 0) {
                positionX = (new StringBuilder(positionX)).append(c).toString();
                graveFreeX = false;
                minusFreeX = false;
            } else if (posIntCheck == 1) {
                positionY = (new StringBuilder(positionY)).append(c).toString();
                graveFreeY = false;
                minusFreeY = false;
            } else if (posIntCheck == 2) {
                positionZ = (new StringBuilder(positionZ)).append(c).toString();
                graveFreeZ = false;
                minusFreeZ = false;
            }
        } else if (i == Keyboard.KEY_TAB || i == Keyboard.KEY_RETURN) {
            marker[posIntCheck] = "";
            posIntCheck++;
            // Wraps the index, so from Z (2) the next press returns to X (0).
            posIntCheck %= 3;
            marker[posIntCheck] = "--> ";
            
        }

    }

    @Override
    public final void drawScreen(int i, int j, float f) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, "Teleport Screen! (Switch field with \"Enter\")", width / 2, 20, 0xffffff);
        drawCenteredString(fontRenderer, marker[0] + "X: " + this.positionX, width / 2, 60, 0xffffff);
        drawCenteredString(fontRenderer, marker[1] + "Y: " + this.positionY, width / 2, 80, 0xffffff);
        drawCenteredString(fontRenderer, marker[2] + "Z: " + this.positionZ, width / 2, 100, 0xffffff);
        // Shows the last validation message; it stays on screen until something overwrites it.
        drawCenteredString(fontRenderer, errorMsg, width / 2, 140, 0xffffff);
        super.drawScreen(i, j, f);
    }
}
