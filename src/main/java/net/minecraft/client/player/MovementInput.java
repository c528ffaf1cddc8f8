/*
 * Holds the strafe, forward and jump values the player reads; its three methods do nothing unless
 * overridden.
 */
package net.minecraft.client.player;

// Movement state of the player; subclasses fill it from their input source.
public class MovementInput {
   public float moveStrafe = 0.0F;
   public float moveForward = 0.0F;
   public boolean jumping = false;

   public void updatePlayerMoveState() {
   }

   public void resetPlayerKeyState() {
   }

   public void setKeyBindState(int keyCode, boolean pressed) {
   }
}
