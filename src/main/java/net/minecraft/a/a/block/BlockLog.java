/*
 * Log block of wood material whose top and bottom faces share texture 21 and whose four sides use
 * 20; breaking it yields one log, whatever the metadata.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.game.world.material.Material;

public final class BlockLog extends Block
{
    protected BlockLog(int blockId)
    {
        super(17, Material.wood);
        blockIndexInTexture = 20;
    }

    public final int getDropped(Random random)
    {
        return 1;
    }

    public final int idDropped(int metadata, Random random)
    {
        return Block.log.blockID;
    }

    public final int getTextureFromSide(int side)
    {
        if(side == 1)
        {
            return 21;
        }
        if(side == 0)
        {
            return 21;
        }
        return 20;
    }
}
