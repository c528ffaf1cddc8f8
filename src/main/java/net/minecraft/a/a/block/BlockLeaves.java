/*
 * A ticking leaf block that removes itself when no log is near and nothing solid is under it.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockLeaves extends BlockLeavesBase
{

    protected BlockLeaves(int id, int textureIndex)
    {
        super(id, textureIndex, Material.leaves, true);
        setTickOnLoad(true);
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        // The search covers 9 by 9 cells (x and z from -4 to +4) on this layer and the one below,
        // 162 cells in all.
        int range = 4;

        // Leaves resting on a block that blocks movement never decay.
        if(world.getBlockMaterial(x, y - 1, z).blocksMovement())
        {
            return;
        }

        for(long nx = x - range; nx <= x + range; nx++)
        {
            for(int ny = y - 1; ny <= y; ny++)
            {
                for(long nz = z - range; nz <= z + range; nz++)
                {
                    if(world.getBlockId(nx, ny, nz) == Block.log.blockID)
                    {
                        return;
                    }
                }

            }

        }

        // With no log found, dropBlockAsItem runs with this block's metadata before the block is
        // replaced by air (id 0).
        dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
        world.setBlockWithNotify(x, y, z, 0);
    }

    @Override
    public final int getDropped(Random random)
    {
        // One call in five returns 1, so most calls return 0.
        if(random.nextInt(5) == 0)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    @Override
    public final int idDropped(int meta, Random random)
    {
        // Each drop is leaves or sapling with equal odds.
        int saplingDrop = random.nextInt(2);

        if(saplingDrop == 0)
        {
            return Block.leaves.blockID;
        }
        else
        {
            return Block.sapling.blockID;
        }
    }
}
