/*
 * A fluid block for water or lava that takes its texture and tick rate from its material. It
 * records its own id as the still id and id + 1 as the flowing id, and uses those two ids to hide
 * faces between touching fluid cells. Placing it schedules a block update keyed by the still id;
 * that update and random ticks move the fluid into the open cell below, or else into each open
 * cell beside it, and once it has moved it settles as the still block. Neighbour changes do
 * nothing. It has no collision box and refuses placement against any side.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public final class BlockFlowing extends BlockFluid
{
    private int flowingBlockId;
    private int stillBlockId;

    protected BlockFlowing(int id, Material material)
    {
        super(id, material);
        new Random();
        int sides[] = new int[4];
        sides[1] = 1;
        sides[2] = 2;
        sides[3] = 3;
        int sideOrder[] = sides;
        blockIndexInTexture = 14;

        if(material == Material.lava)
        {
            blockIndexInTexture = 30;
        }

        // Marks this id as a fluid in isFluid before the ids are stored.
        Block.isFluid[id] = true;
        // The still id is this block's own id and the flowing id is taken as the next id;
        // shouldSideBeRendered compares against both.
        stillBlockId = id;
        flowingBlockId = id + 1;
        // The box sticks out 0.01 past each side and is lowered so its top sits near 0.91, below a
        // full block.
        setBoundingSize(0.01F, -0.09F, 0.01F, 1.01F, 0.90999997F, 1.01F);
        setTickOnLoad(true);
    }

    @Override
    public final void onBlockPlaced(World world, long x, int y, long z)
    {
        world.scheduleBlockUpdate(x, y, z, stillBlockId);
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        // It falls while the cell below is open and spreads sideways only once it rests.
        boolean moved = flowInto(world, x, y - 1, z);
        if(!moved)
        {
            moved = flowInto(world, x - 1L, y, z);
            moved |= flowInto(world, x + 1L, y, z);
            moved |= flowInto(world, x, y, z - 1L);
            moved |= flowInto(world, x, y, z + 1L);
        }

        // flowingBlockId holds id + 1, the still block, which starts flowing again when a
        // neighbour changes.
        if(moved)
        {
            world.setBlockNot(x, y, z, flowingBlockId);
        }
    }

    /** Fills an open cell of a loaded chunk; where the other liquid stands, the two meet as stone. */
    private boolean flowInto(World world, long x, int y, long z)
    {
        if(!world.blockExists(x, y, z) || !canFlowInto(world, x, y, z))
        {
            return false;
        }

        world.setBlockWithNotify(x, y, z, world.getBlockMaterial(x, y, z) == Material.air ? stillBlockId : Block.stone.blockID);
        return true;
    }

    @Override
    public final boolean canPlaceBlockOnSide(World world, long x, int y, long z, int side)
    {
        return false;
    }

    @Override
    public final boolean shouldSideBeRendered(World world, long x, int y, long z, int side)
    {
        int blockId = world.getBlockId(x, y, z);

        // A face against either of this fluid's ids is hidden, so joined fluid shows no inner
        // faces.
        if(blockId == stillBlockId || blockId == flowingBlockId)
        {
            return false;
        }

        // The top face (side 1) is drawn when any of the four horizontal neighbours is air (id 0),
        // even where the parent rule would hide it.
        if(side == 1 && (world.getBlockId(x - 1, y, z) == 0 || world.getBlockId(x + 1, y, z) == 0 || world.getBlockId(x, y, z - 1) == 0 || world.getBlockId(x, y, z + 1) == 0))
        {
            return true;
        }
        else
        {
            return super.shouldSideBeRendered(world, x, y, z, side);
        }
    }

    @Override
    public final boolean renderAsNormalBlock()
    {
        return false;
    }

    @Override
    public final AxisAlignedBB getBoundingBox(long x, int y, long z)
    {
        return null;
    }

    @Override
    public final boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public final void onNeighborBlockChange(World world, long x, int y, long z, int neighborId)
    {
    }

    @Override
    public final int getTickRate()
    {
        // Lava ticks at 25, five times slower than water's 5.
        if(blockMaterial == Material.lava)
        {
            return 25;
        }
        else
        {
            return 5;
        }
    }

    @Override
    public final int getLiquidDepth()
    {
        if(blockMaterial == Material.water)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }
}
