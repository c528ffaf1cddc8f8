/*
 * Keeps loaded chunks in a fixed 64 by 64 by 4 array, indexed by the low bits of each chunk's X, Z
 * and Y. A chunk is read from its own NBT file under the save directory; if it has no file yet, it
 * is taken from the parent provider and saved at once. A slot holds one chunk at a time, so
 * asking for a different chunk in the same slot first unloads and saves the old one. Each newly
 * placed chunk may complete 2 by 2 squares of loaded chunks, and those squares are populated
 * through the parent. A separate pass writes modified chunks back, and the world's sizeOnDisk
 * tracks the size of the written files.
 */
package net.minecraft.game.world.chunk;

import com.data.nbt.NBTTagCompound;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import net.minecraft.a.a.World;
import net.minecraft.client.CompressedStreamTools;

public final class ChunkProvider implements IChunkProvider {
    private File saveDirectory;
    private World world;
    private IChunkProvider parentProvider;
    /**
     * A chunk at (x, z, y) goes in slot [x & 63][z & 63][y & 3]; the chunk's own stored position
     * tells which of the many coordinates sharing that slot it is.
     */
    private Chunk chunk3d[][][] = new Chunk[64][64][4];

    public ChunkProvider(World world, File saveDir, IChunkProvider provider) {
        this.world = world;
        this.parentProvider = provider;
        this.saveDirectory = saveDir;
    }

    @Override
    public final boolean chunkExists(long chunkX, long chunkZ, int chunkY) {
        // Masking keeps indexes in range even for negative coordinates: chunkX -1 gives 63, chunkX
        // 70 gives 6, and chunkY 5 gives 1.
        int arrayX = (int) chunkX & 0x3f;
        int arrayY = chunkY & 3;
        int arrayZ = (int) chunkZ & 0x3f;

        if (chunk3d[arrayX][arrayZ][arrayY] != null) {
            Chunk chunk = chunk3d[arrayX][arrayZ][arrayY];
            // A filled slot may hold another chunk with the same low bits, so all three full
            // coordinates must match.
            if (chunkX == chunk.xPosition && chunkZ == chunk.zPosition && chunkY == chunk.yPos) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Chunk provideChunk(long chunkX, long chunkZ, int chunkY) {
        int arrayX = (int) (chunkX) & 0x3f;
        int arrayY = (chunkY) & 3;
        int arrayZ = (int) (chunkZ) & 0x3f;

        if (!chunkExists(chunkX, chunkZ, chunkY)) {
            // Evicts the chunk now occupying this slot and saves it before it is overwritten.
            if (chunk3d[arrayX][arrayZ][arrayY] != null) {
                chunk3d[arrayX][arrayZ][arrayY].onChunkUnload();
                saveChunk(chunk3d[arrayX][arrayZ][arrayY]);
            }

            Chunk chunk;
            if ((chunk = loadChunk(chunkX, chunkZ, chunkY)) == null) {
                chunk = parentProvider.provideChunk(chunkX, chunkZ, chunkY);
                // A newly generated chunk is written at once, so a later eviction or reload finds
                // a file for it.
                saveChunk(chunk);
            }

            chunk3d[arrayX][arrayZ][arrayY] = chunk;

            if (chunk3d[arrayX][arrayZ][arrayY] != null) {
                chunk3d[arrayX][arrayZ][arrayY].onChunkLoad();
            }

            // Populating chunk (x, z) needs (x, z), (x+1, z), (x, z+1) and (x+1, z+1) loaded; each
            // block checks one of the four squares the new chunk belongs to. For example, loading
            // (5, 7) while (6, 7), (5, 8) and (6, 8) are present populates (5, 7).
            if (chunkExists(chunkX + 1, chunkZ + 1, chunkY) && chunkExists(chunkX, chunkZ + 1, chunkY)
                    && chunkExists(chunkX + 1, chunkZ, chunkY)) {
                populate(this, chunkX, chunkZ, chunkY);
            }

            if (chunkExists(chunkX - 1, chunkZ + 1, chunkY) && chunkExists(chunkX, chunkZ + 1, chunkY)
                    && chunkExists(chunkX - 1, chunkZ, chunkY)) {
                populate(this, chunkX - 1, chunkZ, chunkY);
            }

            if (chunkExists(chunkX + 1, chunkZ - 1, chunkY) && chunkExists(chunkX, chunkZ - 1, chunkY)
                    && chunkExists(chunkX + 1, chunkZ, chunkY)) {
                populate(this, chunkX, chunkZ - 1, chunkY);
            }

            if (chunkExists(chunkX - 1, chunkZ - 1, chunkY) && chunkExists(chunkX, chunkZ - 1, chunkY)
                    && chunkExists(chunkX - 1, chunkZ, chunkY)) {
                populate(this, chunkX - 1, chunkZ - 1, chunkY);
            }
        }

        return chunk3d[arrayX][arrayZ][arrayY];
    }

    private File getChunkFile(long chunkX, long chunkZ, int chunkY) {
        String file;
        if (chunkY == 0) {
            // Names are in base 36 and leave out Y for layer 0: chunkX 37 and chunkZ -1 give
            // c.11.-1.dat in directories 11/1r, since 37 & 63 = 37 and -1 & 63 = 63.
            file = "c." + Long.toString(chunkX, 36) + "." + Long.toString(chunkZ, 36) + ".dat";
        } else {
            file = "c." + Long.toString(chunkX, 36) + "." + Integer.toString(chunkY, 36) + "."
                    + Long.toString(chunkZ, 36) + ".dat";
        }
        String dirPathX = Long.toString(chunkX & 0x3f, 36);
        String dirPathZ = Long.toString(chunkZ & 0x3f, 36);        
        
        File tmp = new File(this.saveDirectory, dirPathX);
        // Both directory levels are created on every call, reads included.
        tmp.mkdirs();
        
        tmp = new File(tmp, dirPathZ);
        tmp.mkdirs();
        
        return new File(tmp, file);
    }

    private Chunk loadChunk(long chunkX, long chunkZ, int chunkY) {
    	File file = getChunkFile(chunkX, chunkZ, chunkY);
        // Returns null when the file is missing, which makes provideChunk fall back to the parent
        // provider. A file that fails to read stops with an exception, so it is not saved over.
        if (file.exists())
            try {
                FileInputStream fos = new FileInputStream(file);
                NBTTagCompound base = CompressedStreamTools.makeInputStream(fos);
                return Chunk.readFromNBT(world, base.getCompoundTag("Level"));
            } catch (Exception e) {
            	System.out.println("Error in reading chunk thingy" + chunkX+ " " + chunkZ);
                throw new IllegalStateException("Cannot read " + file, e);
            }
        return null;
    }

    /**
     * Returns false when the file could not be written.
     */
    private boolean saveChunk(Chunk chunk) {    	
    	File file = getChunkFile(chunk.xPosition, chunk.zPosition, chunk.yPos);
    	
    	if (file.exists()) {
    		// The old file's size is taken away before writing and the new size added afterwards,
    		// so sizeOnDisk changes by the difference.
    		world.sizeOnDisk = world.sizeOnDisk - file.length();
    	}
    	
    	try {
            FileOutputStream fos = new FileOutputStream(file);
            NBTTagCompound tag = new NBTTagCompound();
            NBTTagCompound compoundTag = new NBTTagCompound();
            // Chunk data sits under a Level tag, the same key loadChunk reads.
            tag.setTag("Level", compoundTag);
            chunk.writeToNBT(compoundTag);
            CompressedStreamTools.writeCompressed(tag, fos);
        } catch (Exception ex) {
            System.out.println("Is there a problem in whatever the fuck this is?");
            ex.printStackTrace();
            return false;
        } finally {
            // Whatever the file holds now counts, a partly written one included.
            world.sizeOnDisk = world.sizeOnDisk + file.length();
        }
        return true;
    }

    @Override
    public final void populate(IChunkProvider chunkProvider, long chunkX, long chunkZ, int chunkY) {
        // If the chunk is not cached, fetching it here can itself trigger population of its
        // neighbours.
        Chunk chunk = provideChunk(chunkX, chunkZ, chunkY);

        // The flag is set before delegating, so a chunk already marked is skipped on any later
        // call.
        if (!chunk.isTerrainPopulated) {
        	chunk.isTerrainPopulated = true;
            parentProvider.populate(chunkProvider, chunkX, chunkZ, chunkY);
        }
    }

    /**
     * Saves chunks that need saving; unless nosave is set, stops after ten chunks.
     */
    @Override
    public final void saveChunks(boolean nosave) {
        int lolNumber = 0;
    	
        // Slots are scanned by X index, then Z, then layer, so a capped pass saves the earliest
        // slots that need saving first.
        for (int u = 0; u < 64; u++) {
            for (int o = 0; o < 64; o++) {
                for (int e = 0; e < 4; e++) {
                    if (chunk3d[u][o][e] != null) {
                        if (chunk3d[u][o][e].needsSaving(nosave)) {
                            // Clears isModified only once the chunk has been written, so a failed
                            // write is tried again on the next pass.
                            chunk3d[u][o][e].isModified = !saveChunk(chunk3d[u][o][e]);
                            lolNumber++;
                            if (lolNumber == 10) {
                            	if (nosave == false) {
                            		return;
                            	}
                            }
                        }

                    }
                }
            }
        }
    }

}
