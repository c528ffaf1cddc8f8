/*
 * Keeps one shared table that maps entity classes to their renderers, plus the camera state those
 * renderers read each frame. The constructor registers every renderer and gives each a reference
 * back to this manager. cacheViewState should run before entities are drawn, so that playerViewY
 * and the camera position match the current frame. renderEntity interpolates an entity's pose,
 * turns it into coordinates relative to renderPosX/Y/Z and hands it to doRenderEntity.
 * doRenderEntity looks up the renderer and calls doRender and then renderShadow.
 */
package net.minecraft.client.renderer.render;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityLiving;
import net.minecraft.a.entity.EntityPainting;
import net.minecraft.a.entity.EntityTestDummy;
import net.minecraft.game.entity.explosion.EntityTNTPrimed;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.entity.living.EntityArrow;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.game.entity.monsters.EntityGiant;
import net.minecraft.game.entity.monsters.EntitySkeleton;
import net.minecraft.game.entity.monsters.EntitySpider;
import net.minecraft.game.entity.monsters.EntityZombie;
import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.entity.passive.EntitySheep;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.model.ModelSheepFur;
import net.minecraft.client.model.ModelSheep;
import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.ThreadDownloadImageData;

import org.lwjgl.opengl.GL11;

public final class RenderManager {
    public static RenderManager instance = new RenderManager();
    /**
     * The keys are exact Class objects, with a raw HashMap from class to RenderShadow. Entries are
     * also added lazily by getEntityRenderObject.
     */
    private Map entityRenderMap = new HashMap();
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;
    public ThreadDownloadImageData textureManager;
    public World worldObj;
    public float playerViewY;
    private double cameraX;
    private double cameraY;
    private double cameraZ;

    private RenderManager() {
        this.entityRenderMap.put(EntitySpider.class, new RenderSpider());
        this.entityRenderMap.put(EntityPig.class, new RenderLiving(new ModelPig(), 0.7F));
        this.entityRenderMap.put(EntitySheep.class, new RenderSheep(new ModelSheep(), new ModelSheepFur(), 0.7F));
        this.entityRenderMap.put(EntityCreeper.class, new RenderCreeper());
        this.entityRenderMap.put(EntitySkeleton.class, new RenderLiving(new ModelSkeleton(), 0.5F));
        this.entityRenderMap.put(EntityZombie.class, new RenderLiving(new ModelZombie(), 0.5F));
        this.entityRenderMap.put(EntityPlayer.class, new RenderPlayer());
        this.entityRenderMap.put(EntityGiant.class, new RenderGiant(new ModelZombie(), 0.5F, 6.0F));
        this.entityRenderMap.put(EntityLiving.class, new RenderLiving(new ModelBiped(), 0.5F));
        this.entityRenderMap.put(EntityTestDummy.class, new RenderLiving(new ModelBiped(), 0.5F));
        this.entityRenderMap.put(Entity.class, new RenderEntity());
        this.entityRenderMap.put(EntityPainting.class, new RenderPainting());
        this.entityRenderMap.put(EntityArrow.class, new RenderArrow());
        this.entityRenderMap.put(EntityItem.class, new RenderItem());
        this.entityRenderMap.put(EntityTNTPrimed.class, new RenderTNTPrimed());
        // Renderers need this back-reference for shared state such as playerViewY, so it is set
        // after all are registered and before any is used.
        Iterator iterator = this.entityRenderMap.values().iterator();

        while(iterator.hasNext()) {
            RenderShadow render = (RenderShadow)iterator.next();
            render.setRenderManager(this);
        }

    }

    public final RenderShadow getEntityRenderObject(Entity entity) {
        Class entityClass = entity.getClass();
        RenderShadow render = (RenderShadow)this.entityRenderMap.get(entityClass);

        // fall back to the nearest registered superclass's renderer and cache it for this class
        Class superClass = entityClass;
        while (render == null && superClass != Entity.class) {
            superClass = superClass.getSuperclass();
            render = (RenderShadow)this.entityRenderMap.get(superClass);
            this.entityRenderMap.put(entityClass, render);
        }

        return render;
    }

    public final void cacheViewState(World world, ThreadDownloadImageData textureManager, EntityPlayer player, float partialTicks) {
        this.worldObj = world;
        this.textureManager = textureManager;
        // Every value here is blended between the previous and current tick by partialTicks. For
        // example, lastTickPosX 10, posX 11 and partialTicks 0.25 give cameraX 10.25.
        this.playerViewY = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        this.cameraX = player.lastTickPosX + (player.posX - player.lastTickPosX) * (double)partialTicks;
        this.cameraY = player.lastTickPosY + (player.posY - player.lastTickPosY) * (double)partialTicks;
        this.cameraZ = player.lastTickPosZ + (player.posZ - player.lastTickPosZ) * (double)partialTicks;
    }

    public final void renderEntity(Entity entity, float partialTicks) {
        double x = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * (double)partialTicks;
        double y = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double)partialTicks;
        double z = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * (double)partialTicks;
        float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        // The brightness is applied as a grey colour before drawing, so renderers that don't reset
        // the colour draw the entity shaded by its light level.
        float brightness = entity.getEntityBrightness(partialTicks);
        GL11.glColor3f(brightness, brightness, brightness);
        // Subtracting the render origin gives the renderer camera-relative coordinates, which
        // keeps values small for the GL translation.
        this.doRenderEntity(entity, x - renderPosX, y - renderPosY, z - renderPosZ, yaw, partialTicks);
    }

    public final void doRenderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        RenderShadow render = this.getEntityRenderObject(entity);

        if(render != null) {
            render.doRender(entity, x, y, z, yaw, partialTicks);
            // The shadow is drawn after the entity, using the same relative position.
            render.renderShadow(entity, x, y, z, partialTicks);
        }

    }

    public final void setWorld(World world) {
        this.worldObj = world;
    }

    /**
     * Returns the squared distance to the camera position stored by the last cacheViewState call.
     * It is not updated between those calls.
     */
    public final double getDistanceSq(double x, double y, double z) {
        double dx = x - this.cameraX;
        double dy = y - this.cameraY;
        double dz = z - this.cameraZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
