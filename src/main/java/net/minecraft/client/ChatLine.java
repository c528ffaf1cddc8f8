/*
 * Holds a single line of text and, when the class is first loaded, builds a shared static list of
 * block instances, printing its size to standard output. The list keeps the order of the add calls
 * below, so anything that reads blockList by position depends on that sequence.
 */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.a.a.block.Block;

public final class ChatLine {
	
	public String text;
	public static List blockList;
	
	/**
	 * Only the first argument is stored in text; the second is not kept.
	 */
	public ChatLine(String string, String string1) {
		text = string;
	}
	
	
	static {
		blockList = new ArrayList();
		blockList.add(Block.stone);
		blockList.add(Block.cobblestone);
		blockList.add(Block.brick);
		blockList.add(Block.dirt);
		blockList.add(Block.planks);
		blockList.add(Block.log);
		blockList.add(Block.leaves);
		blockList.add(Block.torch);
		blockList.add(Block.stairSingle);
		blockList.add(Block.glass);
		blockList.add(Block.mossyCobblestone);
		blockList.add(Block.sapling);
		blockList.add(Block.plantYellow);
		blockList.add(Block.plantRed);
		blockList.add(Block.mushroomBrown);
		blockList.add(Block.mushroomRed);
		blockList.add(Block.sand);
		blockList.add(Block.gravel);
		blockList.add(Block.sponge);
		blockList.add(Block.cloth1);
		blockList.add(Block.cloth2);
		blockList.add(Block.cloth3);
		blockList.add(Block.cloth4);
		blockList.add(Block.cloth5);
		blockList.add(Block.cloth6);
		blockList.add(Block.cloth7);
		blockList.add(Block.cloth8);
		blockList.add(Block.cloth9);
		blockList.add(Block.cloth10);
		blockList.add(Block.cloth11);
		blockList.add(Block.cloth12);
		blockList.add(Block.cloth13);
		blockList.add(Block.cloth14);
		blockList.add(Block.cloth15);
		blockList.add(Block.cloth16);
		blockList.add(Block.coalOre);
		blockList.add(Block.ironOre);
		blockList.add(Block.goldOre);
		blockList.add(Block.blockIron);
		blockList.add(Block.blockGold);
		blockList.add(Block.bookshelf);
		blockList.add(Block.tnt);
		blockList.add(Block.obsidian);
		// Prints 43, the number of add calls above.
		System.out.println(blockList.size());
	}
}
