/*
 * One 16 by 16 by 16 section of the world as an OpenGL display list, built from its blocks with
 * RenderBlocks. isVisible is kept by the frustum test; index orders sections that are otherwise
 * alike, and distanceToEntity measures from the section's centre.
 */
package net.minecraft.client.renderer;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.game.vec.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public final class WorldRenderer {
	public final long posX;
	public final int posY;
	public final long posZ;
	public final int index;
	public boolean isVisible = true;
	public boolean needsUpdate = true;
	public final AxisAlignedBB box;
	private final int glList = GL11.glGenLists(1);

	public WorldRenderer(long sectionX, int sectionY, long sectionZ, int index) {
		this.posX = sectionX << 4;
		this.posY = sectionY << 4;
		this.posZ = sectionZ << 4;
		this.index = index;
		this.box = new AxisAlignedBB((double)this.posX, (double)this.posY, (double)this.posZ, (double)(this.posX + 16L), (double)(this.posY + 16), (double)(this.posZ + 16L));
	}

	public double distanceToEntity(Entity entity) {
		double dx = entity.posX - (double)(this.posX + 8L);
		double dy = entity.posY - (double)(this.posY + 8);
		double dz = entity.posZ - (double)(this.posZ + 8L);
		return dx * dx + dy * dy + dz * dz;
	}

	public void updateRenderer(World world) {
		RenderBlocks renderBlocks = new RenderBlocks(world);
		GL11.glNewList(this.glList, GL11.GL_COMPILE);
		Tesselator.instance.startDrawingQuads();
		for(int y = this.posY; y < this.posY + 16; ++y) {
			for(long z = this.posZ; z < this.posZ + 16L; ++z) {
				for(long x = this.posX; x < this.posX + 16L; ++x) {
					int id = world.getBlockId(x, y, z);
					if(id > 0) {
						renderBlocks.renderBlock(Block.blocksList[id], x, (long)y, z);
					}
				}
			}
		}
		Tesselator.instance.finish();
		GL11.glEndList();
		this.needsUpdate = false;
	}

	public void render() {
		GL11.glCallList(this.glList);
	}

	public void delete() {
		GL11.glDeleteLists(this.glList, 1);
	}
}
