/*
 * Holds one loaded world: it reads and writes level.dat, maps long block coordinates onto
 * 16x128x16 chunks served by a chunk provider, and runs the per-tick simulation. Block reads and
 * writes go through getChunkFromChunkCoords after a vertical range check against depthLimit and
 * heightLimit. Changes fan out to the registered IWorldAccess listeners and to the six
 * neighbouring blocks. Light changes are queued as boxes in lightingUpdates, merged where they
 * touch, and worked off by updateLighting. tick advances time and sky darkness, fires queued and
 * random block ticks, and saves every 200 ticks, while updateEntities keeps each entity registered
 * in the chunk that contains it; the player field must be set before tick or playSoundAtEntity
 * runs.
 */
package net.minecraft.a.a;

import com.data.nbt.NBTTagCompound;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import math.MathHelper;

import net.minecraft.a.a.block.Block;
import net.minecraft.game.world.block.tileentity.TileEntity;
import net.minecraft.game.world.chunk.Chunk;
import net.minecraft.game.world.chunk.ChunkProvider;
import net.minecraft.game.world.chunk.IChunkProvider;
import net.minecraft.game.world.material.Material;
import net.minecraft.a.a.stuffIdontcareabout.PathFinder;
import net.minecraft.a.a.worldgen.ChunkProviderGenerate;
import net.minecraft.a.entity.Entity;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.game.vec.MovingObjectPosition;
import net.minecraft.game.vec.Vec3D;
import net.minecraft.client.CompressedStreamTools;
import net.minecraft.client.renderer.RenderGlobal;

public class World {
	/**
	 * Pending light recalculation boxes (LightingUpdate). updateLighting takes them from the end,
	 * and scheduleLightingUpdate only looks at the last four when merging, so recent entries are
	 * the ones merged into and processed first.
	 */
	private List lightingUpdates;
	/**
	 * Entities ticked by updateEntities, which also removes dead ones. Entries must also be
	 * registered in their chunk, as entityJoinedWorld does, for chunk-based lookups to find them.
	 */
	public List loadedEntities;
	/**
	 * Scheduled block ticks. tick takes entries from the head and re-appends those still waiting,
	 * so a LinkedList keeps both ends cheap.
	 */
	private List scheduledTicks;
	public List tileEntityList = new ArrayList();
	public long worldTime = 0;
	private long skyColor = 10079487L;
	private long fogColor = 11587839L;
	private long cloudColor = 16777215L;
	/**
	 * Sky darkness from 0 to 13, set by tick. Light reads subtract it from sky light, and
	 * isDaytime compares it against 8.
	 */
	private int skylightSubtracted = 0;
	/**
	 * State of the generator that picks random-tick positions in tick. It is seeded from a fresh
	 * Random, and randomIncrement is added on each step.
	 */
	private int randomValue;
	private int randomIncrement;
	/**
	 * Maps a light level 0..15 to a brightness factor; filled once by the static block at the end
	 * of the class.
	 */
	private static float lightBrightnessTable[] = new float[16];
	/**
	 * Read without a null check by tick, playSoundAtEntity and countChunkEntities, so it must be
	 * assigned before they run.
	 */
	public Entity player;
	public int difficulty;
	public final PathFinder pathFinder;
	public Random rand;
	/** The spawn point, saved under SpawnX, SpawnY and SpawnZ. */
	public int spawnX;
	public int spawnY;
	public int spawnZ;
	/**
	 * True when no level.dat existed as the constructor started; it is set before the constructor
	 * writes one.
	 */
	public boolean newWorld;
	private List worldAccessList;
	private IChunkProvider terrainGen;
	private File saveDirectory;
	/**
	 * Zero means no seed yet; the constructor keeps drawing until it gets a nonzero value.
	 */
	private long seed;
	/**
	 * Player compound read from level.dat, kept until joinPlayerInWorld applies it once.
	 */
	private NBTTagCompound playerData;
	public long sizeOnDisk;
	/**
	 * While true, the stored time is dropped on load, the celestial angle stays 0 and tick uses a
	 * fixed sky brightness. Field initializers run before the constructor body, so the load path
	 * already sees true.
	 */
	public boolean permaDay = true;

	public List droppedItemList;
	/**
	 * Blocks at y >= heightLimit read as air (0) and cannot be written; blocks with y < depthLimit
	 * read as moving lava. The constructor sets these to Integer.MAX_VALUE and Integer.MIN_VALUE,
	 * so by default only y = Integer.MAX_VALUE is out of range.
	 */
	public int heightLimit;
	public int depthLimit;

	/**
	 * Looks up saves/worldName/level.dat under the given directory and returns its Data compound.
	 * Returns null if the folder or file is missing or if the read throws. Unlike the constructor,
	 * this path adds the saves folder itself.
	 */
	public static NBTTagCompound getLevelData(File baseDirectory, String worldName) {
		baseDirectory = new File(baseDirectory, "saves");
		baseDirectory = new File(baseDirectory, worldName);
		if (!baseDirectory.exists()) {
			return null;
		} else {
			baseDirectory = new File(baseDirectory, "level.dat");
			if (baseDirectory.exists()) {
				try {
					return CompressedStreamTools.makeInputStream(new FileInputStream(baseDirectory)).getCompoundTag("Data");
				}
				catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Deletes saves/worldname under the given directory together with all its contents; a missing
	 * folder is a no-op.
	 */
	public static void deleteWorldDirectory(File outElsewhere, String worldname) {
		File file = new File(outElsewhere, "saves");
		file = new File(file, worldname);
		if (!file.exists()) {
			return;
		} else {
			// The contents are removed first because File.delete does not remove a non-empty
			// directory.
			listDirectoryFiles(file.listFiles());
			file.delete();
		}
	}

	/**
	 * Works depth-first: at each level, a subdirectory's children are deleted before the
	 * subdirectory itself.
	 */
	private static void listDirectoryFiles(File[] files) {
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				listDirectoryFiles(files[i].listFiles());
			}

			files[i].delete();
		}
	}

	/**
	 * Opens or creates the world at outElsewhere/worldName, with no saves folder added here. It
	 * loads level.dat if present, builds the chunk provider from the seed and writes level.dat
	 * straight away.
	 */
	public World(File outElsewhere, String worldName) {
		this.lightingUpdates = new ArrayList();
		this.loadedEntities = new ArrayList();
		this.scheduledTicks = new LinkedList();
		this.randomValue = (new Random()).nextInt();
		this.randomIncrement = 1013904223;
		this.pathFinder = new PathFinder(this);
		this.rand = new Random();
		this.newWorld = false;
		this.worldAccessList = new ArrayList();
		this.seed = 0L;
		this.sizeOnDisk = 0L;
		// The widest int range, so by default the vertical checks in the getters and setters
		// reject almost nothing.
		this.heightLimit = 2147483647;
		this.depthLimit = 0x80000000;
		outElsewhere.mkdirs();
		this.saveDirectory = new File(outElsewhere, worldName);
		this.saveDirectory.mkdirs();
		File fileAddress = new File(this.saveDirectory, "level.dat");
		// Recorded before anything is written. saveWorld below creates the file, so this is the
		// only point where a new world can be told apart from an existing one.
		this.newWorld = !fileAddress.exists();
		if(fileAddress.exists()) {
			try {
				NBTTagCompound levelData = CompressedStreamTools.makeInputStream(new FileInputStream(fileAddress)).getCompoundTag("Data");
				this.seed = levelData.getLong("RandomSeed");
				this.spawnX = levelData.getInteger("SpawnX");
				this.spawnY = levelData.getInteger("SpawnY");
				this.spawnZ = levelData.getInteger("SpawnZ");
				// permaDay is already true here from its field initializer, so the saved Time is
				// skipped and the world starts at 0.
				if(this.permaDay) {
					this.worldTime = 0L;
				} else {
					this.worldTime = levelData.getLong("Time");
				}
				this.sizeOnDisk = levelData.getLong("SizeOnDisk");
				this.playerData = levelData.getCompoundTag("Player");
			}catch(Exception e) {
				e.printStackTrace();
			} 
		}

		// Runs when no seed was loaded: a new world, a failed read, or a saved seed of 0. It draws
		// a random seed, repeating on 0, and resets the spawn fields to 0, 64 and
		// 0; spawnZ is cleared by the loop's update clause.
		for(; this.seed == 0L; this.spawnZ = 0){
			this.seed = this.rand.nextLong();
			this.spawnX = 0;
			this.spawnY = 64;
		}

		// The provider needs the final seed and the save folder, so it is built only after loading
		// and seeding.
		this.terrainGen = new ChunkProvider(this, this.saveDirectory, new ChunkProviderGenerate(this, this.seed));
		this.saveWorld(false);
	}

	/**
	 * Applies the player data loaded from level.dat, then clears it so a second call does not roll
	 * the player back. It then loads the player's chunk and registers the player with it and the
	 * entity list. player must be set first; any exception is printed and swallowed.
	 */
	public final void joinPlayerInWorld() {
		try {
			if (this.playerData != null) {
				this.player.readFromNBT(this.playerData);
				this.playerData = null;
			}
			// Loads the chunk the player stands in, so that it can take the player.
			this.getBlockId(MathHelper.floor_double_long(this.player.posX), MathHelper.floor_double(this.player.posY), MathHelper.floor_double_long(this.player.posZ));
			this.entityJoinedWorld(this.player);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes level.dat with the seed, spawn, time, size, last-played time and, if present, the
	 * player, under a root Data tag that getLevelData and the constructor read back. It then lets the
	 * chunk provider save, passing fullSave on. A failed file write is printed, and the chunk save
	 * still runs.
	 */
	private void saveWorld(boolean fullSave) {
		File levelFile = new File(this.saveDirectory, "level.dat");
		NBTTagCompound data = new NBTTagCompound();
		data.setLong("RandomSeed", this.seed);
		data.setInteger("SpawnX", this.spawnX);
		data.setInteger("SpawnY", this.spawnY);
		data.setInteger("SpawnZ", this.spawnZ);
		data.setLong("Time", this.worldTime);
		data.setLong("SizeOnDisk", this.sizeOnDisk);
		data.setLong("LastPlayed", System.currentTimeMillis());
		if (this.player != null) {
			NBTTagCompound playerTag = new NBTTagCompound();
			this.player.writeToNBT(playerTag);
			data.setCompoundTag("Player", playerTag);
		}

		NBTTagCompound root = new NBTTagCompound();
		root.setTag("Data", data);

		try {
			CompressedStreamTools.writeCompressed(root, new FileOutputStream(levelFile));
		} catch (Exception e ){
			e.printStackTrace();
		} 

		this.terrainGen.saveChunks(fullSave);
	}

	/**
	 * Splits the long coordinates into chunk indices and local offsets. Example: x = -1, y = 200,
	 * z = 17 gives chunk (-1, 1, 1) through the arithmetic shifts and local (15, 72, 1) through
	 * the masks.
	 */
	public final int getBlockId(long x,int y,long z) {
		Chunk chunk;
		if(y < this.depthLimit) {
			return Block.lavaMoving.blockID;
		} else {
			return y >= this.heightLimit? 0 : (chunk = this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4)).getBlockID((int)x & 15, y & 127,(int)z & 15);
		}
	}

	/**
	 * True only inside the vertical range and when the provider already reports the chunk. Unlike
	 * getBlockId, this checks existence before touching the chunk.
	 */
	public final boolean blockExists(long x, int y, long z) {
		return y < this.depthLimit ? false : (y >= this.heightLimit ? false : (this.chunkExists(x >> 4, y >> 7, z >> 4)));
	}

	private boolean chunkExists(long chunkX, int chunkY, long chunkZ) {
		// The provider takes its arguments as x, z, y, so the order is swapped here and in
		// getChunkFromChunkCoords.
		return this.terrainGen.chunkExists(chunkX,chunkZ,chunkY);
	}

	private Chunk getChunkFromChunkCoords(long chunkX, int chunkY, long chunkZ) {
		return this.terrainGen.provideChunk(chunkX,chunkZ,chunkY);
	}

	/**
	 * Sets the block id without telling listeners or neighbours. The range check short-circuits,
	 * so no chunk is fetched out of range, and the result is whatever the chunk's setBlockID
	 * reports.
	 */
	public final boolean setBlockNot(long x, int y, long z, int blockId) {
		boolean changed = y >= this.depthLimit && y < this.heightLimit && this.getChunkFromChunkCoords(x >> 4, y >> 7, z >> 4).setBlockID((int)x & 15,y & 127,(int)z & 15,blockId);
		return changed;
	}

	/**
	 * Id 0 maps to Material.air. Any other id must have an entry in Block.blocksList, which covers
	 * the lava returned below depthLimit.
	 */
	public final Material getBlockMaterial(long x, int y, long z) {
		int blockId;
		return (blockId = this.getBlockId(x, y, z)) == 0 ? Material.air : Block.blocksList[blockId].blockMaterial;
	}

	/**
	 * An out-of-range y reads as metadata 0.
	 */
	public final int getBlockMetadata(long x, int y, long z) {
		if(y < this.depthLimit) {
			return 0;
		} else if(y >= this.heightLimit) {
			return 0;
		} else {
			Chunk chunk = this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4);
			x &= 15L;
			y &= 127;
			z &= 15L;
			return chunk.getBlockMetadata((int)x, y,(int)z);
		}
	}

	/**
	 * Public wrapper that writes metadata only; neither listeners nor neighbours are told.
	 */
	public final void placeBlock(long x, int y, long z, int metadata) {
		this.setBlock(x, y, z, metadata);
	}

	/**
	 * Sets the metadata, not the block id, and returns false outside the vertical range.
	 */
	private boolean setBlock(long x, int y, long z, int metadata) {
		if(y < this.depthLimit) {
			return false;
		} else if(y >= this.heightLimit) {
			return false;
		} else {
			Chunk chunk = this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4);
			x &= 15L;
			y &= 127;
			z &= 15L;

			chunk.setBlockMetadata((int)x,y,(int)z,metadata);
			return true;
		}
	}

	/**
	 * Sets the id, and only when setBlockNot reports a change, tells every listener about the
	 * block and then each of the six neighbours. Otherwise it returns false with no side effects.
	 */
	public final boolean setBlockWithNotify(long x, int y, long z, int blockId) {
		if(this.setBlockNot(x, y, z, blockId)) {
			for(int i = 0; i < this.worldAccessList.size(); ++i) {
				((IWorldAccess)this.worldAccessList.get(i)).onBlockChanged(x,y,z);
			}

			this.notifyBlocksOfNeighborChange(x, y, z, blockId);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Swaps the bounds so that minY <= maxY, then reports a one-column region from x,z to x,z. The
	 * y bounds are cast to int, so values outside int range wrap.
	 */
	public final void markBlocksDirty(long x, long z, long minY, long maxY) {
		long swap;
		if(minY > maxY) {
			swap = maxY;
			maxY = minY;
			minY = swap;
		}

		for(int i = 0; i < this.worldAccessList.size(); ++i) {
			((IWorldAccess)this.worldAccessList.get(i)).onRegionChanged(x,(int)minY,z,x,(int)maxY,z);
		}
	}

	/**
	 * All four values are read before any write, so the second pair of reads is not affected by
	 * the first write. The neighbours of each position are told the id now placed there.
	 */
	public final void swapBlocks(long x1, int y1, long z1, long x2, int y2, long z2) {
		int firstId = this.getBlockId(x1, y1, z1);
		int firstMetadata = this.getBlockMetadata(x1, y1, z1);
		int secondId = this.getBlockId(x2, y2, z2);
		int secondMetadata = this.getBlockMetadata(x2, y2, z2);
		this.setBlockNot(x1, y1, z1, secondId); 
		this.setBlock(x1, y1, z1, secondMetadata);
		this.setBlockNot(x2, y2, z2, firstId);
		this.setBlock(x2, y2, z2, firstMetadata);
		this.notifyBlocksOfNeighborChange(x1, y1, z1, secondId);
		this.notifyBlocksOfNeighborChange(x2, y2, z2, firstId);
	}

	/**
	 * Each of the six face neighbours is passed blockId, the id of the block that changed at
	 * x,y,z.
	 */
	public final void notifyBlocksOfNeighborChange(long x, int y, long z, int blockId) {
		this.notifyBlockOfNeighborChange(x - 1L, y, z, blockId);
		this.notifyBlockOfNeighborChange(x + 1L, y, z, blockId);
		this.notifyBlockOfNeighborChange(x, y - 1, z, blockId);
		this.notifyBlockOfNeighborChange(x, y + 1, z, blockId);
		this.notifyBlockOfNeighborChange(x, y, z - 1L, blockId);
		this.notifyBlockOfNeighborChange(x, y, z + 1L, blockId);
	}

	private void notifyBlockOfNeighborChange(long x, int y, long z, int blockId) {
		Block block;
		// Air has no blocksList entry, so null means there is nothing to notify.
		if((block = Block.blocksList[this.getBlockId(x, y, z)]) != null) {
			block.onNeighborBlockChange(this,x,y,z,blockId);
		}
	}

	/**
	 * Asks the chunk directly, without the vertical range or existence checks the other getters
	 * make.
	 */
	public final boolean canBlockSeeTheSky(long x, int y, long z) {
		return this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4).canBlockSeeTheSky((int)x & 15,y & 127,(int)z & 15);
	}

	public final int getBlockLightValue(long x, int y, long z) {
		return this.getBlockLightValueInternal(x, y, z, true);
	}

	/**
	 * Passing checkNeighbors as false stops the recursion after one level, so neighbours that are
	 * themselves slabs or farmland report their own light.
	 */
	private int getBlockLightValueInternal(long x, int y, long z, boolean checkNeighbors) {
		int blockId;
		int lightEast;
		int lightWest;
		int lightAbove;
		int lightNorth;
		// Slabs and farmland take the brightest light of the blocks around them
		if(checkNeighbors && ((blockId = this.getBlockId(x, y, z)) == Block.stairSingle.blockID || blockId == Block.farmland.blockID)) {
			// The block below is not sampled; the result is the maximum of above, east, west,
			// south and north. blockId is reused to hold the south value.
			lightAbove = this.getBlockLightValueInternal(x, y + 1, z, false);
			lightEast = this.getBlockLightValueInternal(x + 1L, y, z, false);
			lightWest = this.getBlockLightValueInternal(x - 1L, y, z, false);
			blockId = this.getBlockLightValueInternal(x, y, z + 1L, false);
			lightNorth = this.getBlockLightValueInternal(x, y, z - 1L, false);
			if(lightEast > lightAbove) {
				lightAbove = lightEast;
			}

			if(lightWest > lightAbove) {
				lightAbove = lightWest;
			}

			if(blockId > lightAbove) {
				lightAbove = blockId;
			}

			if(lightNorth > lightAbove) {
				lightAbove = lightNorth;
			}

			return lightAbove;
		}
		else if(y < this.depthLimit) {
			return 0;
		} else if(y >= this.heightLimit) {
			// Above the world, the full sky value minus the darkness is used, clamped at 0; with
			// skylightSubtracted at 13 this gives 2.
			return (blockId = 15 - this.skylightSubtracted) < 0?0:blockId ;
		} else {
			Chunk chunk = this.getChunkFromChunkCoords( x >> 4, y >> 7, z >> 4);
			x &= 15L;
			y &= 127;
			z &= 15L;
			// The chunk subtracts skylightSubtracted from the sky light it stores itself.
			return chunk.getBlockLightValue((int)x, y,(int)z,this.skylightSubtracted);
		}
	}

	/**
	 * Uses 0 rather than depthLimit as the lower bound, so any negative y reports false. Anything
	 * above heightLimit is open sky, and a missing chunk reports false.
	 */
	public final boolean canExistingBlockSeeTheSky(long x, int y, long z) {
		if(y < 0) {
			return false;
		} else if(y >= this.heightLimit) {
			return true;
		} else if(!this.chunkExists(x >> 4, y >> 7, z >> 4)) {
			return false;
		} else {
			Chunk chunk = this.getChunkFromChunkCoords(x >> 4, y >> 7, z >> 4);
			x &= 15L;
			y &= 127;
			z &= 15L;
			return chunk.canBlockSeeTheSky((int)x, y,(int)z);
		}
	}

	public final int getHeightValue(long x, int y, long z) {
		// Returns 0 for a chunk the provider lacks. Otherwise it passes local x, z and local y to
		// the chunk's height map lookup.
		return !this.chunkExists(x >> 4,y >> 7,z >> 4)?0:this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4).returnHeightMapBlock((int)x & 15,(int)z & 15, y & 127);
	}

	/**
	 * lightValue is the light a neighbour spread here. The method works out the least this block
	 * should hold: 15 for sky light when the block sees the sky, or the block's own emission for
	 * block light when that is brighter. If the stored value differs, a one-block update is
	 * queued. Example: block light 4 spread into a block whose lightValue is 14 becomes 14, and a
	 * stored 0 differs, so the update is queued.
	 */
	public final void neighborLightPropagationChanged(EnumSky type, long x, int y, long z, int lightValue) {
		int blockId;
		if(!this.blockExists(x, y, z)) {
			return;
		}

		if(type == EnumSky.Sky) {
			if(this.canExistingBlockSeeTheSky(x, y, z)) {
				lightValue = 15;
			}
		} else if(type == EnumSky.Block && Block.lightValue[blockId = this.getBlockId(x, y, z)] > lightValue) {
			lightValue = Block.lightValue[blockId];
		}

		if(this.getSavedLightValue(type, x, y, z) != lightValue) {
			this.scheduleLightingUpdate(type, x, y, z, x, y, z);
		}
	}

	/**
	 * Outside the vertical range, sky light reads 15 and block light reads 0. A missing chunk
	 * reads 0 for both types.
	 */
	public final int getSavedLightValue(EnumSky type, long x, int y, long z) {
		if(type == EnumSky.Sky) {
			if(y < this.depthLimit) {
				return 15;
			}

			if(y >= this.heightLimit) {
				return 15;
			}
		}
		else {
			if(y < this.depthLimit) {
				return 0;
			}

			if(y >= this.heightLimit) {
				return 0;
			}
		}

		if(!this.chunkExists(x >> 4,y >> 7,z >> 4)) {
			return 0;
		}
		else {
			Chunk chunk = this.getChunkFromChunkCoords(x >> 4, y >> 7,z >> 4);
			x &= 15L;
			y &= 127;
			z &= 15L;
			return chunk.getSavedLightValue(type,(int)x, y,(int)z);
		}
	}

	public final float getLightBrightness(long x, int y, long z) {
		// getBlockLightValue must stay within 0..15, the size of the table.
		return lightBrightnessTable[this.getBlockLightValue(x, y, z)];
	}

	public final boolean isDaytime() {
		// skylightSubtracted runs from 0 to 13, so the values 8 to 13 count as night.
		return this.skylightSubtracted < 8;
	}

	/**
	 * Steps through the block grid from start toward end, crossing one block boundary per step,
	 * and returns the first hit that a collidable block reports. start is moved along the ray in
	 * place, so callers lose its original value. Returns null for NaN input, when the end block is
	 * reached, or after 21 steps.
	 */
	public final MovingObjectPosition rayTraceBlocks(Vec3D start, Vec3D end) {
		if(!Double.isNaN(start.xCoord) && !Double.isNaN(start.yCoord) && !Double.isNaN(start.zCoord)) {
			if(!Double.isNaN(end.xCoord) && !Double.isNaN(end.yCoord) && !Double.isNaN(end.zCoord)) {
				long endX = MathHelper.floor_double_long(end.xCoord);
				int endY = MathHelper.floor_double(end.yCoord);
				long endZ = MathHelper.floor_double_long(end.zCoord);
				long blockX = MathHelper.floor_double_long(start.xCoord);
				int blockY = MathHelper.floor_double(start.yCoord);
				long blockZ = MathHelper.floor_double_long(start.zCoord);
				// The check below lets stepsLeft run from 20 down to 0 before failing, so at most
				// 21 block boundaries are crossed.
				int stepsLeft = 20;
				int blockId;
				Block block;
				MovingObjectPosition hit;

				do {
					if(stepsLeft-- < 0) {
						return null;
					}

					if(Double.isNaN(start.xCoord) || Double.isNaN(start.yCoord) || Double.isNaN(start.zCoord)) {
						return null;
					}

					// Reaching the end block without a hit means the segment is clear.
					if(blockX == endX && blockY == endY && blockZ == endZ) {
						return null;
					}

					// 999 marks an axis on which the end block is not ahead. Its fraction then
					// stays 999, so it is never chosen as the nearest crossing.
					double nextX = 999.0D;
					double nextY = 999.0D;
					double nextZ = 999.0D;
					if(endX > blockX) {
						nextX = (double)blockX + 1.0D;
					}

					if(endX < blockX) {
						nextX = (double)blockX;
					}

					if(endY > blockY) {
						nextY = (double)blockY + 1.0D;
					}

					if(endY < blockY) {
						nextY = (double)blockY;
					}

					if(endZ > blockZ) {
						nextZ = (double)blockZ + 1.0D;
					}

					if(endZ < blockZ) {
						nextZ = (double)blockZ;
					}

					// Each fraction is how far along the remaining segment the next boundary on
					// that axis lies, and the smallest is crossed first. Example: start x 0.5
					// heading to 3.5 gives nextX 1 and fractionX (1 - 0.5) / 3, about 0.167.
					double fractionX = 999.0D;
					double fractionY = 999.0D;
					double fractionZ = 999.0D;
					double deltaX = end.xCoord - start.xCoord;
					double deltaY = end.yCoord - start.yCoord;
					double deltaZ = end.zCoord - start.zCoord;
					if(nextX != 999.0D) {
						fractionX = (nextX - start.xCoord) / deltaX;
					}

					if(nextY != 999.0D) {
						fractionY = (nextY - start.yCoord) / deltaY;
					}

					if(nextZ != 999.0D) {
						fractionZ = (nextZ - start.zCoord) / deltaZ;
					}

					// side is the face entered: 0/1 for moving up/down, 2/3 for +z/-z and 4/5 for
					// +x/-x. onBlockHit reads the same codes.
					int side;
					if(fractionX < fractionY && fractionX < fractionZ) {
						if(endX > blockX) {
							side = 4;
						} else {
							side = 5;
						}

						start.xCoord = nextX;
						start.yCoord += deltaY * fractionX;
						start.zCoord += deltaZ * fractionX;
					} else if(fractionY < fractionZ) {
						if(endY > blockY) {
							side = 0;
						} else {
							side = 1;
						}

						start.xCoord += deltaX * fractionY;
						start.yCoord = nextY;
						start.zCoord += deltaZ * fractionY;
					} else {
						if(endZ > blockZ) {
							side = 2;
						} else {
							side = 3;
						}

						start.xCoord += deltaX * fractionZ;
						start.yCoord += deltaY * fractionZ;
						start.zCoord = nextZ;
					}

					Vec3D stepPosition = new Vec3D(start.xCoord, start.yCoord, start.zCoord);
					// When moving in a negative direction, start lands exactly on the lower
					// boundary of the block being left, and its floor is that same block. The
					// index is therefore stepped back by one for sides 1, 3 and 5.
					blockX = (long)(stepPosition.xCoord = (double)MathHelper.floor_double_long(start.xCoord));
					if(side == 5) {
						--blockX;
						++stepPosition.xCoord;
					}

					blockY = (int)(stepPosition.yCoord = (double)MathHelper.floor_double(start.yCoord));
					if(side == 1) {
						--blockY;
						++stepPosition.yCoord;
					}

					blockZ = (long)(stepPosition.zCoord = (double)MathHelper.floor_double_long(start.zCoord));
					if(side == 3) {
						--blockZ;
						++stepPosition.zCoord;
					}

					// The loop continues through air, through blocks that cannot collide, and
					// through blocks whose own hit test returns null.
					blockId = this.getBlockId(blockX, blockY, blockZ);
					block = Block.blocksList[blockId];
				} while(blockId <= 0 || !block.canCollideCheck() || (hit = block.collisionRayTrace(this, blockX, blockY, blockZ, start, end)) == null);

				return hit;
			}
			return null;
		}
		return null;
	}

	/**
	 * For each listener, plays the sound at the entity's feet (posY minus yOffset) if the player
	 * is within range. The range is 16 blocks, or 16 times the volume when the volume exceeds 1.
	 * Example: volume 4 reaches 64 blocks, compared as 4096 against the squared distance.
	 */
	public final void playSoundAtEntity(Entity entity, String sound, float volume, float pitch) {
		for(int i = 0; i < this.worldAccessList.size(); ++i) {
			float range = 16.0F;
			if(volume > 1.0F) {
				range = 16.0F * volume;
			}

			if(this.player.getDistanceSqToEntity(entity) < (double)(range * range)) {
				((IWorldAccess)this.worldAccessList.get(i)).playSound(sound,entity.posX,entity.posY - (double)entity.yOffset,entity.posZ,volume,pitch);
			}
		}
	}

	/**
	 * Uses the same range rule as playSoundAtEntity, measured from the player to the given point.
	 * An exception is printed and swallowed, which ends the loop.
	 */
	public final void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch) {
		try {
			for(int i = 0; i < this.worldAccessList.size(); ++i) {
				float range = 16.0F;
				if(volume > 1.0F) {
					range = 16.0F * volume;
				}

				double dx = x - this.player.posX;
				double dy = y - this.player.posY;
				double dz = z - this.player.posZ;
				if(dx * dx + dy * dy + dz * dz < (double)(range * range)) {
					((IWorldAccess)this.worldAccessList.get(i)).playSound(sound, x, y, z, volume, pitch);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Forwards to every listener with no distance check. The last three values are passed as the
	 * listener's range arguments; createExplosion passes particle motion there.
	 */
	public final void spawnParticle(String particle, double posX, double posY, double posZ, double rangeX, double rangeY, double rangeZ) {
		for (int i = 0; i < this.worldAccessList.size(); i++) {
			((IWorldAccess)this.worldAccessList.get(i)).renderParticles(particle, posX, posY, posZ, rangeX, rangeY, rangeZ);
		}
	}

	/**
	 * Adds the entity to the list only, without registering it with a chunk.
	 */
	public final void playerJoinedWorld(Entity entity) {
		this.loadedEntities.add(entity);
	}

	/**
	 * The chunk index comes from the position: x and z divided by 16, y by 128, each floored. If
	 * the provider lacks that chunk, the entity is added neither to the chunk nor to
	 * loadedEntities, and the coordinates are printed.
	 */
	public final void entityJoinedWorld(Entity entity) {
		long chunkX = MathHelper.floor_double_long(entity.posX / 16.0D);
		int chunkY = MathHelper.floor_double(entity.posY / 128.0D);
		long chunkZ = MathHelper.floor_double_long(entity.posZ / 16.0D);
		if(this.chunkExists(chunkX, chunkY, chunkZ)) {
			this.getChunkFromChunkCoords(chunkX, chunkY, chunkZ).addEntity(entity);
			this.loadedEntities.add(entity);
		} else {
			System.out.println(chunkX + " " + chunkY + " " + chunkZ);
			System.out.println("Failed to add entity " + entity);
		}
	}
	
	/**
	 * Variant that revives the entity (isDead set to false) and registers it through the chunk's
	 * addEntity.
	 */
	public final void entityJoinedWorld2(Entity entity) {
		entity.isDead = false;
		System.out.println("New method made for this purpose reached.");
		long chunkX = MathHelper.floor_double_long(entity.posX / 16.0D);
		int chunkY = MathHelper.floor_double(entity.posY / 128.0D);
		long chunkZ = MathHelper.floor_double_long(entity.posZ / 16.0D);
		if(this.chunkExists(chunkX, chunkY, chunkZ)) {
			System.out.println("The chunk does exist luckily.");
			this.getChunkFromChunkCoords(chunkX, chunkY, chunkZ).addEntity(entity);
			this.loadedEntities.add(entity);
		} else {
			System.out.println("Failed to add entity " + entity);
		}
	}

	/**
	 * Only sets the flag; updateEntities removes the entity from its chunk and from the list on
	 * its next pass.
	 */
	public static void setEntityDead(Entity entity) {
		entity.isDead = true;
	}

	/**
	 * Listeners receive block, region, sound, particle and sky-change callbacks. updateLighting
	 * casts each one to RenderGlobal, so the listeners present when light changes must be
	 * RenderGlobal instances.
	 */
	public final void addWorldAccess(IWorldAccess worldAccess) {
		this.worldAccessList.add(worldAccess);
	}

	public final void removeWorldAccess(IWorldAccess worldAccess) {
		this.worldAccessList.remove(worldAccess);
	}

	/**
	 * On each axis, blocks from floor(min) up to floor(max + 1), exclusive, are tested; for
	 * example, x from 0.3 to 1.7 tests blocks 0 and 1. A block adds its box only when it has one
	 * and that box intersects the query.
	 */
	public final List getCollidingBoundingBoxes(AxisAlignedBB box) {
		ArrayList boxes = new ArrayList();
		long minX = MathHelper.floor_double_long(box.minX);
		long maxX = MathHelper.floor_double_long(box.maxX + 1.0D);
		int minY = MathHelper.floor_double(box.minY);
		int maxY = MathHelper.floor_double(box.maxY + 1.0D);
		long minZ = MathHelper.floor_double_long(box.minZ);
		long maxZ = MathHelper.floor_double_long(box.maxZ + 1.0D);

		for(long x = minX; x < maxX; ++x) {
			for(int y = minY; y < maxY; ++y) {
				for(long z = minZ; z < maxZ; ++z) {
					Block block;
					AxisAlignedBB blockBox;
					if((block = Block.blocksList[this.getBlockId(x, y, z)]) != null && (blockBox = block.getBoundingBox(x, y, z)) != null && box.intersectsWith(blockBox)) {
						boxes.add(blockBox);
					}
				}
			}
		}

		return boxes;
	}

	/**
	 * Sky colour. brightness is cos(2π·angle)·2 + 0.5 clamped to 0..1, and it scales each channel
	 * of skyColor (red from bits 16–23, green from 8–15, blue from 0–7). At angle 0, as under
	 * permaDay, brightness clamps from 2.5 to 1, giving the full colour. partialTicks is reused to
	 * hold red and then blue.
	 */
	public final Vec3D calculateSkylightSubtracted(float partialTicks) {
		float brightness;
		if((brightness = MathHelper.cos((partialTicks = this.getCelestialAngle(partialTicks)) * 3.1415927F * 2.0F) * 2.0F + 0.5F) < 0.0F) {
			brightness = 0.0F;
		}

		if(brightness > 1.0F) {
			brightness = 1.0F;
		}

		partialTicks = (float)(this.skyColor >> 16 & 255L) / 255.0F;
		float green = (float)(this.skyColor >> 8 & 255L) / 255.0F;
		float blue = (float)(this.skyColor & 255L) / 255.0F;
		float red = partialTicks * brightness;
		green *= brightness;
		partialTicks = blue * brightness;
		return new Vec3D(red,green,partialTicks);
	}

	/**
	 * The fraction of the 24000-tick day with partialTicks added, shifted back by 0.15; for
	 * example, worldTime 6000 gives 0.25 − 0.15 = 0.10. permaDay pins the result at 0.
	 */
	public final float getCelestialAngle(float partialTicks) {
		float angle;
		if (this.permaDay) {
			angle = 0.0F;
		} else {
			angle = ((float)((int)(this.worldTime % 24000L)) + partialTicks) / 24000.0F - 0.15F;
		}

		return angle;
	}

	/**
	 * Cloud colour from the same brightness curve. At brightness 0, red and green never fall below
	 * 10 % of cloudColor, and blue never falls below 15 %.
	 */
	public final Vec3D getCloudColor(float partialTicks) {
		float brightness;
		if((brightness = MathHelper.cos((partialTicks = this.getCelestialAngle(partialTicks)) * 3.1415927F * 2.0F) * 2.0F + 0.5F) < 0.0F) {
			brightness = 0.0F;
		}

		if(brightness > 1.0F) {
			brightness = 1.0F;
		}

		partialTicks = (float)(this.cloudColor >> 16 & 255L) / 255.0F;
		float green = (float)(this.cloudColor >> 8 & 255L) / 255.0F;
		float blue = (float)(this.cloudColor & 255L) / 255.0F;
		float red = partialTicks * (brightness * 0.9F + 0.1F);
		green *= brightness * 0.9F + 0.1F;
		partialTicks = blue * (brightness * 0.85F + 0.15F);
		return new Vec3D(red,green,partialTicks);
	}

	/**
	 * Fog colour from the same curve, with floors of 6 % for red and green and 9 % for blue.
	 */
	public final Vec3D calculateFogColor(float partialTicks) {
		float brightness;
		if((brightness = MathHelper.cos((partialTicks = this.getCelestialAngle(partialTicks)) * 3.1415927F * 2.0F) * 2.0F + 0.5F) < 0.0F) {
			brightness = 0.0F;
		}

		if(brightness > 1.0F) {
			brightness = 1.0F;
		}

		partialTicks = (float)(this.fogColor >> 16 & 255L) / 255.0F;
		float green = (float)(this.fogColor >> 8 & 255L) / 255.0F;
		float blue = (float)(this.fogColor & 255L) / 255.0F;
		float red = partialTicks * (brightness * 0.94F + 0.06F);
		green *= brightness * 0.94F + 0.06F;
		partialTicks = blue * (brightness * 0.91F + 0.09F);
		return new Vec3D(red,green,partialTicks);
	}

	/**
	 * Rises as the sun sets: 1 − (cos·2 + 0.75), clamped, then squared and halved. Angle 0 gives
	 * 0. Angle 0.5 gives 1 − (−2 + 0.75) = 2.25, clamped to 1, so the result is 0.5, the maximum.
	 */
	public final float getStarBrightness(float partialTicks) {
		partialTicks = this.getCelestialAngle(partialTicks);
		float brightness;
		if((brightness = 1.0F - (MathHelper.cos(partialTicks * 3.1415927F * 2.0F) * 2.0F + 0.75F)) < 0.0F) {
			brightness = 0.0F;
		}

		if(brightness > 1.0F) {
			brightness = 1.0F;
		}

		return brightness * brightness * 0.5F;
	}

	/**
	 * Queues a tick for the block. A positive id takes its delay from the block's tick rate, while
	 * id 0 keeps the entry's default. tick fires the entry only if the block there still has the
	 * same id.
	 */
	public final void scheduleBlockUpdate(long x, int y, long z, int blockId) {
		NextTickListEntry entry = new NextTickListEntry(x, y, z, blockId);
		if(blockId > 0) {
			entry.delay = Block.blocksList[blockId].getTickRate();
		}

		this.scheduledTicks.add(entry);
	}

	/**
	 * Ticks each live entity and moves its chunk registration when it crosses a 16-block section
	 * or a chunk column. Dead entities are taken out of their chunk and out of the list. Tile
	 * entities update after all entities.
	 */
	public final void updateEntities() {
		for(int i = 0; i < this.loadedEntities.size(); ++i) {
			Entity entity = (Entity)this.loadedEntities.get(i);
			if(!entity.isDead) {
				// The old position is read before onEntityUpdate moves the entity; the last-tick
				// position and rotation are copied at the same point.
				long oldChunkX = MathHelper.floor_double_long(entity.posX / 16.0D);
				int oldSectionY = MathHelper.floor_double(entity.posY / 16.0D);
				int oldChunkY = MathHelper.floor_double(entity.posY / 128.0D);
				long oldChunkZ = MathHelper.floor_double_long(entity.posZ / 16.0D);
				entity.lastTickPosX = entity.posX;
				entity.lastTickPosY = entity.posY;
				entity.lastTickPosZ = entity.posZ;
				entity.prevRotationYaw = entity.rotationYaw;
				entity.prevRotationPitch = entity.rotationPitch;
				entity.onEntityUpdate();
				long newChunkX = MathHelper.floor_double_long(entity.posX / 16.0D);
				int newSectionY = MathHelper.floor_double(entity.posY / 16.0D);
				int newChunkY = MathHelper.floor_double(entity.posY / 128.0D);
				long newChunkZ = MathHelper.floor_double_long(entity.posZ / 16.0D);
				// A change in the 128-block chunkY always changes the 16-block section too, since
				// 128 is a multiple of 16, so the section test also covers vertical chunk moves.
				if(oldChunkX != newChunkX || oldSectionY != newSectionY || oldChunkZ != newChunkZ) {
					if(this.chunkExists(oldChunkX, oldChunkY, oldChunkZ)) {
						this.getChunkFromChunkCoords(oldChunkX, oldChunkY, oldChunkZ).removeEntityFromChunk(entity, oldSectionY);
					}

					if(this.chunkExists(newChunkX, newChunkY, newChunkZ)) {
						this.getChunkFromChunkCoords(newChunkX, newChunkY, newChunkZ).addEntity(entity);
					} else {
						// Moving into a chunk the provider lacks kills the entity, so it is
						// removed below in the same pass.
						entity.isDead = true;
					}
				}
			}

			if(entity.isDead) {
				long chunkX = MathHelper.floor_double_long(entity.posX / 16.0D);
				int chunkY = MathHelper.floor_double(entity.posY / 128.0D);
				long chunkZ = MathHelper.floor_double_long(entity.posZ / 16.0D);
				if(this.chunkExists(chunkX, chunkY, chunkZ)) {
					Chunk chunk;
					(chunk = this.getChunkFromChunkCoords(chunkX, chunkY, chunkZ)).removeEntityFromChunk(entity,MathHelper.floor_double(entity.posY / 16.0D));
				}

				// i is stepped back so the entry shifted into slot i is not skipped.
				this.loadedEntities.remove(i--);
			}
		}

		for(int i = 0; i < this.tileEntityList.size(); ++i) {
			((TileEntity)this.tileEntityList.get(i)).updateEntity();
		}
	}

	/**
	 * Moves the entity's chunk registration from its previous position (prevPos) to its current
	 * one. Unlike updateEntities, it never marks the entity dead when the target chunk is missing.
	 */
	public final void teleportPlayer(Entity entity) {
		long oldChunkX = MathHelper.floor_double_long(entity.prevPosX / 16.0D);
		int oldSectionY = MathHelper.floor_double(entity.prevPosY / 16.0D);
		int oldChunkY = MathHelper.floor_double(entity.prevPosY / 128.0D);
		long oldChunkZ = MathHelper.floor_double_long(entity.prevPosZ / 16.0D);
		long newChunkX = MathHelper.floor_double_long(entity.posX / 16.0D);
		int newSectionY = MathHelper.floor_double(entity.posY / 16.0D);
		int newChunkY = MathHelper.floor_double(entity.posY / 128.0D);
		long newChunkZ = MathHelper.floor_double_long(entity.posZ / 16.0D);
		if(oldChunkX != newChunkX || oldSectionY != newSectionY || oldChunkZ != newChunkZ) {
			if(this.chunkExists(oldChunkX, oldChunkY, oldChunkZ)) {
				this.getChunkFromChunkCoords(oldChunkX, oldChunkY, oldChunkZ).removeEntityFromChunk(entity,oldSectionY);
			}

			if(this.chunkExists(newChunkX, newChunkY, newChunkZ)) {
				this.getChunkFromChunkCoords(newChunkX, newChunkY, newChunkZ).addEntity(entity);
			}
		}
	}

	/**
	 * Passing null excludes no entity. Any entity with preventEntitySpawning blocks the box.
	 */
	public final boolean checkIfAABBIsClear(AxisAlignedBB box) {
		List entities = this.getEntitiesWithinAABB(null, box);

		for(int i = 0; i < entities.size(); ++i) {
			Entity entity;
			if((entity = (Entity)entities.get(i)).preventEntitySpawning) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Uses the same block range as getCollidingBoundingBoxes, except that a negative minimum is
	 * extended one block further. Example: a min x of −0.5 floors to −1 and is then moved to −2.
	 */
	public final boolean getIsAnyLiquid(AxisAlignedBB box) {
		long minX = MathHelper.floor_double_long(box.minX);
		long maxX = MathHelper.floor_double_long(box.maxX + 1.0D);
		int minY = MathHelper.floor_double(box.minY);
		int maxY = MathHelper.floor_double(box.maxY + 1.0D);
		long minZ = MathHelper.floor_double_long(box.minZ);
		long maxZ = MathHelper.floor_double_long(box.maxZ + 1.0D);
		if(box.minX < 0.0D) {
			--minX;
		}

		if(box.minY < 0.0D) {
			--minY;
		}

		if(box.minZ < 0.0D) {
			--minZ;
		}

		for(long x = minX; x < maxX; ++x) {
			for(int y = minY; y < maxY; ++y) {
				for(long z = minZ; z < maxZ; ++z) {
					Block block;
					if((block = Block.blocksList[this.getBlockId(x, y, z)]) != null && block.blockMaterial.isLiquid()) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Returns true on the first fire, still lava or moving lava block in the box's block range.
	 */
	public final boolean isBoundingBoxBurning(AxisAlignedBB box) {
		long minX = MathHelper.floor_double_long(box.minX);
		long maxX = MathHelper.floor_double_long(box.maxX + 1.0D);
		int minY = MathHelper.floor_double(box.minY);
		int maxY = MathHelper.floor_double(box.maxY + 1.0D);
		long minZ = MathHelper.floor_double_long(box.minZ);
		long maxZ = MathHelper.floor_double_long(box.maxZ + 1.0D);

		for(long x = minX; x < maxX; ++x) {
			for(int y = minY; y < maxY; ++y) {
				for(long z = minZ; z < maxZ; ++z) {
					int blockId;
					if((blockId = this.getBlockId(x, y, z)) == Block.fire.blockID || blockId == Block.lavaStill.blockID || blockId == Block.lavaMoving.blockID) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Returns true on the first block whose material is the given one; no entity motion is changed
	 * here.
	 */
	public final boolean handleMaterialAcceleration(AxisAlignedBB box, Material material) {
		long minX = MathHelper.floor_double_long(box.minX);
		long maxX = MathHelper.floor_double_long(box.maxX + 1.0D);
		int minY = MathHelper.floor_double(box.minY);
		int maxY = MathHelper.floor_double(box.maxY + 1.0D);
		long minZ = MathHelper.floor_double_long(box.minZ);
		long maxZ = MathHelper.floor_double_long(box.maxZ + 1.0D);

		for(long x = minX; x < maxX; ++x) {
			for(int y = minY; y < maxY; ++y) {
				for(long z = minZ; z < maxZ; ++z) {
					Block block;
					if((block = Block.blocksList[this.getBlockId(x, y, z)]) != null && block.blockMaterial == material) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Returns true on the first block whose id matches Block.elevator's; the material argument is
	 * not read.
	 */
	public final boolean isElevatorInBox(AxisAlignedBB box, Material material) {
		long minX = MathHelper.floor_double_long(box.minX);
		long maxX = MathHelper.floor_double_long(box.maxX + 1.0D);
		int minY = MathHelper.floor_double(box.minY);
		int maxY = MathHelper.floor_double(box.maxY + 1.0D);
		long minZ = MathHelper.floor_double_long(box.minZ);
		long maxZ = MathHelper.floor_double_long(box.maxZ + 1.0D);

		for(long x = minX; x < maxX; ++x) {
			for(int y = minY; y < maxY; ++y) {
				for(long z = minZ; z < maxZ; ++z) {
					Block block;
					if((block = Block.blocksList[this.getBlockId(x, y, z)]) != null && block.blockID == Block.elevator.blockID) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Breaks blocks along rays cast from the centre, damages and pushes nearby entities, then
	 * removes the gathered blocks with particles and drops. size is the ray power, and dropChance
	 * is handed to each block's drop call.
	 */
	public final void createExplosion(Entity exploder, double x, double y, double z, float size, float dropChance) {
		new Unused4(); 
		float power = size;
		this.playSoundEffect(x, y, z, "random.explode", 4.0F, (1.0F + (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F) * 0.7F);
		HashSet<BlockPosition> affectedBlocks = new HashSet<>();
		float originalPower = power;

		// Cast rays from the surface of a 16x16x16 cube and collect the blocks they destroy
		for(int i = 0; i < 16; ++i) {
			for(int j = 0; j < 16; ++j) {
				for(int k = 0; k < 16; ++k) {
					if(i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15) {
						double dirX = i / 15.0F * 2.0F - 1.0F;
						double dirY = j / 15.0F * 2.0F - 1.0F;
						double dirZ = k / 15.0F * 2.0F - 1.0F;
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Each ray starts with 70–130 % of power. It advances 0.3 blocks per step
						// and loses 0.225 per step, plus (hardness + 0.3) · 0.3 for each non-air
						// block. Every position reached while the strength is still positive is
						// added, air included.
						float strength = power * (0.7F + this.rand.nextFloat() * 0.6F);
						double rayX = x;
						double rayY = y;
						double rayZ = z;

						for(; strength > 0.0F; strength -= 0.22500001F) {
							long blockX = MathHelper.floor_double_long(rayX);
							int blockY = MathHelper.floor_double(rayY);
							long blockZ = MathHelper.floor_double_long(rayZ);
							int blockId;
							if((blockId = this.getBlockId(blockX, blockY, blockZ)) > 0) {
								strength -= (Block.blocksList[blockId].getHardness() + 0.3F) * 0.3F;
							}

							if(strength > 0.0F) {
								affectedBlocks.add(new BlockPosition(blockX, blockY, blockZ));
							}

							rayX += dirX * 0.30000001192092896;
							rayY += dirY * 0.30000001192092896;
							rayZ += dirZ * 0.30000001192092896;
						}
					}
				}
			}
		}

		// Entities are affected out to twice the size, and the search box pads that by one more
		// block.
		power *= 2.0F;
		long minX = MathHelper.floor_double_long(x - power - 1.0);
		long maxX = MathHelper.floor_double_long(x + power + 1.0);
		int minY = MathHelper.floor_double(y - power - 1.0);
		List entities = this.getEntitiesWithinAABB(exploder, new AxisAlignedBB(minX, minY, MathHelper.floor_double_long(z - power - 1.0), maxX, MathHelper.floor_double(y + power + 1.0), MathHelper.floor_double_long(z + power + 1.0)));
		Vec3D center = new Vec3D(x, y, z);

		for(int i = 0; i < entities.size(); ++i) {
			Entity entity = (Entity)entities.get(i);
			double dx = entity.posX - x;
			double dy = entity.posY - y;
			double dz = entity.posZ - z;
			// Example: with power doubled to 8, an entity 4 blocks away has a ratio of 0.5. An
			// exposure of 1 gives an impact of 0.5, damage of (0.25 + 0.5) / 2 · 8 · 8 + 1 = 25,
			// and a push of 0.5 away from the centre.
			double distanceRatio = (double)MathHelper.sqrt_double(dx * dx + dy * dy + dz * dz) / power;
			if(distanceRatio <= 1.0) {
				double pushX = entity.posX - x;
				double pushY = entity.posY - y;
				double pushZ = entity.posZ - z;
				double distance = MathHelper.sqrt_double(pushX * pushX + pushY * pushY + pushZ * pushZ);
				pushX /= distance;
				pushY /= distance;
				pushZ /= distance;
				// Exposure is the share of sample points on the entity's box that have a clear
				// line to the centre, as computed by getBlockDensity.
				double exposure = this.getBlockDensity(center, entity.boundingBox);
				double impact = (1.0 - distanceRatio) * exposure;
				entity.attackEntityFrom(exploder, (int)((impact * impact + impact) / 2.0 * 8.0 * power + 1.0));
				entity.motionX += pushX * impact;
				entity.motionY += pushY * impact;
				entity.motionZ += pushZ * impact;
			}
		}

		// Restored so that the particle speeds below use the original size.
		power = originalPower;
		ArrayList<BlockPosition> blockList;
		(blockList = new ArrayList<>()).addAll(affectedBlocks);

		for(int index = blockList.size() - 1; index >= 0; --index) {
			BlockPosition coord;
			long blockX = (coord = blockList.get(index)).blockX;
			int blockY = coord.blockY;
			long blockZ = coord.blockZ;
			int blockId = this.getBlockId(blockX, blockY, blockZ);

			// Runs exactly once per block.
			for(int particle = 0; particle <= 0; ++particle) {
				double particleX = blockX + this.rand.nextDouble();
				double particleY = blockY + this.rand.nextDouble();
				double particleZ = blockZ + this.rand.nextDouble();
				double motionX = particleX - x;
				double motionY = particleY - y;
				double motionZ = particleZ - z;
				double distance = MathHelper.sqrt_double(motionX * motionX + motionY * motionY + motionZ * motionZ);
				motionX /= distance;
				motionY /= distance;
				motionZ /= distance;
				double speed = 0.5 / (distance / power + 0.1);
				speed *= (double)(this.rand.nextFloat() * this.rand.nextFloat() + 0.3F);
				motionX *= speed;
				motionY *= speed;
				motionZ *= speed;
				this.spawnParticle("explode", (particleX + x) / 2.0, (particleY + y) / 2.0, (particleZ + z) / 2.0, motionX, motionY, motionZ);
				this.spawnParticle("smoke", particleX, particleY, particleZ, motionX, motionY, motionZ);
			}

			// The block drops its items first, while its id and metadata can still be read. It is
			// then set to air with notifications, and finally gets its afterExplosion call.
			if(blockId > 0) {
				Block.blocksList[blockId].dropBlockAsItemWithChance(this, blockX, blockY, blockZ, this.getBlockMetadata(blockX, blockY, blockZ), dropChance);
				this.setBlockWithNotify(blockX, blockY, blockZ, 0);
				Block.blocksList[blockId].afterExplosion(this, blockX, blockY, blockZ);
			}
		}
	}

	/**
	 * Samples the box on a grid whose step on each axis is 1 / (size · 2 + 1), and returns the
	 * fraction of samples with a clear ray to the centre. Example: a 0.6 × 1.8 × 0.6 box takes 3 ×
	 * 5 × 3 = 45 samples. Because rayTraceBlocks gives up after 21 steps, a far point also counts as
	 * clear.
	 */
	public final float getBlockDensity(Vec3D explosionCenter, AxisAlignedBB box) {
		double stepX = 1.0D / ((box.maxX - box.minX) * 2.0D + 1.0D);
		double stepY = 1.0D / ((box.maxY - box.minY) * 2.0D + 1.0D);
		double stepZ = 1.0D / ((box.maxZ - box.minZ) * 2.0D + 1.0D);
		int unobstructed = 0;
		int total = 0;

		for(float fractionX = 0.0F; fractionX <= 1.0F; fractionX += (float)stepX) {
			for(float fractionY = 0.0F; fractionY <= 1.0F; fractionY += (float)stepY) {
				for(float fractionZ = 0.0F; fractionZ <= 1.0F; fractionZ += (float)stepZ) {
					double sampleX = box.minX + (box.maxX - box.minX) * (double)fractionX;
					double sampleY = box.minY + (box.maxY - box.minY) * (double)fractionY;
					double sampleZ = box.minZ + (box.maxZ - box.minZ) * (double)fractionZ;
					// A fresh Vec3D is needed because the raytrace moves its start vector.
					if(this.rayTraceBlocks(new Vec3D(sampleX, sampleY, sampleZ), explosionCenter) == null) {
						++unobstructed;
					}

					++total;
				}
			}
		}

		return (float)unobstructed / (float)total;
	}

	/**
	 * Moves from the hit block to its neighbour on the given face, using the side codes of
	 * rayTraceBlocks. If that neighbour is fire, it plays a fizz and sets the block to air.
	 */
	public final void onBlockHit(long x, int y, long z, int side) {
		if(side == 0) {
			--y;
		}

		if(side == 1) {
			++y;
		}

		if(side == 2) {
			--z;
		}

		if(side == 3) {
			++z;
		}

		if(side == 4) {
			--x;
		}

		if(side == 5) {
			++x;
		}

		if(this.getBlockId(x, y, z) == Block.fire.blockID) {
			this.playSoundEffect((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "random.fizz", 0.5F, 2.6F + (this.rand.nextFloat() - this.rand.nextFloat()) * 0.8F);
			this.setBlockWithNotify(x, y, z, 0);
		}
	}

	/**
	 * Debug text: the size of loadedEntities and how many of those entities are exactly of class
	 * EntityItem.
	 */
	public final String returnDataGUI() {
		return "All: " + this.loadedEntities.size() + "/ Items: " + this.howManyDroppedItems();
	}

	/**
	 * Sums entity counts over the existing chunks in a 65 × 65 column area around the player. It
	 * covers the player's 128-block chunk layer and the one above, so at most 8450 chunks.
	 */
	private int countChunkEntities() {
		long playerChunkX = MathHelper.floor_double_long(this.player.posX / 16.0D);
		int playerChunkY = MathHelper.floor_double(this.player.posY / 128.0D);
		long playerChunkZ = MathHelper.floor_double_long(this.player.posZ / 16.0D);
		int count = 0;

		for(long chunkX = playerChunkX - 32L; chunkX <= playerChunkX + 32L; ++chunkX) {
			for(int chunkY = playerChunkY; chunkY <= playerChunkY + 1; ++chunkY) {
				for(long chunkZ = playerChunkZ - 32L; chunkZ <= playerChunkZ + 32L; ++chunkZ) {
					if(this.chunkExists(chunkX, chunkY, chunkZ)) {
						count += this.getChunkFromChunkCoords(chunkX, chunkY, chunkZ).getEntityCount();
					}
				}
			}
		}

		return count;
	}

	private int howManyDroppedItems() {
		int count = 0;

		for(int i = 0; i < this.loadedEntities.size(); ++i) {
			// An exact class match, so subclasses of EntityItem are not counted, unlike in
			// countEntities.
			if(((Entity)this.loadedEntities.get(i)).getClass() == EntityItem.class) {
				++count;
			}
		}

		return count;
	}

	public final Entity getEntity() {
		return this.player;
	}

	/**
	 * The tile entity methods fetch the chunk without range checks and do nothing when the
	 * provider returns null.
	 */
	public final TileEntity getBlockTileEntity(long x, int y, long z) {
		Chunk chunk;
		return (chunk = this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4)) != null?chunk.getChunkBlockTileEntity((int)x & 15,y & 127,(int)z & 15):null;
	}

	public final void setBlockTileEntity(long x, int y, long z, TileEntity tileEntity) {
		Chunk chunk;
		if((chunk = this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4)) != null) {
			chunk.setChunkBlockTileEntity((int)x & 15,y & 127,(int)z & 15,tileEntity);
		}

	}

	public final void removeBlockTileEntity(long x, int y, long z) {
		Chunk chunk;
		if((chunk = this.getChunkFromChunkCoords(x >> 4,y >> 7,z >> 4)) != null) {
			chunk.removeChunkBlockTileEntity((int)x & 15,y & 127,(int)z & 15);
		}

	}

	public final boolean isBlockOpaqueCube(long x, int y, long z) {
		Block block;
		return (block = Block.blocksList[this.getBlockId(x, y, z)]) == null?false:block.isOpaqueCube();
	}

	/**
	 * The same as the periodic save, but passing fullSave as true to the chunk provider.
	 */
	public final void saveWorldIndirectly() {
		this.saveWorld(true);
	}

	public final int getLoadedEntityCount() {
		// Reports the size of the pending lighting queue, not of loadedEntities.
		return this.lightingUpdates.size();
	}

	/**
	 * Works off queued light boxes from the end of the list. Returns true when the budget runs out
	 * with work left, and false once the queue is empty. Because the check decrements first, at
	 * most 99,999 boxes are handled per call.
	 */
	public final boolean updateLighting() {
		int budget = 100000;

		while(this.lightingUpdates.size() > 0) {
			if(--budget <= 0) {
				return true;
			}

			LightingUpdate update = (LightingUpdate)this.lightingUpdates.remove(this.lightingUpdates.size() - 1);

			for(long x = update.minX; x <= update.maxX; ++x) {
				for(long z = update.minZ; z <= update.maxZ; ++z) {
					// Columns whose bottom block has no loaded chunk are skipped whole.
					if(this.blockExists(x, update.minY, z)) {
						for(int y = update.minY; y <= update.maxY; ++y) {
							if(y >= this.depthLimit && y < this.heightLimit) {
								int savedLight = this.getSavedLightValue(update.type, x, y, z);
								// holds the block id until the new light level is computed
								int newLight = this.getBlockId(x, y, z);
								int opacity;
								// Opacity is at least 1, so light always drops by one per block.
								if((opacity = Block.lightOpacity[newLight]) == 0) {
									opacity = 1;
								}

								int emitted = 0;
								if(update.type == EnumSky.Sky) {
									if(this.canExistingBlockSeeTheSky(x, y, z)) {
										emitted = 15;
									}
								} else if(update.type == EnumSky.Block) {
									emitted = Block.lightValue[newLight];
								}

								// An opaque block that emits nothing is dark, whatever its
								// neighbours hold.
								if(opacity >= 15 && emitted == 0) {
									newLight = 0;
								} else {
									newLight = this.getSavedLightValue(update.type, x - 1L, y, z);
									int lightEast = this.getSavedLightValue(update.type, x + 1L, y, z);
									int lightBelow = this.getSavedLightValue(update.type, x, y - 1, z);
									int lightAbove = this.getSavedLightValue(update.type, x, y + 1, z);
									int lightNorth = this.getSavedLightValue(update.type, x, y, z - 1L);
									int lightSouth = this.getSavedLightValue(update.type, x, y, z + 1L);
									if(lightEast > newLight) {
										newLight = lightEast;
									}

									if(lightBelow > newLight) {
										newLight = lightBelow;
									}

									if(lightAbove > newLight) {
										newLight = lightAbove;
									}

									if(lightNorth > newLight) {
										newLight = lightNorth;
									}

									if(lightSouth > newLight) {
										newLight = lightSouth;
									}

									// The brightest neighbour minus the opacity, clamped at 0,
									// then raised to the block's own emission. Example: neighbours
									// up to 12, opacity 1 and no emission give 11.
									if((newLight -= opacity) < 0) {
										newLight = 0;
									}

									if(emitted > newLight) {
										newLight = emitted;
									}
								}

								if(savedLight != newLight) {
									// The new value is stored and every listener is told; the
									// neighbours are then offered one less than the new value.
									if(y >= this.depthLimit && y < this.heightLimit && this.chunkExists(x >> 4, y >> 7, z >> 4)) {
										this.getChunkFromChunkCoords(x >> 4, y >> 7, z >> 4).setLightValue(update.type, (int)x & 15, y & 127, (int)z & 15, newLight);
										for(int i = 0; i < this.worldAccessList.size(); ++i) {
											((RenderGlobal)this.worldAccessList.get(i)).onBlockChanged(x, y, z);
										}
									}

									if(--newLight < 0) {
										newLight = 0;
									}

									// Negative-side neighbours are always rechecked. Positive-side
									// ones are rechecked only at or past the box's upper edge,
									// since the increasing loops reach the inner ones anyway.
									this.neighborLightPropagationChanged(update.type, x - 1L, y, z, newLight);
									this.neighborLightPropagationChanged(update.type, x, y - 1, z, newLight);
									this.neighborLightPropagationChanged(update.type, x, y, z - 1L, newLight);
									if(x + 1L >= update.maxX) {
										this.neighborLightPropagationChanged(update.type, x + 1L, y, z, newLight);
									}

									if(y + 1 >= update.maxY) {
										this.neighborLightPropagationChanged(update.type, x, y + 1, z, newLight);
									}

									if(z + 1L >= update.maxZ) {
										this.neighborLightPropagationChanged(update.type, x, y, z + 1L, newLight);
									}
								}
							}
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Queues a light box for one type, first trying to merge it into one of the last four queued
	 * boxes of the same type. A box with any x or z bound at or beyond ±9223372036854774784 is
	 * dropped without being queued.
	 */
	public final void scheduleLightingUpdate(EnumSky type, long minX, int minY, long minZ, long maxX, int maxY, long maxZ) {
		int pendingCount = this.lightingUpdates.size();
		byte checkCount = 4;
		if(checkCount > pendingCount) {
			checkCount = (byte)pendingCount;
		}

		if(minX < 9223372036854774784L && minZ < 9223372036854774784L && maxX < 9223372036854774784L && maxZ < 9223372036854774784L && minX > -9223372036854774784L && minZ > -9223372036854774784L && maxX > -9223372036854774784L && maxZ > -9223372036854774784L) {
			// Try to merge into one of the most recent updates of the same type
			for(int i = 0; i < checkCount; ++i) {
				LightingUpdate existing;
				if((existing = (LightingUpdate)this.lightingUpdates.get(this.lightingUpdates.size() - i - 1)).type == type) {
					boolean merged;
					// A box that already lies inside an existing one is simply dropped.
					if(minX >= existing.minX && minY >= existing.minY && minZ >= existing.minZ && maxX <= existing.maxX && maxY <= existing.maxY && maxZ <= existing.maxZ) {
						merged = true;
					} else if(minX >= existing.minX - 1L && minY >= existing.minY - 1 && minZ >= existing.minZ - 1L && maxX <= existing.maxX + 1L && maxY <= existing.maxY + 1 && maxZ <= existing.maxZ + 1L) {
						if(minX < existing.minX) {
							existing.minX = minX;
						}

						if(minY < existing.minY) {
							existing.minY = minY;
						}

						if(minZ < existing.minZ) {
							existing.minZ = minZ;
						}

						if(maxX > existing.maxX) {
							existing.maxX = maxX;
						}

						if(maxY > existing.maxY) {
							existing.maxY = maxY;
						}

						if(maxZ > existing.maxZ) {
							existing.maxZ = maxZ;
						}

						merged = true;
					} else {
						merged = false;
					}

					if(merged) {
						return;
					}
				}
			}

			this.lightingUpdates.add(new LightingUpdate(type, minX, minY, minZ, maxX, maxY, maxZ));
			// Above one million entries, updateLighting is run until at most half a million
			// remain.
			if(this.lightingUpdates.size() > 1000000) {
				while(this.lightingUpdates.size() > 500000) {
					this.updateLighting();
				}

				return;
			}
		}
	}

	/**
	 * Advances one game tick. It keeps the player loaded, updates sky darkness, counts time, saves
	 * periodically, and runs queued block ticks and random ticks around the player.
	 */
	public final void tick() {
		float brightness;
		int skylight;
		// contains uses equals; a player missing from the list is re-registered with its chunk.
		if(!this.loadedEntities.contains(this.player)) {
			this.entityJoinedWorld(this.player);
		}

		// With permaDay, the angle fed in is 1.0. cos(2π) = 1 gives 1 − 2.5 < 0, which clamps to
		// 0, so skylightSubtracted is 0.
		if(this.permaDay) {
			brightness = 1.0F;
		} else {
			brightness = this.getCelestialAngle(1.0F);
		}

		if((brightness = 1.0F - (MathHelper.cos(brightness * 3.1415927F * 2.0F) * 2.0F + 0.5F)) < 0.0F) {
			brightness = 0.0F;
		}

		if(brightness > 1.0F) {
			brightness = 1.0F;
		}

		// Scaled to 0..13, and listeners are told only when the value changes. Example: angle 0.5
		// gives 1 − (−2 + 0.5) = 2.5, clamped to 1, so the value is 13.
		if((skylight = (int)(brightness * 13.0F)) != this.skylightSubtracted) {
			this.skylightSubtracted = skylight;

			for(skylight = 0; skylight < this.worldAccessList.size(); ++skylight) {
				 ((IWorldAccess)this.worldAccessList.get(skylight)).onWorldChanged();
			}
		}

		++this.worldTime;
		// Every 200 ticks, level.dat is rewritten and the chunks get a non-full save.
		if(this.worldTime % 200L == 0L) {
			this.saveWorld(false);
		}

		int tickCount;
		// At most 200 entries are handled per tick. Entries still counting down go back to the
		// tail, so an entry's wait depends on both its delay and the queue length.
		if((tickCount = this.scheduledTicks.size()) > 200) {
			tickCount = 200;
		}

		for(int i = 0; i < tickCount; ++i) {
			NextTickListEntry entry;
			if((entry = (NextTickListEntry)this.scheduledTicks.remove(0)).delay > 0) {
				entry.delay--;
				this.scheduledTicks.add(entry);
			} else {
				int blockId;
				// Fires only if the chunk exists and the block there still has the queued id
				// (stored in priority) and is not air.
				if(this.blockExists(entry.blockX, entry.blockY, entry.blockZ) && (blockId = this.getBlockId(entry.blockX, entry.blockY, entry.blockZ)) == entry.priority && blockId > 0) {
					Block.blocksList[blockId].getRandomTick(this,entry.blockX,entry.blockY,entry.blockZ,this.rand);
				}
			}
		}

		long playerX = MathHelper.floor_double_long(this.player.posX);
		int playerY = MathHelper.floor_double(this.player.posY);
		long playerZ = MathHelper.floor_double_long(this.player.posZ);

		// Random block ticks around the player
		for(int i = 0; i < 32000; ++i) {
			// int arithmetic wraps on overflow, and the shifted value supplies three offsets.
			// Example: random 197121 (0x030201) gives an x offset of 1 − 128 = −127, a z offset of
			// 2 − 128 = −126 and a y offset of 3 − 64 = −61.
			this.randomValue = this.randomValue * 3 + this.randomIncrement;
			int random = this.randomValue >> 2;
			int offsetX = (random & 255) - 128;
			int offsetZ = (random >> 8 & 255) - 128;
			int offsetY = (random >> 16 & 127) - 64;
			long x = (long)(offsetX + playerX);
			long z = (long)(offsetZ + playerZ);
			int y = offsetY + playerY;
			int blockId = this.getBlockId(x, y, z);
			// The offsets cover x and z from −128 to 127 and y from −64 to 63 around the player.
			// The block's randomTicks flag decides whether it gets the call.
			if(Block.randomTicks[blockId]) {
				Block.blocksList[blockId].getRandomTick(this, x, y, z, this.rand);
			}
		}

	}

	/**
	 * Takes 1000 samples per call, each offset being nextInt(16) − nextInt(16), so −15..15 and
	 * most often near the centre. Positions come from this.rand, and each block's display tick
	 * gets the separate Random made here.
	 */
	public final void randomDisplayUpdates(long centerX, int centerY, long centerZ) {
		Random random = new Random();

		for(int i = 0; i < 1000; ++i) {
			long x = centerX + this.rand.nextInt(16) - this.rand.nextInt(16);
			int y = centerY + this.rand.nextInt(16) - this.rand.nextInt(16);
			long z = centerZ + this.rand.nextInt(16) - this.rand.nextInt(16);
			int blockId;
			if((blockId = this.getBlockId(x, y, z)) > 0) {
				Block.blocksList[blockId].randomDisplayTick(this, x, y, z, random);
			}
		}

	}

	/**
	 * Widens the box by 2 blocks and visits every existing chunk it overlaps; each chunk appends
	 * its matching entities, other than excluded, to one list. Example: x from 14 to 15 widens to
	 * 12..17, which covers chunk columns 0 and 1.
	 */
	public final List getEntitiesWithinAABB(Entity excluded, AxisAlignedBB box) {
		long minChunkX = MathHelper.floor_double_long((box.minX - 2.0D) / 16.0D);
		long maxChunkX = MathHelper.floor_double_long((box.maxX + 2.0D) / 16.0D);
		long minChunkZ = MathHelper.floor_double_long((box.minZ - 2.0D) / 16.0D);
		long maxChunkZ = MathHelper.floor_double_long((box.maxZ + 2.0D) / 16.0D);
		int minChunkY = MathHelper.floor_double((box.minY - 2.0D) / 128.0D);
		int maxChunkY = MathHelper.floor_double((box.maxY + 2.0D) / 128.0D);
		ArrayList entities = new ArrayList();

		for(long chunkX = minChunkX; chunkX <= maxChunkX; ++chunkX) {
			for(long chunkZ = minChunkZ; chunkZ <= maxChunkZ; ++chunkZ) {
				for(int chunkY = minChunkY; chunkY <= maxChunkY; ++chunkY) {
					if(this.chunkExists(chunkX, chunkY, chunkZ)) {
						this.getChunkFromChunkCoords(chunkX, chunkY, chunkZ).getEntitiesWithinAABBForEntity(excluded, box, entities);
					}
				}
			}
		}

		return entities;
	}

	/**
	 * Returns the live list, so the caller's changes affect the world.
	 */
	public final List getLoadedEntityList() {
		return this.loadedEntities;
	}

	public final void markChunkDirty(long x, int y, long z) {
		// Flags the chunk for saving only if the chunk exists.
		if(this.blockExists(x, y, z)) {
			this.getChunkFromChunkCoords(x >> 4, y >> 7, z >> 4).isModified = true;
		}

	}

	/**
	 * Counts the entities whose class is entityClass or a subclass of it.
	 */
	public final int countEntities(Class entityClass) {
		int count = 0;

		for(int i = 0; i < this.loadedEntities.size(); ++i) {
			if(entityClass.isAssignableFrom(((Entity)this.loadedEntities.get(i)).getClass())) {
				++count;
			}
		}

		return count;
	}

	static {
		// Example: level 15 gives 1.0, level 8 about 0.26, and level 0 gives 0.05.
		for(int level = 0; level <= 15; ++level) {
			float darkness = 1.0F - (float)level / 15.0F;
			lightBrightnessTable[level] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * 0.95F + 0.05F;
		}
	}
}
