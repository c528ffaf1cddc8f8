/*
 * Torch block that attaches to an opaque neighbor and records which one in its metadata: 1 to 4
 * for the cells at x-1, x+1, z-1 and z+1, 5 for the floor, and 0 when not yet set. Placement picks
 * a support, neighbor changes and random ticks re-check it, and the torch is removed when its
 * support goes. The metadata also drives the ray-test box and where smoke and flame appear.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.game.vec.MovingObjectPosition;
import net.minecraft.game.vec.Vec3D;
import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockTorch extends Block
{
    protected BlockTorch(int blockId, int textureIndex)
    {
        super(50, 80, Material.torch);
        setTickOnLoad(true);
    }

    public final AxisAlignedBB getBoundingBox(long x, int y, long z)
    {
        return null;
    }

    public final boolean isOpaqueCube()
    {
        return false;
    }

    public final boolean func_212_i()
    {
        return false;
    }

    public final int getRenderType()
    {
        return 2;
    }

    /**
     * Any one opaque side or floor neighbor is enough; the cell above does not count.
     */
    public final boolean canPlaceBlockAt(World world, long x, int y, long z)
    {
        if(world.isBlockOpaqueCube(x - 1L, y, z) || world.isBlockOpaqueCube(x + 1L, y, z) || world.isBlockOpaqueCube(x, y, z - 1L) || world.isBlockOpaqueCube(x, y, z + 1L) || world.isBlockOpaqueCube(x, y - 1, z))
        {
            return true;
        }
        return false;
    }

    /**
     * Maps the side the torch was placed against to the metadata for that support, but only when
     * that support is opaque; side 1 with an opaque floor gives 5, and side 5 with an opaque cell
     * at x-1 gives 1. Otherwise the current metadata is kept and written back.
     */
    public final void canStay(World world, long x, int y, long z, int side)
    {
        int metadata = world.getBlockMetadata(x, y, z);
        if(side == 1 && world.isBlockOpaqueCube(x, y - 1, z))
        {
            metadata = 5;
        }
        if(side == 2 && world.isBlockOpaqueCube(x, y, z + 1L))
        {
            metadata = 4;
        }
        if(side == 3 && world.isBlockOpaqueCube(x, y, z - 1L))
        {
            metadata = 3;
        }
        if(side == 4 && world.isBlockOpaqueCube(x + 1L, y, z))
        {
            metadata = 2;
        }
        if(side == 5 && world.isBlockOpaqueCube(x - 1L, y, z))
        {
            metadata = 1;
        }
        world.placeBlock(x, y, z, metadata);
    }

    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        super.getRandomTick(world, x, y, z, random);
        // Metadata 0 means no support was recorded, so the placement choice is redone.
        if(world.getBlockMetadata(x, y, z) == 0)
        {
            onBlockPlaced(world, x, y, z);
        }
    }

    /**
     * Checks supports in the fixed order x-1, x+1, z-1, z+1, floor and keeps the first opaque one,
     * so a torch with walls on both x sides records 1.
     */
    public final void onBlockPlaced(World world, long x, int y, long z)
    {
        if(world.isBlockOpaqueCube(x - 1L, y, z))
        {
            world.placeBlock(x, y, z, 1);
        } else
        if(world.isBlockOpaqueCube(x + 1L, y, z))
        {
            world.placeBlock(x, y, z, 2);
        } else
        if(world.isBlockOpaqueCube(x, y, z - 1L))
        {
            world.placeBlock(x, y, z, 3);
        } else
        if(world.isBlockOpaqueCube(x, y, z + 1L))
        {
            world.placeBlock(x, y, z, 4);
        } else
        if(world.isBlockOpaqueCube(x, y - 1, z))
        {
            world.placeBlock(x, y, z, 5);
        }
        // Runs even when no support matched, removing the torch at once in that case.
        breakIfCannotStay(world, x, y, z);
    }

    public final void onNeighborBlockChange(World world, long x, int y, long z, int metadata)
    {
        // Continues only if some support is still there; the incoming value is then replaced by
        // the stored metadata.
        if(breakIfCannotStay(world, x, y, z))
        {
            metadata = world.getBlockMetadata(x, y, z);
            boolean lostSupport = false;
            if(!world.isBlockOpaqueCube(x - 1L, y, z) && metadata == 1)
            {
                lostSupport = true;
            }
            if(!world.isBlockOpaqueCube(x + 1L, y, z) && metadata == 2)
            {
                lostSupport = true;
            }
            if(!world.isBlockOpaqueCube(x, y, z - 1L) && metadata == 3)
            {
                lostSupport = true;
            }
            if(!world.isBlockOpaqueCube(x, y, z + 1L) && metadata == 4)
            {
                lostSupport = true;
            }
            if(!world.isBlockOpaqueCube(x, y - 1, z) && metadata == 5)
            {
                lostSupport = true;
            }
            // The torch is removed when its recorded support is gone, even if another opaque
            // neighbor remains; metadata 0 never counts as lost.
            if(lostSupport)
            {
                dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
                world.setBlockWithNotify(x, y, z, 0);
            }
        }
    }

    /**
     * Returns true when the torch can stay; otherwise it passes the metadata to dropBlockAsItem,
     * clears the cell and returns false.
     */
    private boolean breakIfCannotStay(World world, long x, int y, long z)
    {
        if(!canPlaceBlockAt(world, x, y, z))
        {
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
            world.setBlockWithNotify(x, y, z, 0);
            return false;
        } else
        {
            return true;
        }
    }

    public final MovingObjectPosition collisionRayTrace(World world, long x, int y, long z, Vec3D start, Vec3D end)
    {
        int metadata;
        // Sets the bounds for this metadata before the parent ray test, so a wall torch tests a
        // box touching its support face; for example, metadata 1 spans x 0 to 0.3, while 0 and 5
        // share the small upright box.
        if((metadata = world.getBlockMetadata(x, y, z)) == 1)
        {
            setBoundingSize(0.0F, 0.2F, 0.35F, 0.3F, 0.8F, 0.65F);
        } else
        if(metadata == 2)
        {
            setBoundingSize(0.7F, 0.2F, 0.35F, 1.0F, 0.8F, 0.65F);
        } else
        if(metadata == 3)
        {
            setBoundingSize(0.35F, 0.2F, 0.0F, 0.65F, 0.8F, 0.3F);
        } else
        if(metadata == 4)
        {
            setBoundingSize(0.35F, 0.2F, 0.7F, 0.65F, 0.8F, 1.0F);
        } else
        {
            setBoundingSize(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
        }
        return super.collisionRayTrace(world, x, y, z, start, end);
    }

    public final void randomDisplayTick(World world, long x, int y, long z, Random random)
    {
        int metadata = world.getBlockMetadata(x, y, z);
        // Particles start 0.7 up from the cell's base; wall torches shift 0.27 toward their
        // support and 0.22 higher, while floor torches stay centred.
        double px = (double)x + 0.5D;
        double py = (double)y + 0.7D;
        double pz = (double)z + 0.5D;
        if(metadata == 1)
        {
            world.spawnParticle("smoke", px - 0.27D, py + 0.22D, pz, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px - 0.27D, py + 0.22D, pz, 0.0D, 0.0D, 0.0D);
            return;
        }
        if(metadata == 2)
        {
            world.spawnParticle("smoke", px + 0.27D, py + 0.22D, pz, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px + 0.27D, py + 0.22D, pz, 0.0D, 0.0D, 0.0D);
            return;
        }
        if(metadata == 3)
        {
            world.spawnParticle("smoke", px, py + 0.22D, pz - 0.27D, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px, py + 0.22D, pz - 0.27D, 0.0D, 0.0D, 0.0D);
            return;
        }
        if(metadata == 4)
        {
            world.spawnParticle("smoke", px, py + 0.22D, pz + 0.27D, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px, py + 0.22D, pz + 0.27D, 0.0D, 0.0D, 0.0D);
            return;
        } else
        {
            world.spawnParticle("smoke", px, py, pz, 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", px, py, pz, 0.0D, 0.0D, 0.0D);
            return;
        }
    }
}
