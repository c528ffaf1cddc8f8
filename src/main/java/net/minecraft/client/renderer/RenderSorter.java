/*
 * Orders WorldRenderer objects relative to one player, comparing visibility first, then distance,
 * then index.
 */
package net.minecraft.client.renderer;

import java.util.Comparator;

import net.minecraft.a.entity.EntityLiving;
import net.minecraft.a.entity.player.EntityPlayer;

public final class RenderSorter implements Comparator {
   private EntityLiving baseEntity;

   public RenderSorter(EntityPlayer player) {
      this.baseEntity = player;
   }

   public int doCompare(WorldRenderer worldrenderer, WorldRenderer worldrenderer1) {
      // In ascending order, hidden items come before visible ones.
      boolean flag = worldrenderer.isVisible;
      boolean flag1 = worldrenderer1.isVisible;
      if(flag && !flag1) {
         return 1;
      } else if(flag1 && !flag) {
         return -1;
      } else {
         double d = worldrenderer.distanceToEntity(this.baseEntity);
         double d1 = worldrenderer1.distanceToEntity(this.baseEntity);
         // The nearer item compares greater, so with distances 3 and 5 the item 5 away sorts
         // first.
         if(d < d1) {
            return 1;
         } else if(d > d1) {
            return -1;
         } else {
            // At equal distance the comparison falls back to index, with the higher index first.
            return worldrenderer.index >= worldrenderer1.index?-1:1;
         }
      }
   }

   @Override
   public int compare(Object obj, Object obj1) {
      return this.doCompare((WorldRenderer)obj, (WorldRenderer)obj1);
   }
}
