/*
 * Chest block backed by a TileEntityChest that pairs visually and in storage with chests in
 * adjacent X or Z cells. getBlockTexture chooses each face from neighbouring block ids and their
 * Block.opaqueCubeLookup flags, so a lone chest turns its front away from a flagged neighbour and a pair
 * draws two matching halves. Removal scatters the contents as item entities before BlockContainer
 * deletes the tile entity. Activation opens the chest's own inventory, or an InventoryLargeChest chain over
 * adjacent chests, unless an opaque cube sits above any of them.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.IInventory;
import net.minecraft.a.InventoryLargeChest;
import net.minecraft.a.a.World;
import net.minecraft.game.world.block.tileentity.TileEntity;
import net.minecraft.game.world.block.tileentity.TileEntityChest;
import net.minecraft.game.world.material.Material;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.item.ItemStack;

public final class BlockChest extends BlockContainer
{
    /**
     * Shared generator for drop positions, drop amounts and drop motion.
     */
    private Random random = new Random();

    protected BlockChest(int btype)
    {
        // The btype argument is ignored, so the id is always 54.
        super(54, Material.wood);
        // Base texture 26. Top and bottom use base-1, a lone chest's front uses base+1, and paired
        // faces use base+16 or base+32 plus an offset.
        this.blockIndexInTexture = 26;
    }

    @Override
    public final int getBlockTexture(World world, long x, int y, long z, int side)
    {
        if (side == 1)
        {
            return this.blockIndexInTexture - 1;
        }

        if (side == 0)
        {
            return this.blockIndexInTexture - 1;
        }

        // The neighbour ids in order are z-1, z+1, x-1 and x+1.
        int testI = world.getBlockId(x, y, z - 1L);
        int testIPlusOne = world.getBlockId(x, y, z + 1L);
        int testIMinusOne = world.getBlockId(x - 1L, y, z);
        int testIPlusOneReally = world.getBlockId(x + 1L, y, z);

        // This branch runs when there is no chest along Z.
        if (testI != this.blockID && testIPlusOne != this.blockID)
        {
            // With no chest along X either, the chest stands alone.
            if (testIMinusOne != this.blockID && testIPlusOneReally != this.blockID)
            {
                // single chest: the front faces away from the solid neighbour
                int frontSide = 3;

                // Later checks overwrite earlier ones, so X-side flags win. For example, flags at
                // z+1 and x-1 with none opposite give side 5.
                if (Block.opaqueCubeLookup[testI] && !Block.opaqueCubeLookup[testIPlusOne])
                {
                    frontSide = 3;
                }

                if (Block.opaqueCubeLookup[testIPlusOne] && !Block.opaqueCubeLookup[testI])
                {
                    frontSide = 2;
                }

                if (Block.opaqueCubeLookup[testIMinusOne] && !Block.opaqueCubeLookup[testIPlusOneReally])
                {
                    frontSide = 5;
                }

                if (Block.opaqueCubeLookup[testIPlusOneReally] && !Block.opaqueCubeLookup[testIMinusOne])
                {
                    frontSide = 4;
                }

                // With base 26, the front face gets 27 and the other faces get 26.
                return side == frontSide ? this.blockIndexInTexture + 1 : this.blockIndexInTexture;
            }
            else if (side != 4 && side != 5)
            {
                // For a pair along X, the long faces 2 and 3 show halves, while faces 4 and 5 show
                // the plain base.
                int offset = 0;

                if (testIMinusOne == this.blockID)
                {
                    // The +X half starts with offset -1, so the two halves take neighbouring
                    // texture indices.
                    offset = -1;
                }

                // The partner's Z neighbours also count toward which long face becomes the front.
                long otherX = testIMinusOne == this.blockID ? x - 1L : x + 1L;
                int otherNorth = world.getBlockId(otherX, y, z - 1L);
                int otherSouth = world.getBlockId(otherX, y, z + 1L);

                if (side == 3)
                {
                    // Side 3 mirrors the offset, turning 0 into -1 and -1 into 0, so each half
                    // matches from both faces.
                    offset = -1 - offset;
                }

                // x is reused to hold the chosen front side, which defaults to 3.
                x = 3L;

                if ((Block.opaqueCubeLookup[testI] || Block.opaqueCubeLookup[otherNorth]) && !Block.opaqueCubeLookup[testIPlusOne] && !Block.opaqueCubeLookup[otherSouth])
                {
                    x = 3L;
                }

                if ((Block.opaqueCubeLookup[testIPlusOne] || Block.opaqueCubeLookup[otherSouth]) && !Block.opaqueCubeLookup[testI] && !Block.opaqueCubeLookup[otherNorth])
                {
                    x = 2L;
                }

                // With base 26, the front gets 42 or 41 and the back gets 58 or 57, depending on
                // offset.
                return side == x ? this.blockIndexInTexture + 16 + offset : this.blockIndexInTexture + 32 + offset;
            }
            else
            {
                return this.blockIndexInTexture;
            }
        }
        else if (side != 2 && side != 3)
        {
            // For a pair along Z, the same scheme applies to faces 4 and 5, with z-1 as the
            // offset-setting partner.
            int offset = 0;

            if (testI == this.blockID)
            {
                offset = -1;
            }

            long otherZ = testI == this.blockID ? z - 1L : z + 1L;
            int otherWest = world.getBlockId(x - 1L, y, otherZ);
            int otherEast = world.getBlockId(x + 1L, y, otherZ);

            if (side == 4)
            {
                offset = -1 - offset;
            }

            // x again holds the chosen front side, which defaults to 5 here.
            x = 5L;

            if ((Block.opaqueCubeLookup[testIMinusOne] || Block.opaqueCubeLookup[otherWest]) && !Block.opaqueCubeLookup[testIPlusOneReally] && !Block.opaqueCubeLookup[otherEast])
            {
                x = 5L;
            }

            if ((Block.opaqueCubeLookup[testIPlusOneReally] || Block.opaqueCubeLookup[otherEast]) && !Block.opaqueCubeLookup[testIMinusOne] && !Block.opaqueCubeLookup[otherWest])
            {
                x = 4L;
            }

            return side == x ? this.blockIndexInTexture + 16 + offset : this.blockIndexInTexture + 32 + offset;
        }
        else
        {
            // The short faces 2 and 3 of a Z pair show the plain base.
            return this.blockIndexInTexture;
        }
    }

    @Override
    public final int getTextureFromSide(int side)
    {
        // This variant works without a world: top and bottom use base-1, and side 3 is treated as
        // the front.
        if (side == 1)
        {
            return this.blockIndexInTexture - 1;
        }
        else if (side == 0)
        {
            return this.blockIndexInTexture - 1;
        }
        else
        {
            return side == 3 ? this.blockIndexInTexture + 1 : this.blockIndexInTexture;
        }
    }

    @Override
    public final boolean canPlaceBlockAt(World world, long x, int y, long z)
    {
        int chestNeighbours = 0;

        if (world.getBlockId(x - 1L, y, z) == this.blockID)
        {
            ++chestNeighbours;
        }

        if (world.getBlockId(x + 1L, y, z) == this.blockID)
        {
            ++chestNeighbours;
        }

        if (world.getBlockId(x, y, z - 1L) == this.blockID)
        {
            ++chestNeighbours;
        }

        if (world.getBlockId(x, y, z + 1L) == this.blockID)
        {
            ++chestNeighbours;
        }

        // Placement is allowed whatever the number of adjacent chests.
        return true;
    }

    private boolean isPartOfLargeChest(World world, long x, int y, long z)
    {
        // True only when this cell is a chest and at least one of its four horizontal neighbours
        // is also a chest.
        return world.getBlockId(x, y, z) == this.blockID && (world.getBlockId(x - 1L, y, z) == this.blockID || world.getBlockId(x + 1L, y, z) == this.blockID || world.getBlockId(x, y, z - 1L) == this.blockID || world.getBlockId(x, y, z + 1L) == this.blockID) ? true : false;
    }

    @Override
    public final void onBlockRemoved(World world, long x, int y, long z)
    {
        TileEntityChest iinventory;

        try
        {
            // A tile entity of another type makes the cast throw, which is handled below.
            iinventory = (TileEntityChest)world.getBlockTileEntity(x, y, z);
        }
        catch (Exception exception)
        {
            // Returning here drops nothing and also skips the super call at the end.
            System.out.println("DELETING ITEMS!?! FUCK YOU SAM!!!!!!");
            return;
        }

        for (int slot = 0; slot < iinventory.getSize(); ++slot)
        {
            ItemStack itemstack = iinventory.getStack(slot);

            if (itemstack == null)
            {
                continue;
            }

            // One offset in 0.1..0.9 is chosen per slot, so every drop from that slot starts at
            // the same point inside the block.
            double offsetX = this.random.nextFloat() * 0.8F + 0.1F;
            double offsetY = this.random.nextFloat() * 0.8F + 0.1F;
            double offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

            while (itemstack.stackSize > 0)
            {
                // Each drop holds 10..30 items, clamped to what remains. For example, a stack of
                // 45 that draws 25 and then 28 drops 25 and then 20.
                int dropCount = this.random.nextInt(21) + 10;

                if (dropCount > itemstack.stackSize)
                {
                    dropCount = itemstack.stackSize;
                }

                // The chest's own stack object is decremented in place until it reaches zero.
                itemstack.stackSize -= dropCount;
                ItemStack entityitem = new ItemStack(itemstack.itemId, dropCount, itemstack.itemDamage);
                EntityItem entityitem1 = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, entityitem);
                float spread = 0.05F;
                // Gaussian motion scaled by 0.05 on each axis, plus 0.2 upward, spreads the drops.
                entityitem1.motionZ = (float)this.random.nextGaussian() * spread;
                entityitem1.motionY = (float)this.random.nextGaussian() * spread + 0.2F;
                entityitem1.motionX = (float)this.random.nextGaussian() * spread;
                world.entityJoinedWorld(entityitem1);
            }
        }

        // The base class deletes the tile entity only after all drops have been spawned.
        super.onBlockRemoved(world, x, y, z);
    }

    @Override
    public final boolean onBlockActivated(World world, long x, int y, long z, EntityPlayer entityplayer)
    {
        // The tile entity at this cell starts the inventory chain.
        IInventory iinventory = (TileEntityChest)world.getBlockTileEntity(x, y, z);

        // a solid block above this chest or its other half keeps it closed
        if (world.isBlockOpaqueCube(x, y + 1, z))
        {
            return true;
        }
        else if (world.getBlockId(x - 1L, y, z) == this.blockID && world.isBlockOpaqueCube(x - 1L, y + 1, z))
        {
            return true;
        }
        else if (world.getBlockId(x + 1L, y, z) == this.blockID && world.isBlockOpaqueCube(x + 1L, y + 1, z))
        {
            return true;
        }
        else if (world.getBlockId(x, y, z - 1L) == this.blockID && world.isBlockOpaqueCube(x, y + 1, z - 1L))
        {
            return true;
        }
        else if (world.getBlockId(x, y, z + 1L) == this.blockID && world.isBlockOpaqueCube(x, y + 1, z + 1L))
        {
            return true;
        }
        else
        {
            // Each match wraps the chain built so far. Partners at x-1 and z-1 go before it and
            // partners at x+1 and z+1 go after it, so slot order runs from lower coordinates to
            // higher ones.
            if (world.getBlockId(x - 1L, y, z) == this.blockID)
            {
                iinventory = new InventoryLargeChest("Large chest", (IInventory)world.getBlockTileEntity(x - 1L, y, z), iinventory);
            }

            if (world.getBlockId(x + 1L, y, z) == this.blockID)
            {
                iinventory = new InventoryLargeChest("Large chest", iinventory, (IInventory)world.getBlockTileEntity(x + 1L, y, z));
            }

            if (world.getBlockId(x, y, z - 1L) == this.blockID)
            {
                iinventory = new InventoryLargeChest("Large chest", (IInventory)world.getBlockTileEntity(x, y, z - 1L), iinventory);
            }

            if (world.getBlockId(x, y, z + 1L) == this.blockID)
            {
                iinventory = new InventoryLargeChest("Large chest", iinventory, (IInventory)world.getBlockTileEntity(x, y, z + 1L));
            }

            entityplayer.openInventory(iinventory);
            return true;
        }
    }

    @Override
    protected final TileEntity createTileEntity()
    {
        // Placement through BlockContainer stores this fresh, empty chest at the block's position.
        return new TileEntityChest();
    }
}
