/*
 * Mutable record of a block position plus two ints. The constructor's btype fills priority, and
 * delay starts at zero.
 */
package net.minecraft.a.a;

public final class NextTickListEntry
{
    public long blockX;
    public int blockY;
    public long blockZ;
    public int priority;
    public int delay;

    public NextTickListEntry(long x, int y, long z, int btype)
    {
        this.blockX = x;
        this.blockY = y;
        this.blockZ = z;
        this.priority = btype;
    }
}
