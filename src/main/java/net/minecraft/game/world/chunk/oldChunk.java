/*
 * Declares a public class named oldChunk that has no fields or methods.
 */
package net.minecraft.game.world.chunk;

public class oldChunk {
	
	

}
