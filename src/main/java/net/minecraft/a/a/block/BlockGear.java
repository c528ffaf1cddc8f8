/*
 * A non-opaque block of the torch material with no collision box, drawn with render type 5 and
 * returning 1 from getDropped; the constructor passes id 55 and texture 62 to the parent.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.game.world.material.Material;
import net.minecraft.game.vec.AxisAlignedBB;

public final class BlockGear extends Block
{

    protected BlockGear(int id, int textureIndex)
    {
        super(55, 62, Material.torch);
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
    public final boolean func_212_i()
    {
        return false;
    }

    @Override
    public final int getRenderType()
    {
        return 5;
    }

    @Override
    public final int getDropped(Random random)
    {
        return 1;
    }
}
