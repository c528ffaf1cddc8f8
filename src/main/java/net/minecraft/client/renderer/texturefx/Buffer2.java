/*
 * Holds one 16 by 16 float grid and three 16-element float arrays, all allocated zero-filled by
 * the constructor and exposed as public fields.
 */
package net.minecraft.client.renderer.texturefx;

public class Buffer2 {  
  	public Buffer2() {
        int arrSize = 16;
        this.grid = new float[arrSize][arrSize];
        this.xValues = new float[arrSize];
        this.yValues = new float[arrSize];
        this.zValues = new float[arrSize];
    }
    
    public float[][] grid;
    public float[] xValues;
    public float[] yValues;
    public float[] zValues;
}
