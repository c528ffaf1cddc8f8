/*
 * Draws dropped-item entities in the world and item icons with their count and durability overlays
 * in GUI slots. doRender bobs and spins the item, draws one to four copies depending on stack
 * size, and picks between two drawing modes through the shared static classicItems flag. Blocks
 * with render type 0 are drawn as small 3D blocks through blockRenderer, and everything else as a
 * textured quad cut from a 16x16-tile atlas and turned toward the viewer using
 * renderManager.playerViewY. The GUI methods use the same atlas arithmetic, and
 * renderItemOverlayIntoGUI uses drawBar for the durability bar.
 */
package net.minecraft.client.renderer.render;

import java.util.Random;

import math.MathHelper;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.a.item.ItemStack;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tesselator;
import net.minecraft.client.renderer.ThreadDownloadImageData;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public final class RenderItem extends RenderShadow {
	private RenderBlocks blockRenderer;
	/**
	 * Reseeded with the same value on every doRender call, so the extra copies in a pile keep
	 * identical offsets from frame to frame instead of jittering.
	 */
	private Random random;
	/**
	 * Static, so switching it changes how every instance draws dropped items.
	 */
	public static boolean classicItems = false;

	public RenderItem() {
		blockRenderer = new RenderBlocks();
		random = new Random();
		shadowSize = 0.15F;
		shadowOpacity = 0.75F;
		rot = (float)(Math.random() * 360D);
	}

	@Override
	public final void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityItem itm = (EntityItem) entity;
		// The seed must be reset before any nextFloat call so that each frame uses the same
		// sequence of offsets.
		random.setSeed(187L);
		ItemStack itemstack = itm.itemStack;
		GL11.glPushMatrix();
		float cItemVert = 10F;
		if (classicItems)
			cItemVert = 5F;
		// Vertical bob between 0 and 0.2 above the entity position: 0.1 + sin(t / 10) * 0.1, so at
		// t = 0 the item sits at 0.1. Classic mode divides by 5, which makes it bob twice as fast.
		float bob = 0.1F + MathHelper.sin(((float)itm.age + partialTicks) / cItemVert) * 0.1F;
		// Spin angle in degrees: (age + partial) / 20 is treated as radians and multiplied by
		// 180/pi, so at age 20 the item has turned about 57.3 degrees.
		float spin = 57.295776F * (((float)itm.age + partialTicks) / 20F);
		// Number of copies drawn: a stack of 1 draws one copy, 2 to 5 draw two, 6 to 20 draw
		// three, and more than 20 draw four.
		byte copies = 1;
		if (itm.itemStack.stackSize > 1)
			copies = 2;
		if (itm.itemStack.stackSize > 5)
			copies = 3;
		if (itm.itemStack.stackSize > 20)
			copies = 4;
		GL11.glTranslatef((float)x, bob + (float)y, (float)z);
		// The glScalef calls below shorten the normals, and rescaling them keeps the lighting
		// correct.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		if (!classicItems) {
			if (itemstack.itemId < 256 && Block.blocksList[itemstack.itemId].getRenderType() == 0) {
				GL11.glRotatef(spin, 0.0F, 1.0F, 0.0F);
				loadTexture(currTerrain);
				float scale = 0.25F;
				// Blocks that don't render as a normal cube are drawn at twice the size, with
				// single stairs left out of that rule.
				if (!Block.blocksList[itemstack.itemId].renderAsNormalBlock() && itemstack.itemId != Block.stairSingle.blockID)
					scale = 0.5F;
				GL11.glScalef(scale, scale, scale);

				for(int j = 0; j < copies; j++) {
					GL11.glPushMatrix();
					if (j > 0)
					{
						// The offset is divided by the scale so that after glScalef the copy still
						// lands within ±0.2 world units of the first one.
						float offsetX = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
						float offsetY = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
						float offsetZ = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
						GL11.glTranslatef(offsetX, offsetY, offsetZ);
					}
					blockRenderer.renderBlockForInventory(Block.blocksList[itemstack.itemId]);
					GL11.glPopMatrix();
				}
			} else {
				GL11.glScalef(0.5F, 0.5F, 0.5F);
				int icon = itemstack.getItem().getIcon();
				if (itemstack.itemId < 256)
					loadTexture(currTerrain);
				else
					loadTexture("/gui/items.png");
				Tesselator tessellator = Tesselator.instance;
				// The icon sits in column icon % 16 and row icon / 16 of a 256-pixel atlas with
				// 16-pixel tiles. For icon 35 that is column 3 and row 2, so u runs from 48/256 to
				// 64/256 and v from 32/256 to 48/256.
				float f9 = (float)((icon % 16) << 4) / 256F;
				float f11 = (float)(((icon % 16) << 4) + 16) / 256F;
				float f13 = (float)((icon / 16) << 4) / 256F;
				float f15 = (float)(((icon / 16) << 4) + 16) / 256F;
				for(int j = 0; j < copies; j++) {
					GL11.glPushMatrix();
					if (j > 0) {
						float offsetX = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float offsetY = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float offsetZ = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						GL11.glTranslatef(offsetX, offsetY, offsetZ);
					}
					// Turns the flat quad to face the camera. This needs cacheViewState to have
					// set playerViewY for the current frame.
					GL11.glRotatef(180F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
					tessellator.startDrawingQuads();
					Tesselator.setNormal(0.0F, 1.0F, 0.0F);
					// The bottom vertices take the larger v (f15) because v grows downward in the
					// atlas, which keeps the icon upright.
					tessellator.addVertexWithUV(-0.5D, -0.25D, 0.0D, f9, f15);
					tessellator.addVertexWithUV(0.5D, -0.25D, 0.0D, f11, f15);
					tessellator.addVertexWithUV(0.5D, 0.75D, 0.0D, f11, f13);
					tessellator.addVertexWithUV(-0.5D, 0.75D, 0.0D, f9, f13);
					tessellator.finish();
					GL11.glPopMatrix();
				}
			}
		} else {
			if (itemstack.itemId >= 256) {
				GL11.glScalef(0.5F, 0.5F, 0.5F);
				int icon = itemstack.getItem().getIcon();
				if (itemstack.itemId < 256)
					loadTexture(currTerrain);
				else
					loadTexture("/gui/items.png");
				Tesselator tessellator = Tesselator.instance;
				float f9 = (float)((icon % 16) << 4) / 256F;
				float f11 = (float)(((icon % 16) << 4) + 16) / 256F;
				float f13 = (float)((icon / 16) << 4) / 256F;
				float f15 = (float)(((icon / 16) << 4) + 16) / 256F;
				for(int j = 0; j < copies; j++) {
					GL11.glPushMatrix();
					if (j > 0) {
						float offsetX = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float offsetY = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float offsetZ = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						GL11.glTranslatef(offsetX, offsetY, offsetZ);
					}
					GL11.glRotatef(180F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
					tessellator.startDrawingQuads();
					Tesselator.setNormal(0.0F, 1.0F, 0.0F);
					tessellator.addVertexWithUV(-0.5D, -0.25D, 0.0D, f9, f15);
					tessellator.addVertexWithUV(0.5D, -0.25D, 0.0D, f11, f15);
					tessellator.addVertexWithUV(0.5D, 0.75D, 0.0D, f11, f13);
					tessellator.addVertexWithUV(-0.5D, 0.75D, 0.0D, f9, f13);
					tessellator.finish();
					GL11.glPopMatrix();
				}
			} else {
				GL11.glRotatef(spin, 0.0F, 1.0F, 0.0F);
				int icon = itemstack.getItem().getIcon();
				loadTexture(currTerrain);
				Tesselator tessellator = Tesselator.instance;
				// These coordinates inset the tile by 4 pixels on every side, so each face shows
				// only the central 8x8 pixels of the block texture.
				float f9 = (float)(((icon % 16) << 4) + 4) / 256F;
				float f11 = (float)(((icon % 16) << 4) + 12) / 256F;
				float f13 = (float)(((icon / 16) << 4) + 4) / 256F;
				float f15 = (float)(((icon / 16) << 4) + 12) / 256F;
				float scale = 0.25F;
				if (!Block.blocksList[itemstack.itemId].renderAsNormalBlock() && itemstack.itemId != Block.stairSingle.blockID)
					scale = 0.5F;
				GL11.glScalef(scale, scale, scale);
				for(int j = 0; j < copies; j++) {
					GL11.glPushMatrix();
					if (j > 0)
					{
						float offsetX = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
						float offsetY = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
						float offsetZ = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / scale;
						GL11.glTranslatef(offsetX, offsetY, offsetZ);
					}
					GL11.glRotatef(180F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
					tessellator.startDrawingQuads();
					Tesselator.setNormal(0.0F, 1.0F, 0.0F);
					// Six quads of four vertices form a box 1 wide and deep, running from y -0.25
					// to 0.75: front, back, left, right, top, then bottom, each with the same
					// inset texture.
					tessellator.addVertexWithUV(-0.5D, -0.25D, 0.5D, f9, f15);
					tessellator.addVertexWithUV(0.5D, -0.25D, 0.5D, f11, f15);
					tessellator.addVertexWithUV(0.5D, 0.75D, 0.5D, f11, f13);
					tessellator.addVertexWithUV(-0.5D, 0.75D, 0.5D, f9, f13);
					tessellator.addVertexWithUV(0.5D, -0.25D, -0.5D, f9, f15);
					tessellator.addVertexWithUV(-0.5D, -0.25D, -0.5D, f11, f15);
					tessellator.addVertexWithUV(-0.5D, 0.75D, -0.5D, f11, f13);
					tessellator.addVertexWithUV(0.5D, 0.75D, -0.5D, f9, f13);
					tessellator.addVertexWithUV(-0.5D, -0.25D, -0.5D, f9, f15);
					tessellator.addVertexWithUV(-0.5D, -0.25D, 0.5D, f11, f15);
					tessellator.addVertexWithUV(-0.5D, 0.75D, 0.5D, f11, f13);
					tessellator.addVertexWithUV(-0.5D, 0.75D, -0.5D, f9, f13);
					tessellator.addVertexWithUV(0.5D, -0.25D, 0.5D, f9, f15);
					tessellator.addVertexWithUV(0.5D, -0.25D, -0.5D, f11, f15);
					tessellator.addVertexWithUV(0.5D, 0.75D, -0.5D, f11, f13);
					tessellator.addVertexWithUV(0.5D, 0.75D, 0.5D, f9, f13);
					tessellator.addVertexWithUV(-0.5D, 0.75D, 0.5D, f9, f15);
					tessellator.addVertexWithUV(0.5D, 0.75D, 0.5D, f11, f15);
					tessellator.addVertexWithUV(0.5D, 0.75D, -0.5D, f11, f13);
					tessellator.addVertexWithUV(-0.5D, 0.75D, -0.5D, f9, f13);
					tessellator.addVertexWithUV(0.5D, -0.25D, 0.5D, f9, f15);
					tessellator.addVertexWithUV(-0.5D, -0.25D, 0.5D, f11, f15);
					tessellator.addVertexWithUV(-0.5D, -0.25D, -0.5D, f11, f13);
					tessellator.addVertexWithUV(0.5D, -0.25D, -0.5D, f9, f13);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					tessellator.finish();
					GL11.glPopMatrix();
				}
			}
		}
		// Disabled here and the matrix popped last, so both changes made at the start of doRender
		// are undone.
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	public final void renderItemIntoGUI(ThreadDownloadImageData renderEngine, ItemStack itemstack, int i, int j) {
		if (itemstack == null) {
			return;
		}
		// Render type 0 blocks are drawn as a 3D block, and any other item with a non-negative
		// icon is drawn as a flat 16x16 sprite. An item with a negative icon draws nothing.
		if (itemstack.itemId < 256 && Block.blocksList[itemstack.itemId].getRenderType() == 0) {
			int blockId = itemstack.itemId;
			ThreadDownloadImageData.bindTexture(renderEngine.getTexture(currTerrain));
			Block blk = Block.blocksList[blockId];
			GL11.glPushMatrix();
			// Moves to the slot, scales up 10 times and tilts the block by 210 degrees about x and
			// 45 degrees about y, which gives the angled view of three faces used in inventories.
			GL11.glTranslatef(i - 2, j + 3, 0.0F);
			GL11.glScalef(10F, 10F, 10F);
			GL11.glTranslatef(1.0F, 0.5F, 8F);
			GL11.glRotatef(210F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			blockRenderer.renderBlockForInventory(blk);
			GL11.glPopMatrix();
		} else if (itemstack.getItem().getIcon() >= 0) {
			// Lighting is turned off so the flat sprite keeps its texture colours, and it is
			// turned back on afterwards.
			GL11.glDisable(GL11.GL_LIGHTING);
			if (itemstack.itemId < 256) {
				ThreadDownloadImageData.bindTexture(renderEngine.getTexture(currTerrain));
			} else {
				ThreadDownloadImageData.bindTexture(renderEngine.getTexture("/gui/items.png"));
			}
			Tesselator tessellator = Tesselator.instance;
			float minU = (float)((itemstack.getItem().getIcon() % 16) << 4) / 256F;
			float maxU = (float)(((itemstack.getItem().getIcon() % 16) << 4) + 16) / 256F;
			float minV = (float)((itemstack.getItem().getIcon() / 16) << 4) / 256F;
			float maxV = (float)(((itemstack.getItem().getIcon() / 16) << 4) + 16) / 256F;
			float z = 0.0F;
			tessellator.startDrawingQuads();
			// The quad covers pixels i to i+16 and j to j+16, and the bottom edge (j+16) takes the
			// tile's lower v.
			tessellator.addVertexWithUV(i + 0, j + 0 + 16, z, minU, maxV);
			tessellator.addVertexWithUV(i + 0 + 16, j + 0 + 16, z, maxU, maxV);
			tessellator.addVertexWithUV(i + 0 + 16, j + 0 + 0, z, maxU, minV);
			tessellator.addVertexWithUV(i + 0, j + 0 + 0, z, minU, minV);
			tessellator.finish();
			GL11.glEnable(GL11.GL_LIGHTING);
		}
	}

	public final void renderItemOverlayIntoGUI(FontRenderer fontrenderer, ItemStack itemstack, int i, int j) {
		if (itemstack == null)
			return;
		if (itemstack.stackSize > 1) {
			String s = new StringBuilder().append(itemstack.stackSize).toString();
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			// Right-aligns the count against x = i + 17 by subtracting the string width, and
			// places it at y = j + 9. Depth testing is off so the text draws over the item.
			fontrenderer.drawStringWithShadow(s, (i + 19 - 2) - fontrenderer.getStringWidth(s), j + 6 + 3, 0xffffff);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		if (itemstack.itemDamage > 0) {
			// durability bar: length and green-to-red colour follow the remaining durability
			int barWidth = 13 - itemstack.itemDamage * 13 / itemstack.getMaxDamage();
			int health = 255 - itemstack.itemDamage * 255 / itemstack.getMaxDamage();
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			Tesselator tessellator = Tesselator.instance;
			// The shift binds looser than the subtraction, so this is ((255 - health) << 16) |
			// (health << 8): red rises and green falls as damage grows. For health 128 that gives
			// red 127 and green 128.
			int barColor = 255 - health << 16 | health << 8;
			// The track colour is a dim version of the same hue, with red at a quarter of the
			// fill's red and green fixed at 0x3f.
			int trackColor = (255 - health) / 4 << 16 | 0x3f00;
			// Drawn in order: a black 13x2 background, a 12x1 track, then the barWidth-wide fill.
			// Later quads cover earlier ones because depth testing is off.
			drawBar(tessellator, i + 2, j + 13, 13, 2, 0);
			drawBar(tessellator, i + 2, j + 13, 12, 1, trackColor);
			drawBar(tessellator, i + 2, j + 13, barWidth, 1, barColor);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			// Resets the colour so textured drawing after this isn't tinted by the last bar
			// colour.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	// Draws a solid-coloured rectangle of the given size at (x, y).
	private static void drawBar(Tesselator tessellator, int x, int y, int width, int height, int color) {
		// Each call is its own batch, and texturing must already be disabled or the colour would
		// multiply a bound texture.
		tessellator.startDrawingQuads();
		tessellator.setColor(color);
		tessellator.addVertex(x + 0, y + 0, 0.0D);
		tessellator.addVertex(x + 0, y + height, 0.0D);
		tessellator.addVertex(x + width, y + height, 0.0D);
		tessellator.addVertex(x + width, y + 0, 0.0D);
		tessellator.finish();
	}

	private float rot;
}
