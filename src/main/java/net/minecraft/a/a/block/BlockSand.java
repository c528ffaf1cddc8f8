/*
 * Block that drops straight down when it is placed or when a neighbor changes, sinking through
 * empty cells, fire, water and lava, then swapping into the lowest such cell.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public class BlockSand extends Block {
   public BlockSand(int blockId, int textureIndex) {
      super(blockId, textureIndex, Material.sand);
   }

   public final void onBlockPlaced(World world, long x, int y, long z) {
      this.fall(world, x, y, z);
   }

   public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId) {
      this.fall(world, x, y, z);
   }

   private void fall(World world, long x, int y, long z) {
      int fallY = y;
      int blockId;
      Material belowMaterial;
      // sinks through air, fire and fluids, putting out fire on the way
      while((blockId = world.getBlockId(x, fallY - 1, z)) == 0 || blockId == Block.fire.blockID || (belowMaterial = Block.blocksList[blockId].blockMaterial) == Material.water || belowMaterial == Material.lava) {
         --fallY;
         if(world.getBlockId(x, fallY, z) == Block.fire.blockID) {
            world.setBlockNot(x, fallY, z, 0);
         }
      }

      if(fallY != y) {
         blockId = world.getBlockId(x, fallY, z);
         // Clearing the target means the swap leaves air rather than fluid at the start; sand at y
         // 10 over air at 9 and water at 8 lands at 8.
         if(blockId > 0 && Block.blocksList[blockId].blockMaterial != Material.air) {
            world.setBlockNot(x, fallY, z, 0);
         }

         world.swapBlocks(x, y, z, x, fallY, z);
      }
   }
}
