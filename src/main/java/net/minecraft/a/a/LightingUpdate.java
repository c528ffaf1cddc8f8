/*
 * Block bounds tagged with an EnumSky type. Only the type is final; the min and max corner fields
 * can be changed after creation.
 */
package net.minecraft.a.a;

public final class LightingUpdate
{
    public final EnumSky type;
    public long minX;
    public int minY;
    public long minZ;
    public long maxX;
    public int maxY;
    public long maxZ;

    public LightingUpdate(EnumSky enu, long x, int y, long z, long x1, int y1, long z1)
    {
        this.type = enu;
        this.minX = x;
        this.minY = y;
        this.minZ = z;
        this.maxX = x1;
        this.maxY = y1;
        this.maxZ = z1;
    }
}
