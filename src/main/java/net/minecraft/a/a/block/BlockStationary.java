/*
 * Still fluid that does nothing on random ticks and only reacts when a neighbor changes. It turns
 * into its flowing form if it can flow down or sideways, or if the neighbor can burn, and it
 * becomes stone when water meets lava.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockStationary extends BlockFluid
{
    protected BlockStationary(int blockId, Material material)
    {
        super(blockId, material);
        // The flowing form must be registered at the id just below the still one.
        flowingId = blockId - 1;
        stillId = blockId;
        setTickOnLoad(false);
    }

    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
    }

    public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId)
    {
        boolean startFlowing = false;
        if(canFlowInto(world, x, y - 1, z))
        {
            startFlowing = true;
        }
        if(!startFlowing && canFlowInto(world, x - 1L, y, z))
        {
            startFlowing = true;
        }
        if(!startFlowing && canFlowInto(world, x + 1L, y, z))
        {
            startFlowing = true;
        }
        if(!startFlowing && canFlowInto(world, x, y, z - 1L))
        {
            startFlowing = true;
        }
        if(!startFlowing && canFlowInto(world, x, y, z + 1L))
        {
            startFlowing = true;
        }
        // The water and lava check comes after the flow checks but returns early, so stone wins
        // even when flowing was already chosen.
        if(neighborId != 0)
        {
            Material material = blocksList[neighborId].blockMaterial;
            if(blockMaterial == Material.water && material == Material.lava || material == Material.water && blockMaterial == Material.lava)
            {
                world.setBlockWithNotify(x, y, z, Block.stone.blockID);
                return;
            }
        }
        if(Block.fire.isFlammableId(neighborId))
        {
            startFlowing = true;
        }
        if(startFlowing)
        {
            // Switches to the flowing id and schedules an update for that id so the flowing
            // behavior takes over.
            world.setBlockNot(x, y, z, flowingId);
            world.scheduleBlockUpdate(x, y, z, flowingId);
        }
    }
}
