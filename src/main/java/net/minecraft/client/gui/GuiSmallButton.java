/*
 * Button whose constructor passes the fixed values 150 and 20 along with id, position and label.
 */
package net.minecraft.client.gui;

public final class GuiSmallButton extends Button {

	public GuiSmallButton(final int id, final int x, final int y, final String text) {
		super(id, x, y, 150, 20, text);
	}

}
