/*
 * A ticking grass block that turns back to dirt when dark and covered, and otherwise spreads onto
 * nearby lit dirt; it drops what dirt drops for metadata 0.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockGrass extends Block
{

    protected BlockGrass(int id)
    {
        super(2, Material.grass);
        blockIndexInTexture = 3;
        setTickOnLoad(true);
    }

    @Override
    public final int getTextureFromSide(int side)
    {
        // The top uses texture 0, the bottom 2 and the four sides 3.
        if(side == 1)
        {
            return 0;
        }
        if(side == 0)
        {
            return 2;
        }
        else
        {
            return 3;
        }
    }

    @Override
    public final void getRandomTick(World world, long x, int y, long z, Random random)
    {
        // With light below 4 and a flammable material above, each tick has a 1 in 4 chance of
        // turning this block to dirt.
        if(world.getBlockLightValue(x, y + 1, z) < 4 && world.getBlockMaterial(x, y + 1, z).isFlammable())
        {
            if(random.nextInt(4) != 0)
            {
                return;
            }

            world.setBlockWithNotify(x, y, z, Block.dirt.blockID);
            return;
        }

        if(world.getBlockLightValue(x, y + 1, z) >= 9)
        {
            // Picks a random target within x±1, y from 3 below to 1 above, and z±1; for example
            // rolls 2, 0 and 1 give (x+1, y-3, z).
            x = (x + random.nextInt(3)) - 1L;
            y = (y + random.nextInt(5)) - 3;
            z = (z + random.nextInt(3)) - 1L;

            // The target becomes grass only if it is dirt with light of 4 or more and a
            // non-flammable material above.
            if(world.getBlockId(x, y, z) == Block.dirt.blockID && world.getBlockLightValue(x, y + 1, z) >= 4 && !world.getBlockMaterial(x, y + 1, z).isFlammable())
            {
                world.setBlockWithNotify(x, y, z, Block.grass.blockID);
            }
        }
    }

    @Override
    public final int idDropped(int meta, Random random)
    {
        return Block.dirt.idDropped(0, random);
    }
}
