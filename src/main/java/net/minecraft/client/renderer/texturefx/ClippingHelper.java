/*
 * The view frustum's clipping planes (one 16 by 16 grid, of which six rows are used) and the
 * projection, modelview and clipping matrices (16 floats each), all allocated zero-filled by the
 * constructor and exposed as public fields.
 */
package net.minecraft.client.renderer.texturefx;

public class ClippingHelper {  
  	public ClippingHelper() {
        int arrSize = 16;
        this.planes = new float[arrSize][arrSize];
        this.projectionMatrix = new float[arrSize];
        this.modelviewMatrix = new float[arrSize];
        this.clippingMatrix = new float[arrSize];
    }
    
    public float[][] planes;
    public float[] projectionMatrix;
    public float[] modelviewMatrix;
    public float[] clippingMatrix;
}
