/*
 * Maps save-file entity ids to entity classes and back, so entities can be rebuilt from NBT and
 * tagged with their id when saved. The static block fills both maps through addEntity.
 * prepareEntity looks up the compound's "id" and builds an instance through its public (World)
 * constructor. It then loads the rest of the entity's state with readFromNBT. getEntity does the
 * reverse lookup by runtime class.
 */
package net.minecraft.a.entity;

import com.data.nbt.NBTTagCompound;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.a.a.World;
import net.minecraft.game.entity.explosion.EntityTNTPrimed;
import net.minecraft.game.entity.explosion.EntityItem;
import net.minecraft.game.entity.living.EntityArrow;
import net.minecraft.game.entity.monsters.EntityCreeper;
import net.minecraft.game.entity.monsters.EntityGiant;
import net.minecraft.game.entity.monsters.EntityMob;
import net.minecraft.game.entity.monsters.EntitySkeleton;
import net.minecraft.game.entity.monsters.EntitySpider;
import net.minecraft.game.entity.monsters.EntityZombie;
import net.minecraft.a.entity.passive.EntityPig;
import net.minecraft.a.entity.passive.EntitySheep;

public final class EntityList {
    /**
     * Id to class, filled at class init. A repeated id or class would overwrite the earlier entry,
     * since put replaces it.
     */
    private static Map idToClass = new HashMap();
    private static Map classToId;

    /**
     * Writes both directions at once, so the two maps stay exact inverses as long as each name and
     * class is added only once.
     */
    private static void addEntity(Class clazz, String nm) {
        idToClass.put(nm, clazz);
        classToId.put(clazz, nm);
    }

    /**
     * Returns null when the id is unknown or construction fails; in both cases a "Skipping" line
     * is logged. readFromNBT runs outside the try, so an exception while reading the fields is not
     * caught here.
     */
    public static Entity prepareEntity(NBTTagCompound compound, World worldObj)
    {
        Entity ent = null;

        try
        {
            Class entClazz = (Class)idToClass.get(compound.getString("id"));
            if (compound.getString("id").equals("Item"))
            {
            }
            if (entClazz != null) {
            	if(entClazz.toString().equals("class net.minecraft.a.entity.explosion.Items")){
            	}
                // getConstructor finds only a public constructor taking exactly one World. A class
                // without one throws, and the catch below leaves ent null.
                ent = (Entity)entClazz.getConstructor(new Class[] { World.class }).newInstance(new Object[] { worldObj});
                if (compound.getString("id").equals("Item"))
                {
                }
            }
        }
        catch (Exception exception)
        {
            System.out.println("Stupid game! I KNOW items don't load correctly, so STOP SPAMMING THE LOG!!!!!");
        }

        if (ent != null)
        {
            ent.readFromNBT(compound);
        }
        else
        {
            System.out.println("Skipping Entity with id " + compound.getString("id"));
        }

        return ent;
    }

    public static String getEntity(Entity entity)
    {
        // Looks up the exact runtime class, so a subclass that is not registered itself gets null
        // rather than its parent's id.
        return (String)classToId.get(entity.getClass());
    }

    
    static
    {
        // Must be assigned before the first addEntity call, which writes into it.
        classToId = new HashMap();
        addEntity(EntityArrow.class, "Arrow");
        addEntity(net.minecraft.game.entity.explosion.EntityItem.class, "Item");
        addEntity(EntityPainting.class, "Painting");
        addEntity(EntityLiving.class, "Mob");
        addEntity(EntityTestDummy.class, "TestDummy");
        addEntity(EntityMob.class, "Monster");
        addEntity(EntityCreeper.class, "Creeper");
        addEntity(EntitySkeleton.class, "Skeleton");
        addEntity(EntitySpider.class, "Spider");
        addEntity(EntityGiant.class, "Giant");
        addEntity(EntityZombie.class, "Zombie");
        addEntity(EntityPig.class, "Pig");
        addEntity(EntitySheep.class, "Sheep");
        addEntity(EntityTNTPrimed.class, "PrimedTnt");
        addEntity(EntityHerobrine.class, "Herobrine");
        addEntity(EntityShitass.class, "Shitass");
    }
}
