/*
 * Base of every block type: the registry by id, the static block instances, per-id tables for
 * opacity, light and random ticks, and the hooks subclasses override for bounds, textures,
 * placement, neighbour changes, ticks, drops and digging.
 */
package net.minecraft.a.a.block;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.game.vec.MovingObjectPosition;
import net.minecraft.game.vec.Vec3D;
import net.minecraft.game.world.material.Material;

public class Block {
	public static final SoundStep soundStoneFootstep = new SoundStep("stone", 1.0F, 1.0F);
	public static final SoundStep soundWoodFootstep = new SoundStep("wood", 1.0F, 1.0F);
	public static final SoundStep soundGravelFootstep = new SoundStep("gravel", 1.0F, 1.0F);
	public static final SoundStep soundGrassFootstep = new SoundStep("grass", 1.0F, 1.0F);
	public static final SoundStep soundClothFootstep = new SoundStep("cloth", 1.0F, 1.0F);
	public static final SoundStep soundGlassFootstep = new SoundStep("stone", 1.0F, 1.5F);

	/**
	 * The array is indexed by block id, and each constructor fills its own slot. Id 0 is never
	 * filled here, and code that reads a nonzero id from the world expects a block in that slot.
	 */
	public static final Block[] blocksList = new Block[256];
	/** Whether each id is an opaque cube. */
	public static final boolean[] opaqueCubeLookup = new boolean[256];
	/** Set by fluids for their own ids. */
	public static final boolean[] isFluid = new boolean[256];
	/**
	 * Filled only through setTickOnLoad.
	 */
	public static final boolean[] randomTicks = new boolean[256];
	/**
	 * The constructor sets 255 for an opaque cube and 0 otherwise. A chained setLightOpacity runs
	 * after the constructor and overrides that, so leaves end at 1 and water at 3.
	 */
	public static final int[] lightOpacity = new int[256];
	/** Light each id gives off; a block that shines is drawn at full brightness. */
	public static final int[] lightValue = new int[256];

	/**
	 * The sounds and tables above must stay above these instances. Static fields initialise in
	 * text order, so a block built earlier would find null arrays in its constructor and a null
	 * soundStoneFootstep for its blockSound.
	 */
	public static final Block stone = new BlockStone(1, 1).setHardness(1.5F);
	public static final Block grass = new BlockGrass(2).setHardness(0.6F).setStepSound(soundGrassFootstep);
	public static final Block dirt = new BlockDirt(3, 2).setHardness(0.5F).setStepSound(soundGravelFootstep);
	public static final Block cobblestone = new Block(4, 16, Material.rock).setHardness(2.0F);
	public static final Block planks = new Block(5, 4, Material.wood).setHardness(2.0F).setStepSound(soundWoodFootstep);
	public static final Block sapling = new BlockSapling(6, 15).setHardness(0.0F).setStepSound(soundGrassFootstep);
	/**
	 * A negative hardness makes blockStrength return 0, so digging takes nothing away from this
	 * block.
	 */
	public static final Block adminium = new Block(7, 17, Material.rock).setHardness(-1.0F);
	public static final Block waterMoving = new BlockFlowing(8, Material.water).setHardness(100.0F).setLightOpacity(3);
	public static final Block waterStill = new BlockStationary(9, Material.water).setHardness(100.0F).setLightOpacity(3);
	public static final Block lavaMoving = new BlockFlowing(10, Material.lava).setHardness(0.0F).setLightValue(15).setLightOpacity(255);
	public static final Block lavaStill = new BlockStationary(11, Material.lava).setHardness(100.0F).setLightValue(15).setLightOpacity(255);
	public static final Block sand = new BlockSand(12, 18).setHardness(0.5F).setStepSound(soundGravelFootstep);
	public static final Block gravel = new BlockGravel(13, 19).setHardness(0.6F).setStepSound(soundGravelFootstep);
	public static final Block goldOre = new BlockOre(14, 32).setHardness(3.0F);
	public static final Block ironOre = new BlockOre(15, 33).setHardness(3.0F);
	public static final Block coalOre = new BlockOre(16, 34).setHardness(3.0F);
	public static final Block log = new BlockLog(17).setHardness(2.0F).setStepSound(soundWoodFootstep);
	public static final Block leaves = new BlockLeaves(18, 52).setHardness(0.2F).setLightOpacity(1).setStepSound(soundGrassFootstep);
	public static final Block sponge = new BlockSponge(19).setHardness(0.6F).setStepSound(soundGrassFootstep);
	public static final Block glass = new BlockGlass(20, 49, Material.glass, false).setHardness(0.3F).setStepSound(soundGlassFootstep);
	public static final Block cloth1 = cloth(21);
	public static final Block cloth2 = cloth(22);
	public static final Block cloth3 = cloth(23);
	public static final Block cloth4 = cloth(24);
	public static final Block cloth5 = cloth(25);
	public static final Block cloth6 = cloth(26);
	public static final Block cloth7 = cloth(27);
	public static final Block cloth8 = cloth(28);
	public static final Block cloth9 = cloth(29);
	public static final Block cloth10 = cloth(30);
	public static final Block cloth11 = cloth(31);
	public static final Block cloth12 = cloth(32);
	public static final Block cloth13 = cloth(33);
	public static final Block cloth14 = cloth(34);
	public static final Block cloth15 = cloth(35);
	public static final Block cloth16 = cloth(36);
	public static final Block plantYellow = new BlockFlower(37, 13).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block plantRed = new BlockFlower(38, 12).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block mushroomBrown = new BlockMushroom(39, 29).setHardness(0.0F).setStepSound(soundGrassFootstep).setLightValue(1);
	public static final Block mushroomRed = new BlockMushroom(40, 28).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block blockGold = new BlockOreBlock(41, 39).setHardness(3.0F);
	public static final Block blockIron = new BlockOreBlock(42, 38).setHardness(5.0F);
	public static final Block stairDouble = new BlockStep(43, true).setHardness(2.0F);
	public static final Block stairSingle = new BlockStep(44, false).setHardness(2.0F);
	public static final Block brick = new Block(45, 7, Material.rock).setHardness(2.0F);
	public static final Block tnt = new BlockTNT(46, 8, 0.3F).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block bookshelf = new BlockBookshelf(47, 35).setHardness(1.5F).setStepSound(soundWoodFootstep);
	public static final Block mossyCobblestone = new Block(48, 36, Material.rock).setHardness(2.0F);
	public static final Block obsidian = new Block(49, 37, Material.rock).setHardness(10.0F);
	public static final Block torch = new BlockTorch(50, 80).setHardness(0.0F).setLightValue(13).setStepSound(soundWoodFootstep);
	/**
	 * setHardness returns Block, so the chain needs a cast back to BlockFire.
	 */
	public static final BlockFire fire = (BlockFire) new BlockFire(51, 31).setHardness(0.0F).setLightValue(15).setStepSound(soundWoodFootstep);
	/**
	 * This takes waterMoving's id, which is why waterMoving must be built earlier in this list.
	 */
	public static final Block waterSource = new BlockLiquidWater(52, waterMoving.blockID).setHardness(0.0F);
	/**
	 * The same class is used here, given lavaMoving's id.
	 */
	public static final Block lavaSource = new BlockLiquidWater(53, lavaMoving.blockID).setHardness(0.0F);
	public static final Block chest = new BlockChest(54).setHardness(2.5F).setStepSound(soundWoodFootstep);
	public static final Block gear = new BlockGear(55, 62).setHardness(0.5F).setStepSound(soundWoodFootstep);
	public static final Block diamondOre = new BlockOre(56, 50).setHardness(3.0F);
	public static final Block blockDiamond = new BlockOreBlock(57, 40).setHardness(5.0F);
	public static final Block workbench = new BlockWorkbench(58).setHardness(2.5F).setStepSound(soundWoodFootstep);
	public static final Block crops = new BlockCrops(59, 88).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block farmland = new BlockFarmland(60).setHardness(0.6F).setStepSound(soundGravelFootstep);
	public static final Block furnaceOff = new BlockFurnace(61, false).setHardness(3.5F);
	public static final Block furnaceOn = new BlockFurnace(62, true).setHardness(3.5F).setLightValue(14);
	public static final Block elevator = new BlockElevator(63, 14).setHardness(0.5F);
	public static final Block chair = new BlockChair(64).setHardness(1.0F).setStepSound(soundWoodFootstep);
	public static final Block cobweb = new BlockCobweb(65).setHardness(0.5F).setStepSound(soundClothFootstep);
	public static final Block megaSapling = new BlockMegaSapling(66, 15).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block omegaSapling = new BlockOmegaSapling(67, 15).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block deathTestSapling = new BlockDeathTestSapling(68, 15).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block blueTNT = new BlockTNT(69, 8, 1.0F).setHardness(0.0F).setStepSound(soundGrassFootstep);
	public static final Block pyrite = new BlockOre(70, 32).setHardness(3.0F);

	/**
	 * Returned by getTextureFromSide. It stays 0 for a block built with the two-argument
	 * constructor unless a subclass sets it.
	 */
	public int blockIndexInTexture;
	public final int blockID;
	/**
	 * Read by getHardness and blockStrength; a negative value means digging makes no progress.
	 */
	private float blockHardness;
	/**
	 * The bounds are in block-local units, 0 to 1 for a full cube, and are set through
	 * setBoundingSize.
	 */
	public double minX;
	public double minY;
	public double minZ;
	public double maxX;
	public double maxY;
	public double maxZ;
	public SoundStep blockSound = soundStoneFootstep;
	public final Material blockMaterial;

	protected Block(int id, Material material) {
		// Each id may be registered once, and a second block on the same id throws. An id outside
		// 0 to 255 throws ArrayIndexOutOfBoundsException instead.
		if(blocksList[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + blocksList[id] + " when adding " + this);
		}
		this.blockMaterial = material;
		blocksList[id] = this;
		this.blockID = id;
		this.setBoundingSize(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		// isOpaqueCube is called from the constructor, so an override runs before the subclass's
		// own field initialisers and sees only their default values.
		opaqueCubeLookup[id] = this.isOpaqueCube();
		lightOpacity[id] = this.isOpaqueCube() ? 255 : 0;
	}

	protected Block(int id, int textureIndex, Material material) {
		this(id, material);
		this.blockIndexInTexture = textureIndex;
	}

	private static Block cloth(int id) {
		// The texture index counts up from 64 with the id, so id 21 gets 64 and id 36 gets 79.
		return new Block(id, 64 + id - 21, Material.cloth).setHardness(0.8F).setStepSound(soundClothFootstep);
	}

	/**
	 * The setters return this so the static list above can configure each block in one expression.
	 */
	protected Block setHardness(float hardness) {
		this.blockHardness = hardness;
		return this;
	}

	protected Block setStepSound(SoundStep sound) {
		this.blockSound = sound;
		return this;
	}

	/**
	 * This writes the shared per-id table rather than the instance, so anything that reads
	 * lightValue by id sees the change.
	 */
	protected Block setLightValue(int light) {
		lightValue[this.blockID] = light;
		return this;
	}

	protected Block setLightOpacity(int opacity) {
		lightOpacity[this.blockID] = opacity;
		return this;
	}

	/**
	 * Unlike the setters above it returns void, so it cannot sit in a chain.
	 */
	protected final void setTickOnLoad(boolean ticks) {
		randomTicks[this.blockID] = ticks;
	}

	protected final void setBoundingSize(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		this.minX = (double)minX;
		this.minY = (double)minY;
		this.minZ = (double)minZ;
		this.maxX = (double)maxX;
		this.maxY = (double)maxY;
		this.maxZ = (double)maxZ;
	}

	public float getBlockBrightness(World world, long x, int y, long z) {
		return world.getLightBrightness(x, y, z);
	}

	/**
	 * A face is drawn unless the neighbouring cell holds an opaque cube; the bottom and top
	 * faces of a block lower or higher than a full cube are always drawn.
	 */
	public boolean shouldSideBeRendered(World world, long x, int y, long z, int side) {
		// For example, a block with maxY 0.5 draws its top face even with stone above it.
		return side == 0 && this.minY > 0.0D ? true : (side == 1 && this.maxY < 1.0D ? true : !world.isBlockOpaqueCube(x, y, z));
	}

	public int getBlockTexture(World world, long x, int y, long z, int side) {
		// The cell's metadata is passed along, but the base versions ignore it and the side and
		// return blockIndexInTexture.
		return this.getBlockTextureFromSideAndMetadata(side, world.getBlockMetadata(x, y, z));
	}

	public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
		return this.getTextureFromSide(side);
	}

	public int getTextureFromSide(int side) {
		return this.blockIndexInTexture;
	}

	public AxisAlignedBB getBoundingBox(long x, int y, long z) {
		// The local bounds are offset by the cell position, so a full cube at (3, 64, -2) spans 3
		// to 4, 64 to 65 and -2 to -1.
		return new AxisAlignedBB((double)x + this.minX, (double)y + this.minY, (double)z + this.minZ, (double)x + this.maxX, (double)y + this.maxY, (double)z + this.maxZ);
	}

	/**
	 * Read once per id, in the constructor, to fill opaqueCubeLookup and lightOpacity.
	 */
	public boolean isOpaqueCube() {
		return true;
	}

	public boolean renderAsNormalBlock() {
		return true;
	}

	public boolean func_212_i() {
		return true;
	}

	public int getRenderType() {
		return 0;
	}

	/** Whether a ray may stop at this block at all. */
	public boolean canCollideCheck() {
		return true;
	}

	/**
	 * The base hooks do nothing; subclasses override the ones they need.
	 */
	public void getRandomTick(World world, long x, int y, long z, Random random) {
	}

	public void randomDisplayTick(World world, long x, int y, long z, Random random) {
	}

	public void onNeighborBlockChange(World world, long x, int y, long z, int neighborId) {
	}

	public void onBlockPlaced(World world, long x, int y, long z) {
	}

	public void onBlockRemoved(World world, long x, int y, long z) {
	}

	public void onBlockDestroyedByPlayer(World world, long x, int y, long z, int metadata) {
	}

	public void afterExplosion(World world, long x, int y, long z) {
	}

	public void onEntityWalking(World world, long x, int y, long z) {
	}

	/** Called on the placed block after an item puts it against the given side. */
	public void canStay(World world, long x, int y, long z, int side) {
	}

	public boolean onBlockActivated(World world, long x, int y, long z, EntityPlayer player) {
		return false;
	}

	public boolean canPlaceBlockAt(World world, long x, int y, long z) {
		int id = world.getBlockId(x, y, z);
		// A cell is free for placing when it holds air (id 0) or a liquid. Any other id must have
		// a registered block, since its material is read through blocksList.
		return id == 0 || blocksList[id].blockMaterial.isLiquid();
	}

	/**
	 * The base version ignores the side.
	 */
	public boolean canPlaceBlockOnSide(World world, long x, int y, long z, int side) {
		return this.canPlaceBlockAt(world, x, y, z);
	}

	public int getTickRate() {
		return 10;
	}

	/**
	 * getDropped gives how many items drop and idDropped gives the id of each. In
	 * dropBlockAsItemWithChance an id of 0 or less drops nothing.
	 */
	public int getDropped(Random random) {
		return 1;
	}

	public int idDropped(int metadata, Random random) {
		return this.blockID;
	}

	public final float getHardness() {
		return this.blockHardness;
	}

	/**
	 * How much of the block one tick of digging takes away: the held item's strength against it
	 * over the hardness, slowed where the player cannot harvest it.
	 */
	public final float blockStrength(EntityPlayer player) {
		// Stone (hardness 1.5) dug with bare hands gives 1 / 1.5 / 30 ≈ 0.022 per call, and 1 /
		// 1.5 / 100 ≈ 0.0067 if it cannot be harvested. A hardness of 0 with a positive strength
		// divides to positive infinity.
		if(this.blockHardness < 0.0F) {
			return 0.0F;
		} else if(!player.canHarvestBlock(this)) {
			// When the block cannot be harvested, the held item plays no part.
			return 1.0F / this.blockHardness / 100.0F;
		}
		ItemStack held = player.inventory.getCurrentItem();
		// An empty hand counts as strength 1. A held stack's id must have an entry in
		// Item.itemsList.
		float strength = held == null ? 1.0F : Item.itemsList[held.itemId].getStrVsBlock(this);
		return strength / this.blockHardness / 30.0F;
	}

	/** Drops the block's items where it stood, each kept with the given chance. */
	public void dropBlockAsItemWithChance(World world, long x, int y, long z, int metadata, float chance) {
		// getDropped is called once, and then each item rolls against the chance on its own. A
		// chance of 0.5 with three items can drop anywhere from none to three, and a chance of 1.0
		// always passes because nextFloat stays below 1.
		int count = this.getDropped(world.rand);
		for(int i = 0; i < count; ++i) {
			if(world.rand.nextFloat() <= chance) {
				// idDropped is asked again for each item, so items from one block may differ.
				int id = this.idDropped(metadata, world.rand);
				if(id > 0) {
					float spread = 0.7F;
					// Each offset is nextFloat * 0.7 + 0.15, which keeps the item between 0.15 and
					// 0.85 into the cell on every axis.
					double dx = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
					double dy = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
					double dz = (double)(world.rand.nextFloat() * spread) + (double)(1.0F - spread) * 0.5D;
					EntityItem item = new EntityItem(world, (double)x + dx, (double)y + dy, (double)z + dz, new ItemStack(id));
					item.pickupDelay = 10;
					world.entityJoinedWorld(item);
				}
			}
		}
	}

	public final void dropBlockAsItem(World world, long x, int y, long z, int metadata) {
		this.dropBlockAsItemWithChance(world, x, y, z, metadata, 1.0F);
	}

	/** Where a ray from start to end meets this block's bounds, or null. */
	public MovingObjectPosition collisionRayTrace(World world, long x, int y, long z, Vec3D start, Vec3D end) {
		// Shifting the ray into block-local coordinates lets the local bounds be tested as they
		// are. The hit point is shifted back before it is returned.
		start = start.addVector((double)(-x), (double)(-y), (double)(-z));
		end = end.addVector((double)(-x), (double)(-y), (double)(-z));
		MovingObjectPosition hit = new AxisAlignedBB(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ).calculateIntercept(start, end);
		// The side comes from calculateIntercept unchanged, while the position becomes the block's
		// cell.
		return hit == null ? null : new MovingObjectPosition(x, y, z, hit.sideHit, hit.hitVec.addVector((double)x, (double)y, (double)z));
	}
}
