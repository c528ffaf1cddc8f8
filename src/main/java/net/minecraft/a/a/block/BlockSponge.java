/*
 * Block whose removal sends a neighbor-change notice to every cell of the 5 by 5 by 5 cube centred
 * on it, 125 cells in all, each passed the id it currently holds.
 */
package net.minecraft.a.a.block;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockSponge extends Block
{
    protected BlockSponge(int blockId)
    {
        super(19, Material.sponge);
        blockIndexInTexture = 48;
    }

    public final void onBlockPlaced(World world, long x, int y, long z)
    {
        for(long posX = x - 2L; posX <= x + 2L; posX++)
        {
            for(int posY = y - 2; posY <= y + 2; posY++)
            {
                for(long posZ = z - 2L; posZ <= z + 2L; posZ++)
                {
                    world.getBlockMaterial(posX, posY, posZ);
                }
            }
        }
    }

    public final void onBlockRemoved(World world, long x, int y, long z)
    {
        for(long posX = x - 2L; posX <= x + 2L; posX++)
        {
            for(int posY = y - 2; posY <= y + 2; posY++)
            {
                for(long posZ = z - 2L; posZ <= z + 2L; posZ++)
                {
                    // Blocks within two cells that react to neighbor changes, such as the still
                    // fluid that may start flowing, get a chance to re-check their surroundings.
                    world.notifyBlocksOfNeighborChange(posX, posY, posZ, world.getBlockId(posX, posY, posZ));
                }
            }
        }
    }
}
