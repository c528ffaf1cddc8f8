/*
 * A living entity with one health point and a fixed skin that drops one or two of a single item
 * and overrides fall to do nothing.
 */
package net.minecraft.a.entity;

import net.minecraft.a.a.World;
import net.minecraft.a.item.Item;

public class EntityShitass extends EntityLiving {

    public EntityShitass(final World world) {
        super(world);
        this.skin = "/Shitass.png";
        this.health = 1;
    }

    @Override
    public void dropFewItems(final Entity entity) {
        final int dropItemId = this.getDropItemId();

        if (dropItemId > 0) {
            // nextInt(2) yields 0 or 1, so count is 1 or 2.
            final int count = this.rand.nextInt(2) + 1;

            this.dropItem(dropItemId, count);
        }
    }

    @Override
    protected int getDropItemId() {
        return Item.shitBrix.shiftedIndex;
    }

    @Override
    protected final void fall(final float distance) {
    }
}
