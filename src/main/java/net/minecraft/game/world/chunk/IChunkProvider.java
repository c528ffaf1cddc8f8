/*
 * Declares chunk source operations: an existence check, fetching, population, and a pass taking a
 * nosave flag.
 */
package net.minecraft.game.world.chunk;

public interface IChunkProvider {
	boolean chunkExists(long chunkX, long chunkZ, int chunkY);

    Chunk provideChunk(long chunkX, long chunkZ, int chunkY);

    void populate(IChunkProvider chunkProvider,  long chunkX, long chunkZ, int chunkY);

    void saveChunks(boolean nosave);
}
