/*
 * A ticking water source block that copies the texture of the block it spreads. Once when placed
 * and again on every random tick, it fills each air cell (id 0) beside it on the four horizontal
 * sides with that block. The parent's placement and tick logic run first, and it does not spread
 * up or down.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockLiquidWater extends Block
{

    private int flowBlockId;

    protected BlockLiquidWater(int id, int sourceId)
    {
        // Block.blocksList[sourceId] must already exist when this runs, since its texture index is
        // read here.
        super(id, Block.blocksList[sourceId].blockIndexInTexture, Material.water);
        flowBlockId = sourceId;
        setTickOnLoad(true);
    }

    @Override
    public final void onBlockPlaced(World world, long x, int y, long z)
    {
        super.onBlockPlaced(world, x, y, z);

        // Only neighbours with id 0 are filled; any other block is left in place.
        if(world.getBlockId(x - 1L, y, z) == 0)
        {
            world.setBlockWithNotify(x - 1L, y, z, flowBlockId);
        }

        if(world.getBlockId(x + 1L, y, z) == 0)
        {
            world.setBlockWithNotify(x + 1L, y, z, flowBlockId);
        }

        if(world.getBlockId(x, y, z - 1L) == 0)
        {
            world.setBlockWithNotify(x, y, z - 1L, flowBlockId);
        }

        if(world.getBlockId(x, y, z + 1L) == 0)
        {
            world.setBlockWithNotify(x, y, z + 1L, flowBlockId);
        }
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        // Repeats the same four-side fill, so air that appears beside the source after placement
        // is filled too.
        super.getRandomTick(world, x, y, z, random);

        if(world.getBlockId(x - 1L, y, z) == 0)
        {
            world.setBlockWithNotify(x - 1L, y, z, flowBlockId);
        }

        if(world.getBlockId(x + 1L, y, z) == 0)
        {
            world.setBlockWithNotify(x + 1L, y, z, flowBlockId);
        }

        if(world.getBlockId(x, y, z - 1L) == 0)
        {
            world.setBlockWithNotify(x, y, z - 1L, flowBlockId);
        }

        if(world.getBlockId(x, y, z + 1L) == 0)
        {
            world.setBlockWithNotify(x, y, z + 1L, flowBlockId);
        }
    }
}
