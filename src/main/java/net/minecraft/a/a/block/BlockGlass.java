/*
 * A transparent block built with id 20, texture 49 and the given material.
 */
package net.minecraft.a.a.block;

import net.minecraft.game.world.material.Material;

public final class BlockGlass extends BlockTransparent
{

    public BlockGlass(int id, int textureIndex, Material material, boolean flag)
    {
        super(20, 49, material, false);
    }
}
