/*
 * Loads images from the game's resources into OpenGL textures, once per name, and animates the
 * terrain sheet: every registered TextureFX is ticked and its 16 by 16 cell copied into
 * /terrain.png. An image that is missing loads as a blank one. Skins are not downloaded (there is
 * no network here), so every entity keeps its local skin.
 */
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texturefx.TextureFX;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public final class ThreadDownloadImageData {
	private final Map textures = new HashMap();
	private final List textureFXList = new ArrayList();
	/** Set from the anaglyph option; animated cells are then drawn in the anaglyph colours. */
	public boolean anaglyph = false;

	public BufferedImage readImage(String name) {
		try(InputStream in = ThreadDownloadImageData.class.getResourceAsStream(name)) {
			if(in != null) {
				return ImageIO.read(in);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
	}

	public int getTexture(String name) {
		Integer id = (Integer)this.textures.get(name);
		if(id == null) {
			id = GL11.glGenTextures();
			this.textures.put(name, id);
			this.upload(this.readImage(name), id);
		}
		return id;
	}

	private void upload(BufferedImage image, int id) {
		int width = image.getWidth();
		int height = image.getHeight();
		int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
		ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
		for(int pixel : pixels) {
			buffer.put((byte)(pixel >> 16)).put((byte)(pixel >> 8)).put((byte)pixel).put((byte)(pixel >>> 24));
		}
		buffer.flip();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
	}

	public static void bindTexture(int id) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	public void registerTextureFX(TextureFX fx) {
		this.textureFXList.add(fx);
		fx.onTick();
	}

	public void updateDynamicTextures() {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.getTexture("/terrain.png"));
		ByteBuffer buffer = BufferUtils.createByteBuffer(1024);
		for(int i = 0; i < this.textureFXList.size(); ++i) {
			TextureFX fx = (TextureFX)this.textureFXList.get(i);
			fx.grayscale = this.anaglyph;
			fx.onTick();
			buffer.clear();
			buffer.put(fx.imageData).flip();
			GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, fx.iconIndex % 16 << 4, fx.iconIndex / 16 << 4, 16, 16, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		}
	}

	/** Loads every texture again from its image. */
	public void refreshTextures() {
		for(Object name : this.textures.keySet()) {
			this.upload(this.readImage((String)name), ((Integer)this.textures.get(name)).intValue());
		}
	}
}
