package net.minecraft.client.player;

import net.minecraft.client.GameOptions;

/**
 * Turns raw key events into movement values. setKeyBindState records which of the five bound
 * actions are held. updatePlayerMoveState later reduces that record to forward, strafe and jump.
 */
public final class MovementInputFromOptions extends MovementInput {
   /**
    * Indices 0 to 4 are forward, back, left, right and jump; the remaining slots are only ever
    * cleared.
    */
   private boolean[] keysDown = new boolean[10];
   private GameOptions gameSettings;

   public MovementInputFromOptions(GameOptions gameSettings) {
      this.gameSettings = gameSettings;
   }

   @Override
   public final void setKeyBindState(int keyCode, boolean pressed) {
      // The checks run in order without else, so a key bound to two actions lands on the later
      // index; an unbound key changes nothing.
      int keyIndex = -1;
      if(keyCode == this.gameSettings.keyForward.keyCode) {
         keyIndex = 0;
      }

      if(keyCode == this.gameSettings.keyBack.keyCode) {
         keyIndex = 1;
      }

      if(keyCode == this.gameSettings.keyLeft.keyCode) {
         keyIndex = 2;
      }

      if(keyCode == this.gameSettings.keyRight.keyCode) {
         keyIndex = 3;
      }

      if(keyCode == this.gameSettings.keyJump.keyCode) {
         keyIndex = 4;
      }

      if(keyIndex >= 0) {
         this.keysDown[keyIndex] = pressed;
      }

   }

   @Override
   public final void resetPlayerKeyState() {
      for(int i = 0; i < 10; ++i) {
         this.keysDown[i] = false;
      }

   }

   @Override
   public final void updatePlayerMoveState() {
      this.moveStrafe = 0.0F;
      this.moveForward = 0.0F;
      // Opposite keys cancel: forward and back together give 0. Left adds to strafe while right
      // subtracts from it.
      if(this.keysDown[0]) {
         ++this.moveForward;
      }

      if(this.keysDown[1]) {
         --this.moveForward;
      }

      if(this.keysDown[2]) {
         ++this.moveStrafe;
      }

      if(this.keysDown[3]) {
         --this.moveStrafe;
      }

      this.jumping = this.keysDown[4];
   }
}
