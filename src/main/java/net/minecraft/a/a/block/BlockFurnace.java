/*
 * A rock furnace block in lit and unlit forms, backed by a furnace tile entity that the player's
 * furnace screen opens on activation; the tile entity swaps the two forms as its fire starts and
 * goes out. On placement, and whenever its texture is asked for while
 * metadata is 0, it picks a facing from the four horizontal neighbours and hands it to the world.
 * The texture and the smoke and flame particles of a lit furnace both follow that facing, and top
 * and bottom show stone.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.game.world.block.tileentity.TileEntity;
import net.minecraft.game.world.block.tileentity.TileEntityFurnace;
import net.minecraft.game.world.material.Material;
import net.minecraft.a.entity.player.EntityPlayer;

public final class BlockFurnace extends BlockContainer {

    /**
     * Chooses the front face's texture and whether particles spawn.
     */
    private final boolean burning;

    protected BlockFurnace(int id, boolean lit) {
        super(id, Material.rock);
        this.burning = lit;
        this.blockIndexInTexture = 45;
    }

    @Override
    public final void onBlockPlaced(World world, long x, int y, long z) {
        super.onBlockPlaced(world, x, y, z);
        updateFacing(world, x, y, z);
    }

    /**
     * Starts at facing 3 and lets later checks override earlier ones, so the west/east pair wins
     * over north/south; for example a opaqueCubeLookup block to the west and none to the east gives 5 even
     * if north is also set. The result is passed to world.placeBlock for this position.
     */
    private static void updateFacing(World world, long x, int y, long z) {
        int blockNorth = world.getBlockId(x, y, z - 1L);
        int blockSouth = world.getBlockId(x, y, z + 1L);
        int blockWest = world.getBlockId(x - 1L, y, z);
        int blockEast = world.getBlockId(x + 1L, y, z);
        int facing = 3;

        if (opaqueCubeLookup[blockNorth] && !opaqueCubeLookup[blockSouth]) {
            facing = 3;
        }

        if (opaqueCubeLookup[blockSouth] && !opaqueCubeLookup[blockNorth]) {
            facing = 2;
        }

        if (opaqueCubeLookup[blockWest] && !opaqueCubeLookup[blockEast]) {
            facing = 5;
        }

        if (opaqueCubeLookup[blockEast] && !opaqueCubeLookup[blockWest]) {
            facing = 4;
        }

        world.placeBlock(x, y, z, facing);
    }

    @Override
    public final int getBlockTexture(World world, long x, int y, long z, int side) {
        // Sides 0 and 1 are bottom and top, which use the stone texture.
        if (side == 1 || side == 0) {
            return Block.stone.blockIndexInTexture;
        }

        int metadata = world.getBlockMetadata(x, y, z);
        // Metadata 0 means no facing has been read yet, so it is computed and read again before
        // use.
        if (metadata == 0) {
            updateFacing(world, x, y, z);
            metadata = world.getBlockMetadata(x, y, z);
        }

        // Only the side matching the stored facing gets the front texture: 16 past the base index
        // when burning, one below it otherwise.
        if (side != metadata) {
            return blockIndexInTexture;
        }

        return burning ? blockIndexInTexture + 16 : blockIndexInTexture - 1;
    }

    @Override
    public final void randomDisplayTick(World world, long x, int y, long z, Random random) {
        if (!burning) {
            return;
        }

        int metadata = world.getBlockMetadata(x, y, z);
        // Particles start from the block centre at a random height in the lower 6/16 of the block,
        // then are pushed 0.52 out past the front face with a random sideways offset in [-0.3,
        // 0.3).
        float centerX = x + 0.5F;
        float particleY = y + random.nextFloat() * 6.0F / 16.0F;
        float centerZ = z + 0.5F;
        float offset = random.nextFloat() * 0.6F - 0.3F;

        // Facing 4 is the -x face, 5 the +x, 2 the -z and 3 the +z; any other metadata spawns
        // nothing.
        if (metadata == 4) {
            world.spawnParticle("smoke", (double) (centerX - 0.52F), (double) particleY, (double) (centerZ + offset), 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", (double) (centerX - 0.52F), (double) particleY, (double) (centerZ + offset), 0.0D, 0.0D, 0.0D);
        } else if (metadata == 5) {
            world.spawnParticle("smoke", (double) (centerX + 0.52F), (double) particleY, (double) (centerZ + offset), 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", (double) (centerX + 0.52F), (double) particleY, (double) (centerZ + offset), 0.0D, 0.0D, 0.0D);
        } else if (metadata == 2) {
            world.spawnParticle("smoke", (double) (centerX + offset), (double) particleY, (double) (centerZ - 0.52F), 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", (double) (centerX + offset), (double) particleY, (double) (centerZ - 0.52F), 0.0D, 0.0D, 0.0D);
        } else if (metadata == 3) {
            world.spawnParticle("smoke", (double) (centerX + offset), (double) particleY, (double) (centerZ + 0.52F), 0.0D, 0.0D, 0.0D);
            world.spawnParticle("flame", (double) (centerX + offset), (double) particleY, (double) (centerZ + 0.52F), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public final int getTextureFromSide(int side) {
        if (side == 1) {
            return Block.stone.blockID;
        } else if (side == 0) {
            return Block.stone.blockID;
        } else {
            // Without world data, side 3 is treated as the front and shown with the unlit front
            // texture one below the base index.
            return side == 3 ? blockIndexInTexture - 1 : blockIndexInTexture;
        }
    }

    @Override
    public final boolean onBlockActivated(World world, long x, int y, long z, EntityPlayer player) {
        // The cast expects the tile entity here to be the furnace one made by createTileEntity;
        // the method always returns true.
        player.openFurnace((TileEntityFurnace) world.getBlockTileEntity(x, y, z));
        return true;
    }

    /** Swaps the furnace there to its lit or unlit form, keeping its facing and its tile entity. */
    public static void setFurnaceLit(World world, long x, int y, long z, boolean lit) {
        int metadata = world.getBlockMetadata(x, y, z);
        TileEntity tileEntity = world.getBlockTileEntity(x, y, z);
        world.setBlockWithNotify(x, y, z, lit ? Block.furnaceOn.blockID : Block.furnaceOff.blockID);
        world.placeBlock(x, y, z, metadata);
        world.setBlockTileEntity(x, y, z, tileEntity);
    }

    @Override
    protected final TileEntity createTileEntity() {
        return new TileEntityFurnace();
    }
}
