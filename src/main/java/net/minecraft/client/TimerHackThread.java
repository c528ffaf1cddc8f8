/*
 * A daemon thread that starts itself on construction and then idles in one long sleep until
 * interrupted.
 */
package net.minecraft.client;

final class TimerHackThread extends Thread {

	TimerHackThread(Minecraft minecraft, String s) {
		super(s);
		setDaemon(true);
		start();
	}

	// Sleeps for as long as possible as a daemon thread.
	public final void run() {
		try {
			Thread.sleep(0x7fffffff);
		} catch(InterruptedException interruptedexception) {
		}
	}
}
