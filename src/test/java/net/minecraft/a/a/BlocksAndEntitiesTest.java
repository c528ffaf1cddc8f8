/*
 * Block behaviour, the furnace, tools, and entities in a generated world: falling sand, flowing
 * water meeting lava and held back by a sponge, trampled farmland, paintings, the big sapling,
 * TNT, smoke, smelting and the lit furnace saved, dig speed by tier, picking up drops and entities
 * saved and rebuilt through EntityList, each with a renderer.
 */
package net.minecraft.a.a;

import static org.junit.jupiter.api.Assertions.*;

import com.data.nbt.NBTTagCompound;

import java.nio.file.Path;
import java.util.Random;

import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.Entity;
import net.minecraft.a.entity.EntityHerobrine;
import net.minecraft.a.entity.EntityList;
import net.minecraft.a.entity.EntityLiving;
import net.minecraft.a.entity.EntityPainting;
import net.minecraft.a.entity.EntityShitass;
import net.minecraft.a.entity.EntityTestDummy;
import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.entity.player.EntityPlayer;
import net.minecraft.a.entity.passive.EntitySheep;
import net.minecraft.a.item.ItemStack;
import net.minecraft.a.item.Item;
import net.minecraft.client.particles.EntitySmokeFX;
import net.minecraft.client.renderer.render.RenderManager;
import net.minecraft.game.entity.explosion.EntityTNTPrimed;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.entity.living.EntityArrow;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.game.entity.monsters.EntityGiant;
import net.minecraft.game.entity.monsters.EntityMob;
import net.minecraft.game.entity.monsters.EntitySkeleton;
import net.minecraft.game.entity.monsters.EntitySpider;
import net.minecraft.game.entity.monsters.EntityZombie;
import net.minecraft.game.world.block.tileentity.TileEntityFurnace;
import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.game.world.material.Material;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test opens its world in a fresh temporary directory; WorldTest.surface gives the height of
 * the ground at a column.
 */
class BlocksAndEntitiesTest {
	@TempDir
	Path dir;

	@Test
	void sandFallsToTheGround() {
		World world = WorldTest.open(this.dir.toFile());
		int top = WorldTest.surface(world, 3, 3);
		// A stone floor one above the ground, and sand placed five above that.
		world.setBlockWithNotify(3, top + 1, 3, Block.stone.blockID);
		world.setBlockWithNotify(3, top + 6, 3, Block.sand.blockID);
		// The sand is gone from where it was set and rests on the stone at once, with no ticks
		// run.
		assertEquals(0, world.getBlockId(3, top + 6, 3));
		assertEquals(Block.sand.blockID, world.getBlockId(3, top + 2, 3));
	}

	@Test
	void waterFlowsAndMeetsLavaAsStone() {
		World world = WorldTest.open(this.dir.toFile());
		int top = WorldTest.surface(world, 9, 9);
		// A 5x5 basin: a stone floor, a stone rim around an open 3x3 at the next level, and air
		// above.
		for(long x = 7; x <= 11; ++x) {
			for(long z = 7; z <= 11; ++z) {
				boolean wall = x == 7 || x == 11 || z == 7 || z == 11;
				world.setBlockWithNotify(x, top + 1, z, Block.stone.blockID);
				world.setBlockWithNotify(x, top + 2, z, wall ? Block.stone.blockID : 0);
				world.setBlockWithNotify(x, top + 3, z, 0);
				world.setBlockWithNotify(x, top + 4, z, 0);
			}
		}
		// Lava in one inner corner, and water two above the basin's centre.
		world.setBlockWithNotify(10, top + 2, 10, Block.lavaStill.blockID);
		world.setBlockWithNotify(9, top + 4, 9, Block.waterMoving.blockID);
		for(int i = 0; i < 100; ++i) {
			world.tick();
		}
		// After 100 ticks the water has fallen straight down the centre column without spreading
		// sideways in mid-air, covered the floor, and turned the lava to stone.
		assertEquals(Material.water, world.getBlockMaterial(9, top + 3, 9));
		assertEquals(Material.air, world.getBlockMaterial(8, top + 3, 9));
		assertEquals(Material.water, world.getBlockMaterial(8, top + 2, 8));
		assertEquals(Block.stone.blockID, world.getBlockId(10, top + 2, 10));
	}

	@Test
	void spongeHoldsWaterTwoCellsAway() {
		World world = WorldTest.open(this.dir.toFile());
		// A one-wide channel at y 211 running from x 3 to 11, walled and floored with stone.
		for(long x = 2; x <= 12; ++x) {
			for(long z = 8; z <= 10; ++z) {
				world.setBlockWithNotify(x, 210, z, Block.stone.blockID);
				world.setBlockWithNotify(x, 211, z, z == 9 && x > 2 && x < 12 ? 0 : Block.stone.blockID);
			}
		}
		// The sponge is at the far end and the water source at the near end.
		world.setBlockWithNotify(11, 211, 9, Block.sponge.blockID);
		world.setBlockWithNotify(3, 211, 9, Block.waterMoving.blockID);
		for(int i = 0; i < 100; ++i) {
			world.tick();
		}
		// Water reaches the cell three away from the sponge but not the one two away.
		assertEquals(Material.water, world.getBlockMaterial(8, 211, 9));
		assertEquals(Material.air, world.getBlockMaterial(9, 211, 9));
	}

	@Test
	void walkingOnFarmlandTramplesIt() {
		World world = WorldTest.open(this.dir.toFile());
		for(long x = 30; x <= 40; ++x) {
			world.setBlockWithNotify(x, 210, 30, Block.farmland.blockID);
		}
		EntityPig pig = new EntityPig(world);
		// The pig stands on the farmland row.
		pig.setLocationAndAngles(30.5D, 211.5D, 30.5D, 0.0F, 0.0F);
		for(int i = 0; i < 400; ++i) {
			// Walks 40 steps of 0.25 one way, then 40 back, ten legs in all, pushed down by 0.2
			// each step to stay on the ground.
			pig.moveEntity(i / 40 % 2 == 0 ? 0.25D : -0.25D, -0.2D, 0.0D);
		}
		int dirt = 0;
		for(long x = 30; x <= 40; ++x) {
			dirt += world.getBlockId(x, 210, 30) == Block.dirt.blockID ? 1 : 0;
		}
		// Some of the farmland has turned back into dirt.
		assertTrue(dirt > 0);
	}

	@Test
	void paintingHangsOnAWallAndTheBigSaplingGrows() {
		World world = WorldTest.open(this.dir.toFile());
		world.setBlockWithNotify(5, 210, 5, Block.stone.blockID);
		ItemStack paintings = new ItemStack(Item.painting.shiftedIndex, 2);
		// One of the two paintings is used on side 2 of the stone.
		assertTrue(Item.painting.onItemUse(paintings, world, 5, 210, 5, 2));
		assertEquals(1, paintings.stackSize);
		// One entity sits in the box on the stone's low-z side, where the painting hangs.
		assertEquals(1, world.getEntitiesWithinAABB(null, new AxisAlignedBB(4.0D, 209.0D, 4.0D, 6.0D, 211.0D, 5.0D)).size());
		for(long x = 20; x < 25; ++x) {
			for(long z = 20; z < 25; ++z) {
				// A 5x5 patch of dirt, with the sapling in one corner.
				world.setBlockWithNotify(x, 210, z, Block.dirt.blockID);
			}
		}
		world.setBlockWithNotify(20, 211, 20, Block.deathTestSapling.blockID);
		// One random tick with seed 1 grows it.
		Block.deathTestSapling.getRandomTick(world, 20, 211, 20, new Random(1L));
		// A log 100 blocks above the sapling shows a tree at least 101 tall.
		assertEquals(Block.log.blockID, world.getBlockId(20, 311, 20));
	}

	@Test
	void furnaceLightsAndKeepsItsFireWhenSaved() {
		World world = WorldTest.open(this.dir.toFile());
		world.setBlockWithNotify(4, 210, 4, Block.furnaceOff.blockID);
		// The facing is recorded to check that it survives the swap to the lit block.
		int facing = world.getBlockMetadata(4, 210, 4);
		TileEntityFurnace furnace = (TileEntityFurnace)world.getBlockTileEntity(4, 210, 4);
		furnace.setStack(0, new ItemStack(Block.sand.blockID, 1));
		furnace.setStack(1, new ItemStack(Item.coal.shiftedIndex, 1));
		// The sand and coal start the fire within these updates.
		for(int i = 0; i < 100; ++i) {
			world.updateEntities();
		}
		assertEquals(Block.furnaceOn.blockID, world.getBlockId(4, 210, 4));
		assertEquals(facing, world.getBlockMetadata(4, 210, 4));
		// Lighting swaps the block but keeps the same tile entity object.
		assertSame(furnace, world.getBlockTileEntity(4, 210, 4));
		// Saved and reopened from the same directory, the cook progress and the flame gauge come
		// back.
		world.saveWorldIndirectly();
		TileEntityFurnace loaded = (TileEntityFurnace)WorldTest.open(this.dir.toFile()).getBlockTileEntity(4, 210, 4);
		assertEquals(furnace.furnaceCookTime, loaded.furnaceCookTime);
		assertEquals(furnace.getBurnTimeRemainingScaled(13), loaded.getBurnTimeRemainingScaled(13));
	}

	@Test
	void halfSizeSmokeLivesAndGoes() {
		World world = WorldTest.open(this.dir.toFile());
		// Smoke at half scale.
		EntitySmokeFX smoke = new EntitySmokeFX(world, 0.5D, 220.0D, 0.5D, 0.5F);
		// It must die within 100 updates.
		for(int i = 0; i < 100 && !smoke.isDead; ++i) {
			smoke.onEntityUpdate();
		}
		assertTrue(smoke.isDead);
	}

	@Test
	void primedTntExplodesAndBreaksBlocks() {
		World world = WorldTest.open(this.dir.toFile());
		int top = WorldTest.surface(world, 6, 6);
		world.setBlockWithNotify(6, top, 6, Block.stone.blockID);
		world.setBlockWithNotify(6, top + 1, 6, Block.tnt.blockID);
		// Breaking the TNT primes one TNT entity, and then the block is cleared.
		Block.tnt.onBlockDestroyedByPlayer(world, 6, top + 1, 6, 0);
		world.setBlockWithNotify(6, top + 1, 6, 0);
		assertEquals(1, world.countEntities(EntityTNTPrimed.class));
		for(int i = 0; i < 100; ++i) {
			world.updateEntities();
		}
		// Within 100 updates it has exploded and the stone under it is gone.
		assertEquals(0, world.countEntities(EntityTNTPrimed.class));
		assertEquals(0, world.getBlockId(6, top, 6));
	}

	@Test
	void furnaceSmeltsWithFuel() {
		// No world here, so markDirty does nothing and the lit-block change is skipped.
		TileEntityFurnace furnace = new TileEntityFurnace();
		furnace.setStack(0, new ItemStack(Block.sand.blockID, 2));
		furnace.setStack(1, new ItemStack(Item.coal.shiftedIndex, 1));
		// The coal is taken on the first tick and the sand cooks one tick per update, so 199
		// updates leave a cook time of 199 and no output.
		for(int i = 0; i < 199; ++i) {
			furnace.updateEntity();
		}
		assertNull(furnace.getStack(2));
		// The 200th tick turns one sand into glass, with 1600 − 199 = 1401 ticks of fire still
		// left.
		furnace.updateEntity();
		assertEquals(Block.glass.blockID, furnace.getStack(2).itemId);
		assertNull(furnace.getStack(1), "the coal is burnt");
		assertTrue(furnace.isBurning());
		// Without input nothing cooks.
		TileEntityFurnace empty = new TileEntityFurnace();
		// With nothing to smelt the coal is not taken, so no fire starts.
		empty.setStack(1, new ItemStack(Item.coal.shiftedIndex, 1));
		empty.updateEntity();
		assertFalse(empty.isBurning());
	}

	@Test
	void toolsDigFasterAndHarvestByTier() {
		// An apple has the plain 1.0 speed against stone.
		assertEquals(1.0F, Item.apple.getStrVsBlock(Block.stone));
		assertTrue(Item.pickaxeMegaDiamond.getStrVsBlock(Block.stone) > Item.pickaxeDiamondPlus.getStrVsBlock(Block.stone));
		assertTrue(Item.pickaxeDiamondPlus.canHarvestBlock(Block.adminium));
		assertTrue(Item.pickaxeDiamondPlus.canHarvestBlock(Block.obsidian));
		assertEquals(Block.stone.blockID, Item.itemsList[Block.stone.blockID].shiftedIndex, "blocks have items at their own ids");
	}

	@Test
	void playerPicksUpDroppedItems() {
		World world = WorldTest.open(this.dir.toFile());
		EntityPlayer player = (EntityPlayer)world.player;
		EntityItem drop = new EntityItem(world, world.player.posX, world.player.posY, world.player.posZ, new ItemStack(Item.flint.shiftedIndex, 3));
		// The drop is made at the player with a 10-tick pickup delay.
		drop.pickupDelay = 10;
		world.entityJoinedWorld(drop);
		// It is not picked up while the delay runs.
		player.onLivingUpdate();
		assertFalse(drop.isDead, "not before the pickup delay ends");
		drop.pickupDelay = 0;
		player.onLivingUpdate();
		// It is picked up once the delay is 0, and the flint is then in the inventory.
		assertTrue(drop.isDead);
		assertTrue(player.inventory.consumeItem(Item.flint.shiftedIndex));
	}

	@Test
	void entitiesSaveAndComeBack() {
		World world = WorldTest.open(this.dir.toFile());
		// Fifteen entities of different kinds; index 5 is the wheat drop checked after the loop.
		Entity[] entities = {new EntityPig(world), new EntitySheep(world), new EntityZombie(world), new EntityCreeper(world), new EntityTNTPrimed(world, 1.5D, 70.0D, 2.5D, 0.3F), new EntityItem(world, 1.5D, 70.0D, 2.5D, new ItemStack(Item.wheat.shiftedIndex, 5)),
			new EntityArrow(world), new EntityLiving(world), new EntityTestDummy(world), new EntityMob(world), new EntitySkeleton(world), new EntitySpider(world), new EntityGiant(world), new EntityHerobrine(world), new EntityShitass(world)};
		for(Entity entity : entities) {
			// The same position and yaw 45 for all, so each rebuilt one can be compared.
			entity.setLocationAndAngles(1.5D, 70.0D, 2.5D, 45.0F, 0.0F);
			NBTTagCompound tag = new NBTTagCompound();
			entity.writeToNBT(tag);
			// Rebuilt from the tag alone, it must be the same class.
			Entity back = EntityList.prepareEntity(tag, world);
			assertSame(entity.getClass(), back.getClass());
			assertEquals(2.5D, back.posZ, 1.0E-6D);
			// The test dummy comes back facing yaw 0, as its class says.
			assertEquals(entity instanceof EntityTestDummy ? 0.0F : 45.0F, back.rotationYaw, entity.getClass().getName());
			// A class two steps below a registered one, such as EntityMob, takes the nearest one's.
			assertNotNull(RenderManager.instance.getEntityRenderObject(entity), entity.getClass().getName());
		}
		NBTTagCompound tag = new NBTTagCompound();
		// The wheat drop keeps its count of 5.
		entities[5].writeToNBT(tag);
		assertEquals(5, ((EntityItem)EntityList.prepareEntity(tag, world)).itemStack.stackSize);
		// A painting with direction 2; its art and direction must come back.
		EntityPainting painting = new EntityPainting(world, 1, 70, 2, 2);
		tag = new NBTTagCompound();
		painting.writeToNBT(tag);
		EntityPainting back = (EntityPainting)EntityList.prepareEntity(tag, world);
		assertSame(painting.art, back.art);
		assertEquals(2, back.direction);
	}
}
