/*
 * Rock ore block whose drop id depends on which ore instance it is: coal and diamond ores yield
 * their items, and any other ore yields its own id; each break drops one.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.item.Item;
import net.minecraft.game.world.material.Material;

public final class BlockOre extends Block
{
    public BlockOre(int blockId, int textureIndex)
    {
        super(blockId, textureIndex, Material.rock);
    }

    public final int idDropped(int metadata, Random random)
    {
        if(blockID == Block.coalOre.blockID)
        {
            return Item.coal.shiftedIndex;
        }
        if(blockID == Block.diamondOre.blockID)
        {
            return Item.diamond.shiftedIndex;
        } else
        {
            return blockID;
        }
    }

    public final int getDropped(Random random)
    {
        return 1;
    }
}
