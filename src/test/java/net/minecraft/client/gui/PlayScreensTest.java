/*
 * The teleport screen of a world being played: typed and backtick-relative coordinates, and
 * refusing a move while a field is empty or holds no number; a screen shown again keeps one set of
 * buttons, and the title screen after many stares at the turn-off screen.
 */
package net.minecraft.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.a.a.World;
import net.minecraft.client.ChatLine;
import net.minecraft.client.GameOptions;
import net.minecraft.client.GuiMainMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.EntityPlayerSP;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * game() is shared with other client tests. It makes a Minecraft sized 854 by 480, World1 in the
 * temporary folder, and an EntityPlayerSP placed at 10, 70, -4 without joining a world. The
 * teleport tests type keys through type(), which sends each character with a key code, and then
 * press the screen's first button; posX staying at 10 shows that a move was refused.
 */
public class PlayScreensTest {
	@TempDir
	Path dir;

	public static Minecraft game(Path dir) {
		Minecraft mc = new Minecraft(dir.toFile(), 854, 480);
		World world = new World(dir.toFile(), "World1");
		mc.thePlayer = new EntityPlayerSP(mc, world, new ChatLine("Player", ""));
		mc.thePlayer.teleportPlayer(10.0D, 70.0D, -4.0D);
		return mc;
	}

	private static void type(GuiScreen screen, String keys) {
		for(char c : keys.toCharArray()) {
			// Backtick is sent as 41, minus as 12, tab as 15 and 0 as 11, while 1 to 9 are sent as
			// 2 to 10, so 5 goes as 6; no other characters are typed.
			int code = c == '`' ? 41 : c == '-' ? 12 : c == '\t' ? 15 : c == '0' ? 11 : c - '1' + 2;
			screen.keyTyped(c, code);
		}
	}

	@Test
	void teleportTakesTypedAndRelativeCoordinates() {
		Minecraft mc = game(this.dir);
		GuiTeleport teleport = new GuiTeleport();
		teleport.setWorldAndResolution(mc, 427, 240);
		Button go = (Button)teleport.controlList.get(0);
		// Tab moves to the next field, and the backtick makes x relative, so 10 + 5 gives 15.
		type(teleport, "`5\t80\t-7");
		teleport.actionPerformed(go);
		assertEquals(15.0D, mc.thePlayer.posX, 1.0E-9D);
		assertEquals(80.0D, mc.thePlayer.posY, 1.0E-9D);
		assertEquals(-7.0D, mc.thePlayer.posZ, 1.0E-9D);
	}

	@Test
	void optionsScreenShownAgainHasOneSetOfButtons() {
		Minecraft mc = game(this.dir);
		GuiOptions options = new GuiOptions(null, new GameOptions(null, this.dir.toFile()));
		options.setWorldAndResolution(mc, 427, 240);
		int buttons = options.controlList.size();
		options.setWorldAndResolution(mc, 427, 240);
		assertEquals(buttons, options.controlList.size());
	}

	@Test
	void teleportRefusesMissingFields() {
		Minecraft mc = game(this.dir);
		GuiTeleport teleport = new GuiTeleport();
		teleport.setWorldAndResolution(mc, 427, 240);
		// The third field is left empty, so the move is refused.
		type(teleport, "1\t2");
		teleport.actionPerformed((Button)teleport.controlList.get(0));
		assertEquals(10.0D, mc.thePlayer.posX, 1.0E-9D);
		// A lone minus is no number either.
		type(teleport, "\t-");
		teleport.actionPerformed((Button)teleport.controlList.get(0));
		assertEquals(10.0D, mc.thePlayer.posX, 1.0E-9D);
	}

	@Test
	void titleScreenAfterTheLongStareHasOneButton() {
		Minecraft mc = game(this.dir);
		// deathImg is static, so the finally block sets it back to 0 and later tests see the usual
		// title screen.
		GuiScreen.deathImg = 8192;
		try {
			GuiMainMenu title = new GuiMainMenu(new GameOptions(null, this.dir.toFile()));
			title.setWorldAndResolution(mc, 427, 240);
			assertEquals(1, title.controlList.size());
		} finally {
			GuiScreen.deathImg = 0;
		}
	}
}
