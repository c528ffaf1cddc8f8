/*
 * Explosive block that never drops itself; when broken or caught in an explosion, it spawns a fuse
 * entity at the block's centre carrying dropChance, and plays the fuse sound only when broken.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.game.entity.explosion.EntityTNTPrimed;
import net.minecraft.a.a.World;
import net.minecraft.game.world.material.Material;

public final class BlockTNT extends Block
{
    public float dropChance;

    public BlockTNT(int blockId, int textureIndex, float chance)
    {
        super(blockId, textureIndex, Material.tnt);
        dropChance = chance;
    }

    /**
     * The bottom is two textures past the base index, the top one past, and the sides use the
     * base.
     */
    public final int getTextureFromSide(int side)
    {
        if(side == 0)
        {
            return blockIndexInTexture + 2;
        }
        if(side == 1)
        {
            return blockIndexInTexture + 1;
        } else
        {
            return blockIndexInTexture;
        }
    }

    public final int getDropped(Random random)
    {
        return 0;
    }

    public final void afterExplosion(World world, long x, int y, long z)
    {
        EntityTNTPrimed fuseEntity = new EntityTNTPrimed(world, (double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, dropChance);
        // shortened, randomized fuse when set off by another explosion
        fuseEntity.fuse = world.rand.nextInt(fuseEntity.fuse / 4) + fuseEntity.fuse / 8;
        world.entityJoinedWorld(fuseEntity);
    }

    public final void onBlockDestroyedByPlayer(World world, long x, int y, long z, int metadata)
    {
        EntityTNTPrimed fuseEntity = new EntityTNTPrimed(world, (double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, dropChance);
        world.entityJoinedWorld(fuseEntity);
        world.playSoundAtEntity(fuseEntity, "random.fuse", 1.0F, 1.0F);
    }
}
