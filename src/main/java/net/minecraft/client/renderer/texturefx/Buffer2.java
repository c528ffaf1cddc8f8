/*
 * Holds one 16 by 16 float grid and three 16-element float arrays, all allocated zero-filled by
 * the constructor and exposed as public fields.
 */
package net.minecraft.client.renderer.texturefx;

public class Buffer2 {  
  	public Buffer2() {
        int arrSize = 16;
        this.buffer3 = new float[arrSize][arrSize];
        this.xBuffer = new float[arrSize];
        this.yBuffer = new float[arrSize];
        this.zBuffer = new float[arrSize];
    }
    
    public float[][] buffer3;
    public float[] xBuffer;
    public float[] yBuffer;
    public float[] zBuffer;
}
