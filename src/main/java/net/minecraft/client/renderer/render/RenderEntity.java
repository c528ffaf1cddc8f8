/*
 * Draws an entity's bounding box as an untextured solid white box, one quad per face with a
 * matching normal, inside a pushed matrix. The translation is the render position minus the
 * entity's last-tick position, so the box's stored coordinates land at the render position. With x
 * = 2.5 and lastTickPosX = 100, a box edge at 100.3 is drawn at 2.8.
 */
package net.minecraft.client.renderer.render;

import net.minecraft.a.entity.Entity;
import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.client.renderer.Tesselator;

import org.lwjgl.opengl.GL11;

public final class RenderEntity extends RenderShadow 
{
    @Override
    public final void doRender(final Entity entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)(x - entity.lastTickPosX), (float)(y - entity.lastTickPosY), (float)(z - entity.lastTickPosZ));
        final AxisAlignedBB box = entity.boundingBox;
        // Texturing is switched off for the quads and back on after finish(), so it is left
        // enabled afterwards even if it was off before.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        final Tesselator tesselator = Tesselator.instance;
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Faces go in the order -z, +z, -y, +y, -x, +x. The normals show minX/maxX acting as
        // low/high x, minY/maxY as low/high y and minZ/maxZ as low/high z, the same mapping
        // Frustum uses. Each face's four vertices follow the normal set just before them.
        tesselator.startDrawingQuads();
        Tesselator.setNormal(0.0f, 0.0f, -1.0f);
        tesselator.addVertex(box.minX, box.maxY, box.minZ);
        tesselator.addVertex(box.maxX, box.maxY, box.minZ);
        tesselator.addVertex(box.maxX, box.minY, box.minZ);
        tesselator.addVertex(box.minX, box.minY, box.minZ);
        Tesselator.setNormal(0.0f, 0.0f, 1.0f);
        tesselator.addVertex(box.minX, box.minY, box.maxZ);
        tesselator.addVertex(box.maxX, box.minY, box.maxZ);
        tesselator.addVertex(box.maxX, box.maxY, box.maxZ);
        tesselator.addVertex(box.minX, box.maxY, box.maxZ);
        Tesselator.setNormal(0.0f, -1.0f, 0.0f);
        tesselator.addVertex(box.minX, box.minY, box.minZ);
        tesselator.addVertex(box.maxX, box.minY, box.minZ);
        tesselator.addVertex(box.maxX, box.minY, box.maxZ);
        tesselator.addVertex(box.minX, box.minY, box.maxZ);
        Tesselator.setNormal(0.0f, 1.0f, 0.0f);
        tesselator.addVertex(box.minX, box.maxY, box.maxZ);
        tesselator.addVertex(box.maxX, box.maxY, box.maxZ);
        tesselator.addVertex(box.maxX, box.maxY, box.minZ);
        tesselator.addVertex(box.minX, box.maxY, box.minZ);
        Tesselator.setNormal(-1.0f, 0.0f, 0.0f);
        tesselator.addVertex(box.minX, box.minY, box.maxZ);
        tesselator.addVertex(box.minX, box.maxY, box.maxZ);
        tesselator.addVertex(box.minX, box.maxY, box.minZ);
        tesselator.addVertex(box.minX, box.minY, box.minZ);
        Tesselator.setNormal(1.0f, 0.0f, 0.0f);
        tesselator.addVertex(box.maxX, box.minY, box.minZ);
        tesselator.addVertex(box.maxX, box.maxY, box.minZ);
        tesselator.addVertex(box.maxX, box.maxY, box.maxZ);
        tesselator.addVertex(box.maxX, box.minY, box.maxZ);
        tesselator.finish();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
