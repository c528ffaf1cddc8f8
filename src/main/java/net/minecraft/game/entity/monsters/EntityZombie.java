/*
 * The plain monster: walks to the player and hits for 5.
 */
package net.minecraft.game.entity.monsters;

import net.minecraft.a.a.World;

public class EntityZombie extends EntityMob {
	public EntityZombie(World world) {
		super(world);
		this.skin = "/mob/zombie.png";
		this.moveSpeed = 0.5F;
		this.attackStrength = 5;
	}
}
