/*
 * Immutable block coordinate for use as a hash key: equals compares all three fields, and hashCode
 * mixes them.
 */
package net.minecraft.a.a;

public final class BlockPosition
{
    public final long blockX;
    public final int blockY;
    public final long blockZ;

    public BlockPosition(long x, int y, long z)
    {
        this.blockX = x;
        this.blockY = y;
        this.blockZ = z;
    }

    @Override
    public final boolean equals(Object obj)
    {
        BlockPosition hash;
        if (obj instanceof BlockPosition && (hash = (BlockPosition)obj).blockX == this.blockX && hash.blockY == this.blockY && hash.blockZ == this.blockZ)
        {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // The long coordinates are truncated to int here, so positions that differ by multiples of
        // 2^32 hash alike, while equals still tells them apart.
        return (int)this.blockX * 8976890 + this.blockY * 981131 + (int)this.blockZ;
    }
}
