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
	public final void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
		EntityItem itm = (EntityItem) par1Entity;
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
		float f2 = 0.1F + MathHelper.sin(((float)itm.age + par9) / cItemVert) * 0.1F;
		// Spin angle in degrees: (age + partial) / 20 is treated as radians and multiplied by
		// 180/pi, so at age 20 the item has turned about 57.3 degrees.
		float f3 = 57.295776F * (((float)itm.age + par9) / 20F);
		// Number of copies drawn: a stack of 1 draws one copy, 2 to 5 draw two, 6 to 20 draw
		// three, and more than 20 draw four.
		byte byte0= 1;
		if (itm.itemStack.stackSize > 1)
			byte0 = 2;
		if (itm.itemStack.stackSize > 5)
			byte0 = 3;
		if (itm.itemStack.stackSize > 20)
			byte0 = 4;
		GL11.glTranslatef((float)par2, f2 + (float)par4, (float)par6);
		// The glScalef calls below shorten the normals, and rescaling them keeps the lighting
		// correct.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		if (!classicItems) {
			if (itemstack.itemId < 256 && Block.blocksList[itemstack.itemId].getRenderType() == 0) {
				GL11.glRotatef(f3, 0.0F, 1.0F, 0.0F);
				loadTexture(currTerrain);
				float f7 = 0.25F;
				// Blocks that don't render as a normal cube are drawn at twice the size, with
				// single stairs left out of that rule.
				if (!Block.blocksList[itemstack.itemId].renderAsNormalBlock() && itemstack.itemId != Block.stairSingle.blockID)
					f7 = 0.5F;
				GL11.glScalef(f7, f7, f7);

				for(int j = 0; j < byte0; j++) {
					GL11.glPushMatrix();
					if (j > 0)
					{
						// The offset is divided by the scale so that after glScalef the copy still
						// lands within ±0.2 world units of the first one.
						float f8 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f7;
						float f10 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f7;
						float f12 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f7;
						GL11.glTranslatef(f8, f10, f12);
					}
					blockRenderer.renderBlockForInventory(Block.blocksList[itemstack.itemId]);
					GL11.glPopMatrix();
				}
			} else {
				GL11.glScalef(0.5F, 0.5F, 0.5F);
				int l = itemstack.getItem().getIcon();
				if (itemstack.itemId < 256)
					loadTexture(currTerrain);
				else
					loadTexture("/gui/items.png");
				Tesselator tessellator = Tesselator.instance;
				// Icon l sits in column l % 16 and row l / 16 of a 256-pixel atlas with 16-pixel
				// tiles. For l = 35 that is column 3 and row 2, so u runs from 48/256 to 64/256
				// and v from 32/256 to 48/256.
				float f9 = (float)((l % 16) << 4) / 256F;
				float f11 = (float)(((l % 16) << 4) + 16) / 256F;
				float f13 = (float)((l / 16) << 4) / 256F;
				float f15 = (float)(((l / 16) << 4) + 16) / 256F;
				for(int j1 = 0; j1 < byte0; j1++) {
					GL11.glPushMatrix();
					if (j1 > 0) {
						float f17 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float f18 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float f19 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						GL11.glTranslatef(f17, f18, f19);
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
				int l = itemstack.getItem().getIcon();
				if (itemstack.itemId < 256)
					loadTexture(currTerrain);
				else
					loadTexture("/gui/items.png");
				Tesselator tessellator = Tesselator.instance;
				float f9 = (float)((l % 16) << 4) / 256F;
				float f11 = (float)(((l % 16) << 4) + 16) / 256F;
				float f13 = (float)((l / 16) << 4) / 256F;
				float f15 = (float)(((l / 16) << 4) + 16) / 256F;
				for(int j1 = 0; j1 < byte0; j1++) {
					GL11.glPushMatrix();
					if (j1 > 0) {
						float f17 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float f18 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						float f19 = (random.nextFloat() * 2.0F - 1.0F) * 0.3F;
						GL11.glTranslatef(f17, f18, f19);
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
				GL11.glRotatef(f3, 0.0F, 1.0F, 0.0F);
				int l = itemstack.getItem().getIcon();
				loadTexture(currTerrain);
				Tesselator tessellator = Tesselator.instance;
				// These coordinates inset the tile by 4 pixels on every side, so each face shows
				// only the central 8x8 pixels of the block texture.
				float f9 = (float)(((l % 16) << 4) + 4) / 256F;
				float f11 = (float)(((l % 16) << 4) + 12) / 256F;
				float f13 = (float)(((l / 16) << 4) + 4) / 256F;
				float f15 = (float)(((l / 16) << 4) + 12) / 256F;
				float f16= 0.25F;
				if (!Block.blocksList[itemstack.itemId].renderAsNormalBlock() && itemstack.itemId != Block.stairSingle.blockID)
					f16= 0.5F;
				GL11.glScalef(f16, f16, f16);
				for(int j1 = 0; j1 < byte0; j1++) {
					GL11.glPushMatrix();
					if (j1 > 0)
					{
						float f17 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f16;
						float f18 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f16;
						float f19 = (random.nextFloat() * 2.0F - 1.0F) * 0.2F / f16;
						GL11.glTranslatef(f17, f18, f19);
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

	public final void renderItemIntoGUI(ThreadDownloadImageData par1RenderEngine, ItemStack itemstack, int i, int j) {
		if (itemstack == null) {
			return;
		}
		// Render type 0 blocks are drawn as a 3D block, and any other item with a non-negative
		// icon is drawn as a flat 16x16 sprite. An item with a negative icon draws nothing.
		if (itemstack.itemId < 256 && Block.blocksList[itemstack.itemId].getRenderType() == 0) {
			int blockId= itemstack.itemId;
			ThreadDownloadImageData.bindTexture(par1RenderEngine.getTexture(currTerrain));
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
				ThreadDownloadImageData.bindTexture(par1RenderEngine.getTexture(currTerrain));
			} else {
				ThreadDownloadImageData.bindTexture(par1RenderEngine.getTexture("/gui/items.png"));
			}
			Tesselator tessellator = Tesselator.instance;
			float f = (float)((itemstack.getItem().getIcon() % 16) << 4) / 256F;
			float f1 = (float)(((itemstack.getItem().getIcon() % 16) << 4) + 16) / 256F;
			float f2 = (float)((itemstack.getItem().getIcon() / 16) << 4) / 256F;
			float f3 = (float)(((itemstack.getItem().getIcon() / 16) << 4) + 16) / 256F;
			float f4 = 0.0F;
			tessellator.startDrawingQuads();
			// The quad covers pixels i to i+16 and j to j+16, and the bottom edge (j+16) takes the
			// tile's lower v.
			tessellator.addVertexWithUV(i + 0, j + 0 + 16, f4, f, f3);
			tessellator.addVertexWithUV(i + 0 + 16, j + 0 + 16, f4, f1, f3);
			tessellator.addVertexWithUV(i + 0 + 16, j + 0 + 0, f4, f1, f2);
			tessellator.addVertexWithUV(i + 0, j + 0 + 0, f4, f, f2);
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
			int k = 13 - itemstack.itemDamage * 13 / itemstack.getMaxDamage();
			int l = 255 - itemstack.itemDamage * 255 / itemstack.getMaxDamage();
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			Tesselator tessellator = Tesselator.instance;
			// The shift binds looser than the subtraction, so this is ((255 - l) << 16) | (l <<
			// 8): red rises and green falls as damage grows. For l = 128 that gives red 127 and
			// green 128.
			int i1 = 255 - l << 16 | l << 8;
			// The track colour is a dim version of the same hue, with red at a quarter of the
			// fill's red and green fixed at 0x3f.
			int j1 = (255 - l) / 4 << 16 | 0x3f00;
			// Drawn in order: a black 13x2 background, a 12x1 track, then the k-wide fill. Later
			// quads cover earlier ones because depth testing is off.
			drawBar(tessellator, i + 2, j + 13, 13, 2, 0);
			drawBar(tessellator, i + 2, j + 13, 12, 1, j1);
			drawBar(tessellator, i + 2, j + 13, k, 1, i1);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			// Resets the colour so textured drawing after this isn't tinted by the last bar
			// colour.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	// Draws a solid-coloured rectangle of the given size at (par2, par3).
	private static void drawBar(Tesselator par1Tessellator, int par2, int par3, int par4, int par5, int par6) {
		// Each call is its own batch, and texturing must already be disabled or the colour would
		// multiply a bound texture.
		par1Tessellator.startDrawingQuads();
		par1Tessellator.setColor(par6);
		par1Tessellator.addVertex(par2 + 0, par3 + 0, 0.0D);
		par1Tessellator.addVertex(par2 + 0, par3 + par5, 0.0D);
		par1Tessellator.addVertex(par2 + par4, par3 + par5, 0.0D);
		par1Tessellator.addVertex(par2 + par4, par3 + 0, 0.0D);
		par1Tessellator.finish();
	}

	private float rot;
}
