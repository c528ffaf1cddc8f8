/*
 * Everything that can sit in an inventory slot. An item made with id n is registered in itemsList
 * at shiftedIndex, n + 256, so ids below 256 stay with the blocks, which get an ItemBlock each at
 * the same index. An item's icon is its cell on the item sheet, by default its id.
 */
package net.minecraft.a.item;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.a.entity.player.EntityPlayer;

public class Item {
	protected static Random rand = new Random();
	public static Item[] itemsList = new Item[32000];
	public static Item shovelDiamond = new ItemShovel(0, 3);
	public static Item pickaxeDiamondPlus = new ItemPickaxe(1, 4);
	public static Item axeDiamond = new ItemAxe(2, 3);
	public static Item flintSteel = new ItemFlintSteel(3);
	public static Item apple = new ItemFood(4, 4);
	public static Item bow = new ItemBow(5);
	public static Item arrow = new Item(6);
	public static Item coal = new Item(7);
	public static Item diamond = new Item(8);
	public static Item swordDiamond = new ItemSword(11, 3);
	public static Item pickaxeMegaDiamond = new ItemPickaxe(14, 5);
	public static Item bowlEmpty = new Item(25);
	public static Item bowlSoup = new ItemSoup(26, 10);
	public static Item hoeDiamond = new ItemHoe(34, 3);
	public static Item seeds = new ItemSeeds(39, Block.crops.blockID);
	public static Item wheat = new Item(40);
	public static Item helmetIron = new ItemArmor(42, 2, 2, 0);
	public static Item plateIron = new ItemArmor(43, 2, 2, 1);
	public static Item legsIron = new ItemArmor(44, 2, 2, 2);
	public static Item bootsIron = new ItemArmor(45, 2, 2, 3);
	public static Item flint = new Item(62);
	public static Item painting = new ItemPainting(65);
	public static Item bullet = new Item(66);
	public static Item shitBrix = new ItemFood(79, 4);
	public final int shiftedIndex;
	protected int maxStackSize = 64;
	protected int maxDmg = 32;
	private int iconIndex;

	static {
		for(int id = 0; id < 256; ++id) {
			if(Block.blocksList[id] != null && itemsList[id] == null) {
				new ItemBlock(id - 256);
			}
		}
	}

	protected Item(int id) {
		this.shiftedIndex = id + 256;
		this.iconIndex = id;
		itemsList[this.shiftedIndex] = this;
	}

	public final Item setIcon(int icon) {
		this.iconIndex = icon;
		return this;
	}

	public final int getIcon() {
		return this.iconIndex;
	}

	public final int getMaxStackSize() {
		return this.maxStackSize;
	}

	public final int getDamage() {
		return this.maxDmg;
	}

	/** How many times faster than by hand this item breaks the block. */
	public float getStrVsBlock(Block block) {
		return 1.0F;
	}

	/** Uses the item on the face side of the block at x, y, z; true when it did something. */
	public boolean onItemUse(ItemStack stack, World world, long x, int y, long z, int side) {
		return false;
	}

	/** Uses the item in the air; returns the stack the slot holds afterwards. */
	public ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public void hitEntity(ItemStack stack) {}

	public void onBlockDestroyed(ItemStack stack) {}

	public int getDamageVsEntity() {
		return 1;
	}

	public boolean canHarvestBlock(Block block) {
		return false;
	}
}
