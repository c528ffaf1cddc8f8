/*
 * Stone slab in two instances, single and double, told apart by fullBlock: a single is half a
 * block tall and not opaque, a stacked pair merges into a double, and the drop count matches the
 * number of halves.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockStep extends Block
{
    private boolean fullBlock;

    public BlockStep(int blockId, boolean isFull)
    {
        super(blockId, 6, Material.rock);
        fullBlock = isFull;
        if(!isFull)
        {
            setBoundingSize(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
        setLightOpacity(255);
    }

    public final int getTextureFromSide(int side)
    {
        // Top and bottom use texture 6; the four sides use 5.
        if(side <= 1)
        {
            return 6;
        } else
        {
            return 5;
        }
    }

    public final boolean isOpaqueCube()
    {
        return fullBlock;
    }

    public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId)
    {
        if(this != stairSingle)
        {
            return;
        } else
        {
            return;
        }
    }

    public final void onBlockPlaced(World world, long x, int y, long z)
    {
        if(this != stairSingle)
        {
            super.onBlockPlaced(world, x, y, z);
        }
        // two single steps stacked merge into a double step
        if(world.getBlockId(x, y - 1, z) == stairSingle.blockID)
        {
            // The upper cell is cleared before the lower one becomes a double; this check runs for
            // whichever instance was placed.
            world.setBlockWithNotify(x, y, z, 0);
            world.setBlockWithNotify(x, y - 1, z, Block.stairDouble.blockID);
        }
    }

    public int getDropped(Random random)
    {
        // Because idDropped always gives the single step id, a double yields 2 and a single
        // yields 1.
        if(this == stairDouble)
        {
            return 2;
        } else
        {
            return 1;
        }
    }

    public final int idDropped(int metadata, Random random)
    {
        return Block.stairSingle.blockID;
    }

    public final boolean func_212_i()
    {
        return fullBlock;
    }

    public final boolean shouldSideBeRendered(World world, long x, int y, long z, int side)
    {
        if(this != stairSingle)
        {
            super.shouldSideBeRendered(world, x, y, z, side);
        }
        // The top face is always drawn. Other faces need the parent's consent; then the bottom is
        // drawn, and a side is hidden only when the cell holds this same block.
        if(side == 1)
        {
            return true;
        }
        if(!super.shouldSideBeRendered(world, x, y, z, side))
        {
            return false;
        }
        if(side == 0)
        {
            return true;
        } else
        {
            return world.getBlockId(x, y, z) != blockID;
        }
    }
}
