/*
 * Rock block that yields cobblestone rather than itself when broken, whatever its metadata.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.game.world.material.Material;

public final class BlockStone extends Block
{
    public BlockStone(int blockId, int textureIndex)
    {
        super(blockId, textureIndex, Material.rock);
    }

    public final int idDropped(int metadata, Random random)
    {
        return Block.cobblestone.blockID;
    }
}
