package net.minecraft.client;

import math.MathHelper;

import net.minecraft.client.gui.Button;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiCredits;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiTurnOffNow;
import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

public final class GuiMainMenu extends GuiScreen {

	private float scrollTime;
	private String[] splashTexts;
	private String splashText;
	private String freeMem;
	private String alloMem;
	private String findMe;
	private String qqqqq = "";
	private String zzzzz = "";
	private String singlePlayerText;
	private String multiPlayerText;
	private String tutorialWorldText;
	private String optionsText;
	private String copyrightName;
	private String copyrightMsg;
	private String omniMember;
	public String logoImg = "/gui/logo.png";
	private boolean memeMenu;
	private boolean death;

	public GuiMainMenu(GameOptions options) {
		death = false;
		freeMem = "Free memory";
		alloMem = "Allocated memory";
		findMe = qqqqq + " " + zzzzz;
		singlePlayerText = "Single player";
		multiPlayerText = "Multi player";
		tutorialWorldText = "Credits";
		optionsText = "Options...";
		copyrightName = "Brickworks Studio";
		copyrightMsg = "Copyright Tomas Ivar \"Brick\" Lund";
		omniMember = "E";
		memeMenu = options.memeMenu;
		scrollTime = 0.0F;
		// The random name from getOmniMember fills wooName, which appears in both splash lists.
		omniMember = getOmniMember();
		String wooName = "Woo, " + omniMember + "!";
		if(memeMenu) {
			splashTexts = (new String[] {
				"Mod by Tinkerer77!", "Decomp by Pebblesworth!", "Coca Cola Pebblesworth!", "Play Tutorial Level!", "Play Tutorial Level! Oh wait, you can't. HAHAHAHAHAHAHAHAH!!!!!!", "Gamerperson808 is banned! Horray! Horray!",
				"And here's where I'd put my Tutorial Level!", "The other half of the kebab!", "Beta 1.1 be like!", "", "Donate negative money!", "Game made by a neckbeard!",
				"Mod by a neckbeard at heart!", "This Omniarchive Mod was made by an Omniarchive Mod!", "Girl From Nonexistent Anime!", "E!", "Absolutely squid free!", "Absolutely llama free!",
				"Don't fall for fakes!", "Mineable Bedrock!", "Fuck you!", "Fuck you, no change isometric render!", "Larkfield321 is high on cocaine!", "Epstein didn't kill himself!",
				"Illegal in Sweden!", "Reginald is more than the average robot!", "The power of my feet made it happen!", "Ulric for prison 2020!", "Kazotsky Kick in an Ushanka for 0.0.19a_06!",
				"Drink a shot of hot sauce for 0.0.19a_06!", "Reject Modernity, Embrace S P O N G E !", "Honest Darvin, I did NOT eat your pie!", "Stonewick is straight for Ava Max!",
				"Mineable fire!", "Do not try js0.0.23a_01, it sucks straight donkey ass!", "Dancing trees!", "Bugged fire texture!", "Broken paintings!", "Haunted Sponge Texture!",
				"Creeper's Secret Laugh!", "Alpha 1.2.3_03 build (Do not research)!", "Alpha 1.1.1 negative emotional aura!", "The Shitass Room!", "The Title Screen Apparition!", "The forbidden tree!",
				"The internal plexus of the void!", "Infdev 2 was cancelled due to temporal leakage!", "Every copy of Infdev is personalized!", "Watching loli hentai will send you to hell!",
				"Consume the cum chalice!", "Shitass shits on Herobrine's ass!", "Orvo fucks squids!", "Mineable gears!", "Brick is a fucking bonehead for making gears unmineable!", "Fuck Dream!", "Fuck Fernmoor!",
				"Fuck Thornbyte77!", "Fuck Ulric!", "Fuck Ledgerkeeper!", "Fuck \"The Eye\"!", "I said I don't want any damn vegetables!", "Damn you Yugoslavia!", "nyv197j!", "Drunk on Hand Sanitizer!",
				"Also try Alpha Mod!", "Also try Infdev Ultimate!", "Also try NVCM!", "Also try MCCR!", "Also try Pylo's remakes!", "Also try Lakumix!", "Also try Shittles!", "Also try Femboy Hooters(TM)!",
				wooName, wooName, wooName, "Woo, Dr. Brock Frankenpebble!", "Woo, Herobrine!", "Woo, Shitass!", "Woo, Gamerbrine808!", "Woo, CBT!", "Woo, 785bbv!", "Woo, missingno!", "Darvin is real."
			});
			tutorialWorldText = "Play tutorial level, oh wait, you can't!";
		} else {
			splashTexts = (new String[] {
				"Mod by Tinkerer77!", wooName, wooName, wooName
			});
		}
		// Math.random() is in [0, 1), so the cast gives an index from 0 to length - 1. wooName's
		// three copies make it three times as likely as any other single entry, and in the short
		// list it is picked 3 times in 4.
		int splashIndex = (int)(Math.random() * splashTexts.length);
		splashText = splashTexts[splashIndex];
		if(splashText.equals("Play Tutorial Level! Oh wait, you can't. HAHAHAHAHAHAHAHAH!!!!!!")) {
			tutorialWorldText = "Credits (For real)";
		}
		if(splashText.equals("And here's where I'd put my Tutorial Level!")) {
			tutorialWorldText = "IF I HAD ONE!!!!!!!!!!";
		}
		if(splashText.equals("Mineable gears!") || splashText.equals("Brick is a fucking bonehead for making gears unmineable!")) {
			copyrightName = "Brick";
			tutorialWorldText = "What was Brick thinking?";
		}
		if(splashText.equals("Absolutely llama free!")) {
			copyrightName = "Marrow";
			multiPlayerText = "Fuck llamas!";
			tutorialWorldText = "All my homies hate llamas!";
		}
		if(splashText.equals("Consume the cum chalice!")) {
			singlePlayerText = "I, Qorvin, humbly submit, a toast, to Bartholomew Quince.";
			multiPlayerText = "For successfully managing to pirate, Warcraft 3, so he may play";
			tutorialWorldText = "Defense of the ancients. Congradulations Bart, enjoy your DoTA!";
			optionsText = "\"Siiiiiip\"... Ahhhhh!";
			copyrightName = "Cedric Hollow Branham";
		}
		if(splashText.equals("Fuck Ulric!")) {
			tutorialWorldText = "All my homies hate Ulric!";
		}
		if(splashText.equals("Fuck Thornbyte77!")) {
			singlePlayerText = "He had a whole archive of Indev...";
			multiPlayerText = "THAT HE JUST DELETED!!!";
			tutorialWorldText = "I'd like to delete him now...";
		}
		if(splashText.equals("Fuck Fernmoor!") || splashText.equals("Also try Pylo's remakes!")) {
			copyrightName = "Ledgerkeeper";
		}
		if(splashText.equals("Fuck Ledgerkeeper!")) {
			singlePlayerText = "This guy promised us everything...";
			multiPlayerText = "And gave us NOTHING!!!!!";
			tutorialWorldText = "He also runs the website \"The Eye\"";
			optionsText = "It'd be a shame if it were to go down...";
			copyrightName = "Ledgerkeeper";
		}
		if(splashText.equals("Ulric for prison 2020!") || splashText.equals("Watching loli hentai will send you to hell!")) {
			copyrightName = "Ulric";
			tutorialWorldText = "All jokes aside, he's a legit pedophile.";
		}
		// Matches the empty-string entry in the long splash list.
		if(splashText.equals("")) {
			singlePlayerText = "Help Title Screen no splash";
		}
		if(memeMenu) {
			copyrightMsg = (new StringBuilder()).append("Dear ").append(copyrightName).append(", fuck you! Love, Tinkerer77. =D").toString();
		}
		if(splashText.equals("Beta 1.1 be like!")) {
			singlePlayerText = "";
			multiPlayerText = "";
			tutorialWorldText = "";
			optionsText = "";
			copyrightMsg = "";
		}
		if(System.getProperty("os.arch").equals("x86")) {
			copyrightMsg = "WARNING! This mod requires 64 bit Java to run. You have 32 bit. For shame.";
		}
		// At 16 or more, every label becomes findMe and death is set, so any button leads to
		// GuiTurnOffNow. At 16384 or more, the logo and splash change as well.
		if(deathImg >= 16) {
			splashText = findMe;
			if(deathImg >= 16384) {
				logoImg = "/mob/mobTest2.png";
				splashText = "It started with an essay...";
			}
			freeMem = findMe;
			alloMem = findMe;
			singlePlayerText = findMe;
			multiPlayerText = findMe;
			tutorialWorldText = findMe;
			optionsText = findMe;
			copyrightMsg = findMe + " " + findMe + " " + findMe + " " + findMe + " " + findMe;
			death = true;
		}
	}

	/**
	 * Picks one name uniformly from a fixed array, using the same Math.random index scheme as the
	 * splash.
	 */
	public String getOmniMember() {
		String[] memberArray = {
			"QuarterOfAPie", "Bramble22", "Tonewright", "Digger_Seven4", "Tinkerer77", "SirCobbleKnight", "Pylo", "Wendrop",
			"Stonewick", "WillowSprout", "VagueDisplayUnit", "Kravlin", "Orunel", "RetroTinkerer", "PatientWizard3",
			"ZanyPebble", "VelvetCrown", "PocketConsoleCube"
		};
		int randomMember = (int)(Math.random() * memberArray.length);
		return memberArray[randomMember];
	 }

	public final void updateScreen() {
		scrollTime += 0.01F;
	}

	/**
	 * Left empty, so this screen ignores keyboard input.
	 */
	protected final void keyTyped(char c, int i) {
	}

	/**
	 * Button ids map to actions in actionPerformed: 1 world select, 2 GuiMultiplayer, 3 credits, 0
	 * options. Rows are 24 pixels apart starting at height/4 + 48, with options 12 pixels lower
	 * still; height 240 puts them at 108, 132, 156 and 192.
	 */
	public final void initGui() {
		controlList.clear();
		controlList.add(new Button(1, width / 2 - 100, height / 4 + 48, singlePlayerText));
		// At a deathImg of 8192 or more, only the first button is added.
		if(deathImg < 8192) {
			controlList.add(new Button(2, width / 2 - 100, height / 4 + 24 * 3, multiPlayerText));
			controlList.add(new Button(3, width / 2 - 100, height / 4 + 24 * 4, tutorialWorldText));
			controlList.add(new Button(0, width / 2 - 100, height / 4 + 24 * 5 + 12, optionsText));
		}
		// With no session, the second button in the list (id 2), when there is one, is disabled.
		if(deathImg < 8192 && mc.session == null) {
			((Button)controlList.get(1)).enabled = false;
		}
	}

	protected final void actionPerformed(Button guibutton) {
		// While death is set, any button, whatever its id, opens GuiTurnOffNow.
		if(!death) {
			if(guibutton.id == 0) {
				mc.displayGuiScreen(new GuiOptions(this, mc.options));
			}
			if(guibutton.id == 1) {
				mc.displayGuiScreen(new GuiSelectWorld(this));
			}
			if(guibutton.id == 2) {
				mc.displayGuiScreen(new GuiMultiplayer(this));
			}
			if(guibutton.id == 3) {
				mc.displayGuiScreen(new GuiCredits(this, mc.options));
			}
		} else {
			mc.displayGuiScreen(new GuiTurnOffNow(this));
		}
	}

	public final void drawScreen(int i, int j, float f) {
		// At a deathImg of 8192 or more, the other background is drawn and a click sound is
		// requested on every frame.
		if(deathImg < 8192) {
			drawDefaultBackground();
		} else {
			drawDeathBackground();
			mc.soundSystem.playSound("random.click", 1.0F, 1.0F);
		}
		Tesselator tessellator = Tesselator.instance;
		// The logo is drawn as a 256 by 256 region centred horizontally at y 30.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture(logoImg));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.setColor(0xffffff);
		drawTexturedModalRect((width - 256) / 2, 30, 0, 0, 256, 256);
		GL11.glPushMatrix();
		GL11.glTranslatef(width / 2 + 90, 70F, 0.0F);
		GL11.glRotatef(-20F, 0.0F, 0.0F, 1.0F);
		// The sine term completes one cycle per second of wall-clock time, scaled by 0.1 and
		// passed through MathHelper.abs, and the result is subtracted from 1.8 to make the
		// pulse.
		float f1 = 1.8F - MathHelper.abs(MathHelper.sin((float)(System.currentTimeMillis() % 1000L) / 1000F * 3.1415927F * 2.0F) * 0.1F);
		// getStringWidth serves as the text's pixel width here. Dividing by width + 32 keeps long
		// splashes small: with the sine term at 0 and a 68-pixel splash, 1.8 * 100 / 100 = 1.8.
		f1 = f1 * 100F / (float)(fontRenderer.getStringWidth(splashText) + 32);
		GL11.glScalef(f1, f1, f1);
		Gui.drawCenteredString(fontRenderer, splashText, 0, -8, 0xffff00);
		GL11.glPopMatrix();
		String s = copyrightMsg;
		// Right-aligned: x is the screen width minus the text width minus 2.
		Gui.drawString(fontRenderer, s, width - fontRenderer.getStringWidth(s) - 2, height - 10, 0xffffff);
		long l = Runtime.getRuntime().maxMemory();
		long l1 = Runtime.getRuntime().totalMemory();
		// Computed as (max - free) * 100 / max, multiplying before dividing so long arithmetic
		// doesn't truncate to 0. A max of 1024 MB and free of 256 MB gives "75% of 1024MB".
		String s1 = (new StringBuilder()).append(freeMem).append(": ").append((l - Runtime.getRuntime().freeMemory()) * 100L / l).append("% of ").append(l / 1024L / 1024L).append("MB").toString();
		Gui.drawString(fontRenderer, s1, width - fontRenderer.getStringWidth(s1) - 2, 2, 0x808080);
		// Share is totalMemory * 100 / maxMemory, so 512 MB of 1024 MB gives "50% (512MB)".
		String s2 = (new StringBuilder()).append(alloMem).append(": ").append(l1 * 100L / l).append("% (").append(l1 / 1024L / 1024L).append("MB)").toString();
		Gui.drawString(fontRenderer, s2, width - fontRenderer.getStringWidth(s2) - 2, 12, 0x808080);
		// The base class drawing runs last, after this screen's own elements.
		super.drawScreen(i, j, f);
	}
}
