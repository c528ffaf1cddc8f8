/*
 * Armor piece whose protection and durability come from per-slot tables indexed by armor type,
 * which must be 0 to 3.
 */
package net.minecraft.a.item;

public final class ItemArmor extends Item {
    
	private final static int[] damageReductions = new int[]{3, 8, 6, 3};
    private final static int[] baseDurabilities = new int[]{11, 16, 15, 13};
    public final int armorType;
    public final int damageReduction;
    public final int renderIndex;

    public ItemArmor(int id, int material, int renderIndex, int armorType) {
        super(id);
        this.armorType = armorType;
        this.renderIndex = renderIndex;
        this.damageReduction = damageReductions[armorType];
        // Multiplication binds before the shift: armor type 0 with material 2 gives 11 * 3 = 33,
        // shifted to 132.
        this.maxDmg = baseDurabilities[armorType] * 3 << material;
        this.maxStackSize = 1;
    }
}
