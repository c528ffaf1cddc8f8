/*
 * Wooden block that always uses id 47 and 35 as its texture argument, ignoring both constructor
 * arguments. Sides 0 and 1, and any lower side value, show texture 4; every other side shows the
 * block's own index.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;

public final class BlockBookshelf extends Block
{
    public BlockBookshelf(int btype, int memes)
    {
        super(47, 35, Material.wood);
    }

    /**
     * returns the block's texture based on the side being looked at
     */
    @Override
    public final int getTextureFromSide(int side)
    {
        if (side <= 1)
        {
            return 4;
        }
        else
        {
            return this.blockIndexInTexture;
        }
    }
}
