/*
 * A sand-based block with id 13 and texture 19 whose drop is flint one time in ten and the block
 * itself otherwise.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.item.Item;

public final class BlockGravel extends BlockSand
{

    public BlockGravel(int id, int textureIndex)
    {
        super(13, 19);
    }

    @Override
    public final int idDropped(int meta, Random random)
    {
        if(random.nextInt(10) == 0)
        {
            return Item.flint.shiftedIndex;
        }
        else
        {
            return blockID;
        }
    }
}
