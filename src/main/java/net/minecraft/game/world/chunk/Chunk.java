/*
 * One 16x128x16 piece of the world at chunk (xPosition, zPosition) and layer yPos. Block ids sit
 * in a byte array indexed x << 11 | z << 7 | y; metadata, sky light and block light are nibbles in
 * NibbleArray. It keeps a height map of the lowest cell open to the sky in each column, the
 * entities inside it in eight 16-block sections, and its tile entities, and it saves all of that
 * to and from a tag compound.
 */
package net.minecraft.game.world.chunk;

import com.data.nbt.NBTTagCompound;
import com.data.nbt.NBTTagList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import math.MathHelper;
import net.minecraft.a.a.EnumSky;
import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityList;
import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.game.world.block.tileentity.TileEntity;

public final class Chunk {
	private final World world;
	private byte[] blocks;
	private NibbleArray data;
	private NibbleArray skylightMap;
	private NibbleArray blocklightMap;
	/**
	 * Per column, indexed z << 4 | x, the y from which the column is open to the sky; 128 stored
	 * as a byte reads back as 128 through & 255.
	 */
	private byte[] heightMap = new byte[256];
	public final long xPosition;
	public final long zPosition;
	public final int yPos;
	public boolean isTerrainPopulated;
	public boolean isModified;
	/**
	 * Eight lists of entities, one per 16 blocks of height, chosen by section().
	 */
	private final List[] entities = new List[8];
	private final Map<Integer, TileEntity> chunkTileEntityMap = new HashMap<>();
	/**
	 * Set by addEntity and recomputed on save; together with isModified it decides needsSaving.
	 */
	private boolean hasEntities;

	public Chunk(World world, byte[] blocks, long x, long z, int y) {
		this.world = world;
		this.blocks = blocks;
		this.xPosition = x;
		this.zPosition = z;
		this.yPos = y;
		this.data = new NibbleArray(blocks.length);
		this.skylightMap = new NibbleArray(blocks.length);
		this.blocklightMap = new NibbleArray(blocks.length);
		for(int i = 0; i < this.entities.length; ++i) {
			this.entities[i] = new ArrayList();
		}
	}

	private static int index(int x, int y, int z) {
		// x sits in bits 11–14, z in 7–10 and y in 0–6, so x and z must be 0–15 and y 0–127; x 1,
		// y 3, z 2 gives 2048 + 256 + 3 = 2307.
		return x << 11 | z << 7 | y;
	}

	/** Sets the height map, fills sky light down each column and block light from emitters. */
	public void generateLighting() {
		for(int x = 0; x < 16; ++x) {
			for(int z = 0; z < 16; ++z) {
				// Height is set first, so canBlockSeeTheSky matches the new light.
				this.updateHeight(x, z);
				// Sky light enters at 15 at the top and each block's opacity is taken off, down to
				// 0; two blocks of opacity 3 leave 9 beneath them.
				int light = 15;
				for(int y = 127; y >= 0; --y) {
					light -= Block.lightOpacity[this.getBlockID(x, y, z)];
					if(light < 0) {
						light = 0;
					}
					this.skylightMap.setNibble(x, y, z, light);
					// Block light is only each block's own emission; nothing spreads it here.
					this.blocklightMap.setNibble(x, y, z, Block.lightValue[this.getBlockID(x, y, z)]);
				}
			}
		}
		this.isModified = true;
	}

	/** Recomputes a column's height and returns it. */
	private int updateHeight(int x, int z) {
		int y = 128;
		// Walks down while the block below is clear; the result is one above the top opaque block,
		// or 0 for a column with no opaque block.
		while(y > 0 && Block.lightOpacity[this.getBlockID(x, y - 1, z)] == 0) {
			--y;
		}
		this.heightMap[z << 4 | x] = (byte)y;
		return y;
	}

	public int returnHeightMapBlock(int x, int z, int y) {
		// y is not used.
		return this.heightMap[z << 4 | x] & 255;
	}

	public boolean canBlockSeeTheSky(int x, int y, int z) {
		return y >= (this.heightMap[z << 4 | x] & 255);
	}

	public int getBlockID(int x, int y, int z) {
		return this.blocks[index(x, y, z)] & 255;
	}

	/**
	 * Changes the block, telling the old block it was removed and the new one it was placed, and
	 * queues the light around it. Returns false when the id is already there.
	 */
	public boolean setBlockID(int x, int y, int z, int id) {
		int old = this.getBlockID(x, y, z);
		if(old == id) {
			return false;
		}
		// Local to world: chunk x 3 with local x 5 gives 48 + 5 = 53; y works the same way in
		// 128-block layers.
		long worldX = (this.xPosition << 4) + (long)x;
		int worldY = (this.yPos << 7) + y;
		long worldZ = (this.zPosition << 4) + (long)z;
		// The new id is written before the old block's removal hook runs, so the hook sees the new
		// id in place.
		this.blocks[index(x, y, z)] = (byte)id;
		if(old != 0) {
			Block.blocksList[old].onBlockRemoved(this.world, worldX, worldY, worldZ);
		}
		// The old block's metadata is cleared.
		this.data.setNibble(x, y, z, 0);
		int oldHeight = this.heightMap[z << 4 | x] & 255;
		int newHeight = this.updateHeight(x, z);
		if(oldHeight != newHeight) {
			int low = Math.min(oldHeight, newHeight);
			int high = Math.max(oldHeight, newHeight);
			// Cells between the old and new heights: those below the new height go dark and those
			// at or above it get full sky light; placing at y 69 over height 64 darkens 64 to 69.
			for(int column = low; column < high; ++column) {
				this.skylightMap.setNibble(x, column, z, newHeight > column ? 0 : 15);
			}
			// Then the span and the changed cell itself are queued for relighting, for both light
			// kinds.
			this.world.scheduleLightingUpdate(EnumSky.Sky, worldX, (this.yPos << 7) + low, worldZ, worldX, (this.yPos << 7) + high, worldZ);
		}
		this.world.scheduleLightingUpdate(EnumSky.Sky, worldX, worldY, worldZ, worldX, worldY, worldZ);
		this.world.scheduleLightingUpdate(EnumSky.Block, worldX, worldY, worldZ, worldX, worldY, worldZ);
		if(id != 0) {
			// The placement hook runs last, after height and light have been updated.
			Block.blocksList[id].onBlockPlaced(this.world, worldX, worldY, worldZ);
		}
		this.isModified = true;
		return true;
	}

	public int getBlockMetadata(int x, int y, int z) {
		return this.data.getNibble(x, y, z);
	}

	public void setBlockMetadata(int x, int y, int z, int metadata) {
		this.isModified = true;
		this.data.setNibble(x, y, z, metadata);
	}

	public int getSavedLightValue(EnumSky type, int x, int y, int z) {
		return type == EnumSky.Sky ? this.skylightMap.getNibble(x, y, z) : this.blocklightMap.getNibble(x, y, z);
	}

	public void setLightValue(EnumSky type, int x, int y, int z, int light) {
		this.isModified = true;
		(type == EnumSky.Sky ? this.skylightMap : this.blocklightMap).setNibble(x, y, z, light);
	}

	/** The brighter of sky light less the darkness and block light. */
	public int getBlockLightValue(int x, int y, int z, int skylightSubtracted) {
		int light = this.skylightMap.getNibble(x, y, z) - skylightSubtracted;
		int blockLight = this.blocklightMap.getNibble(x, y, z);
		// Sky 15 with darkness 11 gives 4, so a block light of 7 wins.
		return blockLight > light ? blockLight : Math.max(light, 0);
	}

	private int section(double posY) {
		// World section minus the first section of this layer, clamped to 0–7, so anything above
		// or below lands in an end list; posY 150 in layer 1 gives 9 − 8 = 1.
		int section = MathHelper.floor_double(posY / 16.0D) - (this.yPos << 3);
		return section < 0 ? 0 : (section >= this.entities.length ? this.entities.length - 1 : section);
	}

	public void addEntity(Entity entity) {
		this.hasEntities = true;
		this.entities[this.section(entity.posY)].add(entity);
	}

	public void removeEntityFromChunk(Entity entity, int sectionY) {
		// Takes a world section number and clamps it as section() does, so it must match where the
		// entity was filed.
		sectionY -= this.yPos << 3;
		if(sectionY < 0) {
			sectionY = 0;
		} else if(sectionY >= this.entities.length) {
			sectionY = this.entities.length - 1;
		}
		this.entities[sectionY].remove(entity);
	}

	public void getEntitiesWithinAABBForEntity(Entity excluded, AxisAlignedBB box, List found) {
		// Two extra blocks on either side also reach entities filed by posY in a neighbouring
		// section whose boxes stretch into the box.
		int low = this.section(box.minY - 2.0D);
		int high = this.section(box.maxY + 2.0D);
		for(int section = low; section <= high; ++section) {
			for(Object object : this.entities[section]) {
				Entity entity = (Entity)object;
				if(entity != excluded && entity.boundingBox.intersectsWith(box)) {
					found.add(entity);
				}
			}
		}
	}

	public int getEntityCount() {
		int count = 0;
		for(List section : this.entities) {
			count += section.size();
		}
		return count;
	}

	public TileEntity getChunkBlockTileEntity(int x, int y, int z) {
		return this.chunkTileEntityMap.get(index(x, y, z));
	}

	public void setChunkBlockTileEntity(int x, int y, int z, TileEntity tileEntity) {
		// Gives the tile entity its world position; chunk x 2 with local x 4 gives 36.
		tileEntity.worldObj = this.world;
		tileEntity.xCoord = (this.xPosition << 4) + (long)x;
		tileEntity.yCoord = (this.yPos << 7) + y;
		tileEntity.zCoord = (this.zPosition << 4) + (long)z;
		// Any earlier one at the cell is removed from the map and the world list first, so each
		// cell has at most one.
		this.removeChunkBlockTileEntity(x, y, z);
		this.chunkTileEntityMap.put(index(x, y, z), tileEntity);
		this.world.tileEntityList.add(tileEntity);
		this.isModified = true;
	}

	public void removeChunkBlockTileEntity(int x, int y, int z) {
		TileEntity tileEntity = this.chunkTileEntityMap.remove(index(x, y, z));
		if(tileEntity != null) {
			this.world.tileEntityList.remove(tileEntity);
			this.isModified = true;
		}
	}

	/** Hands the chunk's entities and tile entities to the world. */
	public void onChunkLoad() {
		for(TileEntity tileEntity : this.chunkTileEntityMap.values()) {
			// Tile entities added while reading are already listed; the check keeps them from
			// being listed twice.
			if(!this.world.tileEntityList.contains(tileEntity)) {
				this.world.tileEntityList.add(tileEntity);
			}
		}
		for(List section : this.entities) {
			for(Object entity : section) {
				if(!this.world.loadedEntities.contains(entity)) {
					this.world.loadedEntities.add(entity);
				}
			}
		}
	}

	/** Takes the chunk's entities, bar the player, and tile entities out of the world. */
	public void onChunkUnload() {
		this.world.tileEntityList.removeAll(this.chunkTileEntityMap.values());
		for(List section : this.entities) {
			for(Iterator it = section.iterator(); it.hasNext();) {
				Object entity = it.next();
				// The player is taken out of this chunk's list but stays among the world's loaded
				// entities.
				if(entity == this.world.player) {
					it.remove();
				} else {
					this.world.loadedEntities.remove(entity);
				}
			}
		}
	}

	public boolean needsSaving(boolean all) {
		// all is ignored; a chunk that held entities at its last save, or has gained one since, is
		// always saved.
		return this.isModified || this.hasEntities;
	}

	public void writeToNBT(NBTTagCompound tag) {
		tag.setLong("xPos", this.xPosition);
		tag.setLong("zPos", this.zPosition);
		tag.setInteger("yPos", this.yPos);
		tag.setByteArray("Blocks", this.blocks);
		tag.setByteArray("Data", this.data.data);
		tag.setByteArray("SkyLight", this.skylightMap.data);
		tag.setByteArray("BlockLight", this.blocklightMap.data);
		tag.setByteArray("HeightMap", this.heightMap);
		tag.setBoolean("TerrainPopulated", this.isTerrainPopulated);
		NBTTagList entityList = new NBTTagList();
		// Recomputed: it stays true only if some section holds an entity now.
		this.hasEntities = false;
		for(List section : this.entities) {
			for(Object object : section) {
				Entity entity = (Entity)object;
				this.hasEntities = true;
				// Entities EntityList does not know still count for hasEntities but are not
				// written.
				if(EntityList.getEntity(entity) != null) {
					NBTTagCompound entityTag = new NBTTagCompound();
					entity.writeToNBT(entityTag);
					entityList.setTag(entityTag);
				}
			}
		}
		tag.setTag("Entities", entityList);
		NBTTagList tileList = new NBTTagList();
		for(TileEntity tileEntity : this.chunkTileEntityMap.values()) {
			NBTTagCompound tileTag = new NBTTagCompound();
			tileEntity.writeToNBT(tileTag);
			tileList.setTag(tileTag);
		}
		tag.setTag("TileEntities", tileList);
	}

	public static Chunk readFromNBT(World world, NBTTagCompound tag) {
		// Blocks come from the tag; the nibble arrays made by the constructor are then replaced by
		// the saved ones.
		Chunk chunk = new Chunk(world, tag.getByteArray("Blocks"), tag.getLong("xPos"), tag.getLong("zPos"), tag.getInteger("yPos"));
		chunk.data = new NibbleArray(tag.getByteArray("Data"));
		chunk.skylightMap = new NibbleArray(tag.getByteArray("SkyLight"));
		chunk.blocklightMap = new NibbleArray(tag.getByteArray("BlockLight"));
		chunk.heightMap = tag.getByteArray("HeightMap");
		chunk.isTerrainPopulated = tag.getBoolean("TerrainPopulated");
		NBTTagList entityList = tag.getTagList("Entities");
		for(int i = 0; i < entityList.tagCount(); ++i) {
			Entity entity = EntityList.prepareEntity((NBTTagCompound)entityList.tagAt(i), world);
			if(entity != null) {
				chunk.addEntity(entity);
			}
		}
		NBTTagList tileList = tag.getTagList("TileEntities");
		for(int i = 0; i < tileList.tagCount(); ++i) {
			NBTTagCompound tileTag = (NBTTagCompound)tileList.tagAt(i);
			TileEntity tileEntity = TileEntity.createAndLoadEntity(tileTag);
			if(tileEntity != null) {
				// The saved world position is turned back into local coordinates by masking: world
				// x 53 gives 5.
				chunk.setChunkBlockTileEntity((int)tileTag.getLong("x") & 15, tileTag.getInteger("y") & 127, (int)tileTag.getLong("z") & 15, tileEntity);
			}
		}
		// Cleared because setChunkBlockTileEntity set it; a chunk just read counts as unmodified,
		// though any entities read make hasEntities true.
		chunk.isModified = false;
		return chunk;
	}
}
