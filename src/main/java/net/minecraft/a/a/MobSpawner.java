/*
 * Spawns living entities around the world's player when too few of one class exist. trySpawn
 * counts entities of entityClass and calls spawnAround only when that count is below threshold.
 * spawnAround picks random air cells within about 128 blocks of the center. From each cell it
 * random-walks to standable spots at least 16 blocks away, then builds an instance of a randomly
 * chosen spawnClasses entry by reflection and adds it if it accepts the spot. The class that is
 * counted and the classes that are spawned are configured separately.
 */
package net.minecraft.a.a;

import math.IMath;
import math.MathHelper;

import net.minecraft.game.world.material.Material;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityLiving;

public final class MobSpawner {
   private int threshold;
   private Class entityClass;
   private Class[] spawnClasses;

   /**
    * spawnClasses must hold at least one class, because spawnAround draws an index with nextInt of
    * its length, and nextInt throws on zero.
    */
   public MobSpawner(int threshold, Class entityClass, Class[] spawnClasses) {
      this.threshold = threshold;
      this.entityClass = entityClass;
      this.spawnClasses = spawnClasses;
   }

   public final void trySpawn(World world) {
      if(world.countEntities(this.entityClass) < this.threshold) {
         this.spawnAround(world, 10, world.player, (IMath)null);
      }
   }

   /**
    * The incoming count is discarded and reused as the tally of entities that joined the world,
    * which is returned. The IMath argument is never read.
    */
   private int spawnAround(World world, int count, Entity center, IMath unused) {
      count = 0;
      // X and Z are floored to long so that far coordinates fit, while Y stays an int.
      long centerX = MathHelper.floor_double_long(center.posX);
      int centerY = MathHelper.floor_double(center.posY);
      long centerZ = MathHelper.floor_double_long(center.posZ);
      // only spawn while the center lies within +-2^44 blocks
      if(centerX < 17592186044416L && centerX >= -17592186044416L && centerZ < 17592186044416L && centerZ >= -17592186044416L) {
         for(int attempt = 0; attempt < 10; ++attempt) {
            // One class is chosen per attempt and is used for every spawn that attempt makes.
            int classIndex = world.rand.nextInt(this.spawnClasses.length);
            // The offsets fall in -128..127 on each axis, so a group origin lies within 128 blocks
            // of the center cell.
            long groupX = centerX + (long)world.rand.nextInt(256) - 128L;
            int groupY = centerY + world.rand.nextInt(256) - 128;
            long groupZ = centerZ + (long)world.rand.nextInt(256) - 128L;
            // An attempt is used only if its origin is a non-opaque air cell; otherwise it spawns
            // nothing.
            if(!world.isBlockOpaqueCube(groupX, groupY, groupZ) && world.getBlockMaterial(groupX, groupY, groupZ) == Material.air) {
               // Each of the 6 groups restarts at the same origin and takes 6 cumulative steps,
               // giving up to 36 candidate spots per attempt.
               for(int group = 0; group < 6; ++group) {
                  long tryX = groupX;
                  int tryY = groupY;
                  long tryZ = groupZ;

                  for(int step = 0; step < 6; ++step) {
                     // The difference of two nextInt(6) draws moves each step by -5..5 on X and Z.
                     tryX += (long)(world.rand.nextInt(6) - world.rand.nextInt(6));
                     // nextInt(1) always returns 0, so tryY stays at groupY throughout the walk.
                     tryY += world.rand.nextInt(1) - world.rand.nextInt(1);
                     tryZ += (long)(world.rand.nextInt(6) - world.rand.nextInt(6));
                     // A spot qualifies when the block below is an opaque cube, and the spot
                     // itself and the block above are not opaque cubes, and the spot is not
                     // liquid.
                     if(world.isBlockOpaqueCube(tryX, tryY - 1, tryZ) && !world.isBlockOpaqueCube(tryX, tryY, tryZ) && !world.getBlockMaterial(tryX, tryY, tryZ).isLiquid() && !world.isBlockOpaqueCube(tryX, tryY + 1, tryZ)) {
                        // The entity is placed at the middle of the cell in X and Z and one block
                        // above tryY.
                        double posX = (double)tryX + 0.5D;
                        double posY = (double)tryY + 1.0D;
                        double posZ = (double)tryZ + 0.5D;
                        if(center != null) {
                           double distX = posX - center.posX;
                           double distY = posY - center.posY;
                           double distZ = posZ - center.posZ;
                           // 256 is 16 squared, so spots closer than 16 blocks are skipped. For
                           // example, offsets of 10, 0 and 10 give 200, which is skipped.
                           if(distX * distX + distY * distY + distZ * distZ < 256.0D) {
                              continue;
                           }
                        } else {
                           double distX = posX - world.spawnX;
                           double distY = posY - world.spawnY;
                           double distZ = posZ - world.spawnZ;
                           if(distX * distX + distY * distY + distZ * distZ < 256.0D) {
                              continue;
                           }
                        }

                        EntityLiving spawned = null;

                        try {
                           // The spawn class needs a public constructor that takes a World. Any
                           // failure prints the trace and returns the tally at once, ending every
                           // remaining attempt.
                           spawned = (EntityLiving)this.spawnClasses[classIndex].getConstructor(new Class[]{World.class}).newInstance(new Object[]{world});
                        } catch (Exception exception) {
                           exception.printStackTrace();
                           return count;
                        }

                        // box receives the spot and a random angle in the range 0 to 360.
                        spawned.setLocationAndAngles(posX, posY, posZ, world.rand.nextFloat() * 360.0F, 0.0F);
                        // Only entities that accept the spot are counted and added to the world;
                        // the others are dropped.
                        if(spawned.getCanSpawnHere(posX, posY, posZ)) {
                           ++count;
                           world.entityJoinedWorld(spawned);
                        }
                     }
                  }
               }
            }
         }

         return count;
      } else {
         return count;
      }
   }
}
