/*
 * Shows a static credits screen made of a title and seven name/description pairs drawn as centered
 * rows. The constructor picks once between two sets of text, keyed on the memeMenu flag of the
 * GameOptions it is given. drawScreen repaints the same strings every frame, so changing that flag
 * later has no effect on a screen that is already open. A single Back button returns to the screen
 * passed to the constructor.
 */
package net.minecraft.client.gui;

import net.minecraft.client.GameOptions;

public final class GuiCredits extends GuiScreen {
    private GuiScreen parentScreen;
    /**
     * These fields come in name/description pairs, and drawScreen draws each pair as two
     * consecutive rows.
     */
    private String screenTitle, notchName, notchThing, kebabName, kebabThing, sithName, sithThing,
            weebName, weebThing, poleBoiName, poleBoiThing, venoxName, venoxThing, dejName, dejThing, dumbBritName, dumbBritThing;
    /**
     * Copy of options.memeMenu, taken at construction and read only inside the constructor to
     * choose the text set.
     */
    private boolean censorshipBeLike;

    public GuiCredits(GuiScreen parent, GameOptions options) {
        // The last three pairs start as empty strings because only the flag-set branch fills them.
        // drawScreen still draws them, so with the flag off their six rows render as blank text.
        this.venoxName = "";
        this.venoxThing = "";
        this.dejName = "";
        this.dejThing = "";
        this.dumbBritName = "";
        this.dumbBritThing = "";
        // Reading the flag here needs a non-null options object, since a null one throws
        // NullPointerException before any field below is set.
        this.censorshipBeLike = options.memeMenu;
        // The title, the first name and the fourth name are shared by both variants; everything
        // else comes from the branch below.
        this.screenTitle = "Credits";
        this.notchName = "Markus Alexej \"Notch\" Persson";
        this.weebName = "Richard Miles \"ModSmith\" Roe";
        // With the flag set, every name and description field is overwritten, including the three
        // pairs preset to empty above.
        if (this.censorshipBeLike) {
            this.notchThing = "Fat Bastard, Neckbeard, Yandev before Yandev, Killer of Infiniminer, sell out";
            this.kebabName = "Jack OiMate \"ArchiveKeeper\" Examplehouse";
            this.kebabThing = "Omniarchive creator, pink role giver, drunk, Bri'ish";
            this.sithName = "Fizzy Soda \"DeobLord\" Bubbles";
            this.sithThing = "Deobfuscator, Infdev Ultimate creator, Gummibear lover, Spanish";
            this.weebThing = "Mod creator, Infdev fetishist, glove fetishist, squid hater, skinny fat bastard";
            this.poleBoiName = "Polish Boi \"CraftKeeper\" Examplewicz";
            this.poleBoiThing = "Betacraft creator, resident Pole, closet Heterosexual";
            this.venoxName = "Vodka Communism \"RemakeDev\" ExampleovichKazotskyKickTetrisStBasilsCathedral";
            this.venoxThing = "Actually good remake maker, classic fetishist, Russian who hates Russia, Kafka";
            this.dejName = "Jan Czechmark \"Pavel\" Example";
            this.dejThing = "RemovedCraft Creator, Survived a near Nuclear Meltdown(TM), related to Kafka";
            this.dumbBritName = "Arthur TeaAndCrumpets \"Crumpet\" ManchesterShireWorthPubThamesTheQueenBigBen";
            this.dumbBritThing = "Weirdo, probably does meth";
        } else {
            // With the flag clear, only the first five pairs get text, and the last three keep
            // their empty defaults.
            this.notchThing = "Minecraft Creator";
            this.kebabName = "ArchiveKeeper";
            this.kebabThing = "OmniArchive Creator";
            this.sithName = "DeobLord";
            this.sithThing = "Deobfuscator, Infdev Ultimate creator";
            this.weebThing = "Mod creator, Infdev lover";
            this.poleBoiName = "CraftKeeper";
            this.poleBoiThing = "Betacraft Creator";
        }
        this.parentScreen = parent;
    }

    public final void initGui() {
        // Button id 10 is the one actionPerformed reacts to. Its left edge sits 100 pixels left of
        // center, for example x = 60 and y = 40 + 168 = 208 on a 320x240 screen.
        this.controlList.add(new Button(10, this.width / 2 - 100, this.height / 6 + 168, "Back"));
    }

    protected final void actionPerformed(Button button) {
        // Clicks on disabled buttons are ignored.
        if (!button.enabled) {
            return;
        }

        if (button.id == 10) {
            this.mc.displayGuiScreen(this.parentScreen);
        }
    }

    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first so the text lands on top of it, and super.drawScreen runs
        // last so the base class draws after the text.
        this.drawDefaultBackground();
        Gui.drawCenteredString(this.fontRenderer, this.screenTitle, this.width / 2, 20, 16777215);
        // Rows are 10 pixels apart at fixed y values from 40 to 190, below the title at 20; only
        // the x position follows the screen width.
        Gui.drawCenteredString(this.fontRenderer, this.notchName, this.width / 2, 40, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.notchThing, this.width / 2, 50, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.kebabName, this.width / 2, 60, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.kebabThing, this.width / 2, 70, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.sithName, this.width / 2, 80, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.sithThing, this.width / 2, 90, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.weebName, this.width / 2, 100, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.weebThing, this.width / 2, 110, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.poleBoiName, this.width / 2, 120, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.poleBoiThing, this.width / 2, 130, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.venoxName, this.width / 2, 140, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.venoxThing, this.width / 2, 150, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.dejName, this.width / 2, 160, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.dejThing, this.width / 2, 170, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.dumbBritName, this.width / 2, 180, 16777215);
        Gui.drawCenteredString(this.fontRenderer, this.dumbBritThing, this.width / 2, 190, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
