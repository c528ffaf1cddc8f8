/*
 * A living entity listed in EntityList under "Herobrine"; it looks and acts as a plain living entity.
 */
package net.minecraft.a.entity;

import net.minecraft.a.a.World;

public class EntityHerobrine extends EntityLiving {
	public EntityHerobrine(World world) {
		super(world);
	}
}
