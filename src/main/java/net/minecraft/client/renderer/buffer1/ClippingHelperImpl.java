/*
 * Extracts six normalized clipping planes from two 4x4 matrices read out of OpenGL state, for box
 * tests such as Frustum's. One static instance owns direct float buffers for the GL reads, plus
 * inherited arrays for the raw matrices (projectionMatrix, modelviewMatrix), their product
 * (clippingMatrix) and the planes. Each getInstance call reads both matrices and multiplies them.
 * It then builds each plane from the product's fourth column plus or minus one of the other three,
 * normalizes it, and returns that same instance. Every caller therefore shares one set of planes,
 * refreshed on each call.
 */
package net.minecraft.client.renderer.buffer1;

import java.nio.FloatBuffer;

import math.MathHelper;

import net.minecraft.client.renderer.texturefx.ClippingHelper;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public final class ClippingHelperImpl extends ClippingHelper
 {
    /**
     * Created in the static block below; getInstance overwrites its arrays in place and
     * hands out this same object.
     */
    private static ClippingHelperImpl instance;
    /**
     * BufferUtils gives direct, native-order buffers, which the GL read writes into; each holds
     * sixteen floats, one 4x4 matrix.
     */
    private FloatBuffer projectionBuffer = BufferUtils.createFloatBuffer(ClippingHelperImpl.matrixSize);
    private FloatBuffer modelviewBuffer = BufferUtils.createFloatBuffer(ClippingHelperImpl.matrixSize);
    private FloatBuffer scratchBuffer = BufferUtils.createFloatBuffer(ClippingHelperImpl.matrixSize);
    /**
     * Static initializers run in source order, so this assignment runs before the static block
     * constructs the instance. If the block were moved above it, the buffers would be created with
     * capacity 0 and the later limit(16) would throw IllegalArgumentException.
     */
    private static int matrixSize = 16;

    static {
        ClippingHelperImpl.instance = new ClippingHelperImpl();
    }
    
    // Reads the current GL matrices and extracts the six normalized frustum planes
    public static ClippingHelper getInstance() {
        // clear() resets position to 0 and limit to capacity, so each GL read writes from the
        // start of its buffer.
        ClippingHelperImpl.instance.projectionBuffer.clear();
        ClippingHelperImpl.instance.modelviewBuffer.clear();
        ClippingHelperImpl.instance.scratchBuffer.clear();
        // Both reads need a current GL context on the calling thread; the first matrix ends up in
        // projectionMatrix, the second in modelviewMatrix.
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, ClippingHelperImpl.instance.projectionBuffer);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, ClippingHelperImpl.instance.modelviewBuffer);
        // flip() sets the limit to the current position and rewinds to 0. The explicit limit(16)
        // then exposes all sixteen floats whatever position the GL call left. get copies as many
        // floats as the destination array holds and throws BufferUnderflowException if fewer
        // remain.
        ClippingHelperImpl.instance.projectionBuffer.flip().limit(ClippingHelperImpl.matrixSize);
        ClippingHelperImpl.instance.projectionBuffer.get(ClippingHelperImpl.instance.projectionMatrix);
        ClippingHelperImpl.instance.modelviewBuffer.flip().limit(ClippingHelperImpl.matrixSize);
        ClippingHelperImpl.instance.modelviewBuffer.get(ClippingHelperImpl.instance.modelviewMatrix);
        // clippingMatrix is the 4x4 product of the two 16-float arrays in the same layout: clippingMatrix[4r+c]
        // is the sum over k of modelviewMatrix[4r+k] * projectionMatrix[4k+c]. For example, clippingMatrix[4] = y4*x0 +
        // y5*x4 + y6*x8 + y7*x12. The factor order matters; swapping the two arrays gives a
        // different matrix and different planes.
        ClippingHelperImpl.instance.clippingMatrix[0] = ClippingHelperImpl.instance.modelviewMatrix[0] * ClippingHelperImpl.instance.projectionMatrix[0] + ClippingHelperImpl.instance.modelviewMatrix[1] * ClippingHelperImpl.instance.projectionMatrix[4] + ClippingHelperImpl.instance.modelviewMatrix[2] * ClippingHelperImpl.instance.projectionMatrix[8] + ClippingHelperImpl.instance.modelviewMatrix[3] * ClippingHelperImpl.instance.projectionMatrix[12];
        ClippingHelperImpl.instance.clippingMatrix[1] = ClippingHelperImpl.instance.modelviewMatrix[0] * ClippingHelperImpl.instance.projectionMatrix[1] + ClippingHelperImpl.instance.modelviewMatrix[1] * ClippingHelperImpl.instance.projectionMatrix[5] + ClippingHelperImpl.instance.modelviewMatrix[2] * ClippingHelperImpl.instance.projectionMatrix[9] + ClippingHelperImpl.instance.modelviewMatrix[3] * ClippingHelperImpl.instance.projectionMatrix[13];
        ClippingHelperImpl.instance.clippingMatrix[2] = ClippingHelperImpl.instance.modelviewMatrix[0] * ClippingHelperImpl.instance.projectionMatrix[2] + ClippingHelperImpl.instance.modelviewMatrix[1] * ClippingHelperImpl.instance.projectionMatrix[6] + ClippingHelperImpl.instance.modelviewMatrix[2] * ClippingHelperImpl.instance.projectionMatrix[10] + ClippingHelperImpl.instance.modelviewMatrix[3] * ClippingHelperImpl.instance.projectionMatrix[14];
        ClippingHelperImpl.instance.clippingMatrix[3] = ClippingHelperImpl.instance.modelviewMatrix[0] * ClippingHelperImpl.instance.projectionMatrix[3] + ClippingHelperImpl.instance.modelviewMatrix[1] * ClippingHelperImpl.instance.projectionMatrix[7] + ClippingHelperImpl.instance.modelviewMatrix[2] * ClippingHelperImpl.instance.projectionMatrix[11] + ClippingHelperImpl.instance.modelviewMatrix[3] * ClippingHelperImpl.instance.projectionMatrix[15];
        ClippingHelperImpl.instance.clippingMatrix[4] = ClippingHelperImpl.instance.modelviewMatrix[4] * ClippingHelperImpl.instance.projectionMatrix[0] + ClippingHelperImpl.instance.modelviewMatrix[5] * ClippingHelperImpl.instance.projectionMatrix[4] + ClippingHelperImpl.instance.modelviewMatrix[6] * ClippingHelperImpl.instance.projectionMatrix[8] + ClippingHelperImpl.instance.modelviewMatrix[7] * ClippingHelperImpl.instance.projectionMatrix[12];
        ClippingHelperImpl.instance.clippingMatrix[5] = ClippingHelperImpl.instance.modelviewMatrix[4] * ClippingHelperImpl.instance.projectionMatrix[1] + ClippingHelperImpl.instance.modelviewMatrix[5] * ClippingHelperImpl.instance.projectionMatrix[5] + ClippingHelperImpl.instance.modelviewMatrix[6] * ClippingHelperImpl.instance.projectionMatrix[9] + ClippingHelperImpl.instance.modelviewMatrix[7] * ClippingHelperImpl.instance.projectionMatrix[13];
        ClippingHelperImpl.instance.clippingMatrix[6] = ClippingHelperImpl.instance.modelviewMatrix[4] * ClippingHelperImpl.instance.projectionMatrix[2] + ClippingHelperImpl.instance.modelviewMatrix[5] * ClippingHelperImpl.instance.projectionMatrix[6] + ClippingHelperImpl.instance.modelviewMatrix[6] * ClippingHelperImpl.instance.projectionMatrix[10] + ClippingHelperImpl.instance.modelviewMatrix[7] * ClippingHelperImpl.instance.projectionMatrix[14];
        ClippingHelperImpl.instance.clippingMatrix[7] = ClippingHelperImpl.instance.modelviewMatrix[4] * ClippingHelperImpl.instance.projectionMatrix[3] + ClippingHelperImpl.instance.modelviewMatrix[5] * ClippingHelperImpl.instance.projectionMatrix[7] + ClippingHelperImpl.instance.modelviewMatrix[6] * ClippingHelperImpl.instance.projectionMatrix[11] + ClippingHelperImpl.instance.modelviewMatrix[7] * ClippingHelperImpl.instance.projectionMatrix[15];
        ClippingHelperImpl.instance.clippingMatrix[8] = ClippingHelperImpl.instance.modelviewMatrix[8] * ClippingHelperImpl.instance.projectionMatrix[0] + ClippingHelperImpl.instance.modelviewMatrix[9] * ClippingHelperImpl.instance.projectionMatrix[4] + ClippingHelperImpl.instance.modelviewMatrix[10] * ClippingHelperImpl.instance.projectionMatrix[8] + ClippingHelperImpl.instance.modelviewMatrix[11] * ClippingHelperImpl.instance.projectionMatrix[12];
        ClippingHelperImpl.instance.clippingMatrix[9] = ClippingHelperImpl.instance.modelviewMatrix[8] * ClippingHelperImpl.instance.projectionMatrix[1] + ClippingHelperImpl.instance.modelviewMatrix[9] * ClippingHelperImpl.instance.projectionMatrix[5] + ClippingHelperImpl.instance.modelviewMatrix[10] * ClippingHelperImpl.instance.projectionMatrix[9] + ClippingHelperImpl.instance.modelviewMatrix[11] * ClippingHelperImpl.instance.projectionMatrix[13];
        ClippingHelperImpl.instance.clippingMatrix[10] = ClippingHelperImpl.instance.modelviewMatrix[8] * ClippingHelperImpl.instance.projectionMatrix[2] + ClippingHelperImpl.instance.modelviewMatrix[9] * ClippingHelperImpl.instance.projectionMatrix[6] + ClippingHelperImpl.instance.modelviewMatrix[10] * ClippingHelperImpl.instance.projectionMatrix[10] + ClippingHelperImpl.instance.modelviewMatrix[11] * ClippingHelperImpl.instance.projectionMatrix[14];
        ClippingHelperImpl.instance.clippingMatrix[11] = ClippingHelperImpl.instance.modelviewMatrix[8] * ClippingHelperImpl.instance.projectionMatrix[3] + ClippingHelperImpl.instance.modelviewMatrix[9] * ClippingHelperImpl.instance.projectionMatrix[7] + ClippingHelperImpl.instance.modelviewMatrix[10] * ClippingHelperImpl.instance.projectionMatrix[11] + ClippingHelperImpl.instance.modelviewMatrix[11] * ClippingHelperImpl.instance.projectionMatrix[15];
        ClippingHelperImpl.instance.clippingMatrix[12] = ClippingHelperImpl.instance.modelviewMatrix[12] * ClippingHelperImpl.instance.projectionMatrix[0] + ClippingHelperImpl.instance.modelviewMatrix[13] * ClippingHelperImpl.instance.projectionMatrix[4] + ClippingHelperImpl.instance.modelviewMatrix[14] * ClippingHelperImpl.instance.projectionMatrix[8] + ClippingHelperImpl.instance.modelviewMatrix[15] * ClippingHelperImpl.instance.projectionMatrix[12];
        ClippingHelperImpl.instance.clippingMatrix[13] = ClippingHelperImpl.instance.modelviewMatrix[12] * ClippingHelperImpl.instance.projectionMatrix[1] + ClippingHelperImpl.instance.modelviewMatrix[13] * ClippingHelperImpl.instance.projectionMatrix[5] + ClippingHelperImpl.instance.modelviewMatrix[14] * ClippingHelperImpl.instance.projectionMatrix[9] + ClippingHelperImpl.instance.modelviewMatrix[15] * ClippingHelperImpl.instance.projectionMatrix[13];
        ClippingHelperImpl.instance.clippingMatrix[14] = ClippingHelperImpl.instance.modelviewMatrix[12] * ClippingHelperImpl.instance.projectionMatrix[2] + ClippingHelperImpl.instance.modelviewMatrix[13] * ClippingHelperImpl.instance.projectionMatrix[6] + ClippingHelperImpl.instance.modelviewMatrix[14] * ClippingHelperImpl.instance.projectionMatrix[10] + ClippingHelperImpl.instance.modelviewMatrix[15] * ClippingHelperImpl.instance.projectionMatrix[14];
        ClippingHelperImpl.instance.clippingMatrix[15] = ClippingHelperImpl.instance.modelviewMatrix[12] * ClippingHelperImpl.instance.projectionMatrix[3] + ClippingHelperImpl.instance.modelviewMatrix[13] * ClippingHelperImpl.instance.projectionMatrix[7] + ClippingHelperImpl.instance.modelviewMatrix[14] * ClippingHelperImpl.instance.projectionMatrix[11] + ClippingHelperImpl.instance.modelviewMatrix[15] * ClippingHelperImpl.instance.projectionMatrix[15];
        // Each plane component j takes clippingMatrix[4j+3] as its base and adds or subtracts
        // clippingMatrix[4j+k]. Planes 0 and 1 use k = 0, planes 2 and 3 use k = 1, and planes 4 and 5
        // use k = 2. For example, planes[1][2] = clippingMatrix[11] + clippingMatrix[8]. Frustum loops over
        // exactly these six rows.
        ClippingHelperImpl.instance.planes[0][0] = ClippingHelperImpl.instance.clippingMatrix[3] - ClippingHelperImpl.instance.clippingMatrix[0];
        ClippingHelperImpl.instance.planes[0][1] = ClippingHelperImpl.instance.clippingMatrix[7] - ClippingHelperImpl.instance.clippingMatrix[4];
        ClippingHelperImpl.instance.planes[0][2] = ClippingHelperImpl.instance.clippingMatrix[11] - ClippingHelperImpl.instance.clippingMatrix[8];
        ClippingHelperImpl.instance.planes[0][3] = ClippingHelperImpl.instance.clippingMatrix[15] - ClippingHelperImpl.instance.clippingMatrix[12];
        // Normalizing each row right after it is filled keeps planes[i][0..2] a unit normal, so
        // Frustum's plane sums are signed distances.
        normalize(ClippingHelperImpl.instance.planes, 0);
        ClippingHelperImpl.instance.planes[1][0] = ClippingHelperImpl.instance.clippingMatrix[3] + ClippingHelperImpl.instance.clippingMatrix[0];
        ClippingHelperImpl.instance.planes[1][1] = ClippingHelperImpl.instance.clippingMatrix[7] + ClippingHelperImpl.instance.clippingMatrix[4];
        ClippingHelperImpl.instance.planes[1][2] = ClippingHelperImpl.instance.clippingMatrix[11] + ClippingHelperImpl.instance.clippingMatrix[8];
        ClippingHelperImpl.instance.planes[1][3] = ClippingHelperImpl.instance.clippingMatrix[15] + ClippingHelperImpl.instance.clippingMatrix[12];
        normalize(ClippingHelperImpl.instance.planes, 1);
        ClippingHelperImpl.instance.planes[2][0] = ClippingHelperImpl.instance.clippingMatrix[3] + ClippingHelperImpl.instance.clippingMatrix[1];
        ClippingHelperImpl.instance.planes[2][1] = ClippingHelperImpl.instance.clippingMatrix[7] + ClippingHelperImpl.instance.clippingMatrix[5];
        ClippingHelperImpl.instance.planes[2][2] = ClippingHelperImpl.instance.clippingMatrix[11] + ClippingHelperImpl.instance.clippingMatrix[9];
        ClippingHelperImpl.instance.planes[2][3] = ClippingHelperImpl.instance.clippingMatrix[15] + ClippingHelperImpl.instance.clippingMatrix[13];
        normalize(ClippingHelperImpl.instance.planes, 2);
        ClippingHelperImpl.instance.planes[3][0] = ClippingHelperImpl.instance.clippingMatrix[3] - ClippingHelperImpl.instance.clippingMatrix[1];
        ClippingHelperImpl.instance.planes[3][1] = ClippingHelperImpl.instance.clippingMatrix[7] - ClippingHelperImpl.instance.clippingMatrix[5];
        ClippingHelperImpl.instance.planes[3][2] = ClippingHelperImpl.instance.clippingMatrix[11] - ClippingHelperImpl.instance.clippingMatrix[9];
        ClippingHelperImpl.instance.planes[3][3] = ClippingHelperImpl.instance.clippingMatrix[15] - ClippingHelperImpl.instance.clippingMatrix[13];
        normalize(ClippingHelperImpl.instance.planes, 3);
        ClippingHelperImpl.instance.planes[4][0] = ClippingHelperImpl.instance.clippingMatrix[3] - ClippingHelperImpl.instance.clippingMatrix[2];
        ClippingHelperImpl.instance.planes[4][1] = ClippingHelperImpl.instance.clippingMatrix[7] - ClippingHelperImpl.instance.clippingMatrix[6];
        ClippingHelperImpl.instance.planes[4][2] = ClippingHelperImpl.instance.clippingMatrix[11] - ClippingHelperImpl.instance.clippingMatrix[10];
        ClippingHelperImpl.instance.planes[4][3] = ClippingHelperImpl.instance.clippingMatrix[15] - ClippingHelperImpl.instance.clippingMatrix[14];
        normalize(ClippingHelperImpl.instance.planes, 4);
        ClippingHelperImpl.instance.planes[5][0] = ClippingHelperImpl.instance.clippingMatrix[3] + ClippingHelperImpl.instance.clippingMatrix[2];
        ClippingHelperImpl.instance.planes[5][1] = ClippingHelperImpl.instance.clippingMatrix[7] + ClippingHelperImpl.instance.clippingMatrix[6];
        ClippingHelperImpl.instance.planes[5][2] = ClippingHelperImpl.instance.clippingMatrix[11] + ClippingHelperImpl.instance.clippingMatrix[10];
        ClippingHelperImpl.instance.planes[5][3] = ClippingHelperImpl.instance.clippingMatrix[15] + ClippingHelperImpl.instance.clippingMatrix[14];
        normalize(ClippingHelperImpl.instance.planes, 5);
        // Returns the shared instance, not a copy, so the planes a caller holds change on the next
        // call.
        return ClippingHelperImpl.instance;
    }

    // Divides the plane at the given index by the length of its normal
    private static void normalize(float[][] planes, int index) {
        // The length uses only the three normal components, but all four are divided, so the plane
        // itself is unchanged. Example: (0, 3, 4, 10) has length 5 and becomes (0, 0.6, 0.8, 2). A
        // zero normal makes every component NaN or infinite; Frustum's sum is then NaN, which
        // fails every <= test, so such a plane rejects nothing.
        float length = MathHelper.sqrt_float(planes[index][0] * planes[index][0] + planes[index][1] * planes[index][1] + planes[index][2] * planes[index][2]);
        planes[index][0] /= length;
        planes[index][1] /= length;
        planes[index][2] /= length;
        planes[index][3] /= length;
    }
}
