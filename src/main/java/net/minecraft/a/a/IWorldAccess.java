/*
 * Callback interface through which a world reports single-block changes, region changes, sounds,
 * particles and whole-world changes. Implementations decide how to react to each.
 */
package net.minecraft.a.a;

/**
 * World accessor
 */
public interface IWorldAccess
{
    public abstract void onBlockChanged(long x, int y, long z);

    public abstract void onRegionChanged(long minX, int minY, long minZ, long maxX, int maxY, 
            long maxZ);

    /**
     * Plays a sound
     */
    public abstract void playSound(String sound, double x, double y, double z, float volume, float pitch);

    /**
     * Render particles
     */
    public abstract void renderParticles(String name, double x, double y, double z, 
            double velocityX, double velocityY, double velocityZ);

    public abstract void onWorldChanged();
}
