/*
 * Stand-in for the sound system: there is no sound device here, so sounds are accepted and not
 * played. The music and sound options are still read when they change.
 */
package net.minecraft.client;

public final class SoundManager {
	private final GameOptions options;
	public boolean enabled;

	public SoundManager(GameOptions options) {
		this.options = options;
		this.onSoundOptionsChanged();
	}

	public void onSoundOptionsChanged() {
		this.enabled = this.options.sound;
	}

	public void playSound(String sound, float volume, float pitch) {}

	public void playSound(String sound, double x, double y, double z, float volume, float pitch) {}
}
