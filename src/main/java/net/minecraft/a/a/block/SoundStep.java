/*
 * Holds a step sound's name, volume and pitch; both name getters return the stored name prefixed
 * with step., so the name stone gives step.stone.
 */
package net.minecraft.a.a.block;

public class SoundStep
{

    private String stepName;
    public final float volume;
    public final float pitch;

    public SoundStep(String name, float stepVolume, float stepPitch)
    {
        stepName = name;
        volume = stepVolume;
        pitch = stepPitch;
    }

    public String getBreakSound()
    {
        return (new StringBuilder()).append("step.").append(stepName).toString();
    }

    public final String getStepSound()
    {
        return (new StringBuilder()).append("step.").append(stepName).toString();
    }
}
