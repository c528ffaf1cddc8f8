/*
 * Mineral block whose top and bottom textures sit 16 before and 16 after its side texture; with
 * index 40, the top uses 24 and the bottom uses 56.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;

public final class BlockOreBlock extends Block
{
    public BlockOreBlock(int blockId, int textureIndex)
    {
        super(blockId, Material.minable);
        blockIndexInTexture = textureIndex;
    }

    public final int getTextureFromSide(int side)
    {
        if(side == 1)
        {
            return blockIndexInTexture - 16;
        }
        if(side == 0)
        {
            return blockIndexInTexture + 16;
        } else
        {
            return blockIndexInTexture;
        }
    }
}
