/*
 * Extracts six normalized clipping planes from two 4x4 matrices read out of OpenGL state, for box
 * tests such as Buffer3's. One static instance owns direct float buffers for the GL reads, plus
 * inherited arrays for the raw matrices (xValues, yValues), their product (zValues) and the planes
 * (grid). Each renderBufferStuff call reads both matrices and multiplies them. It then builds each
 * plane from the product's fourth column plus or minus one of the other three, normalizes it
 * through doMath, and returns that same instance. Every caller therefore shares one set of planes,
 * refreshed on each call.
 */
package net.minecraft.client.renderer.buffer1;

import java.nio.FloatBuffer;

import math.MathHelper;

import net.minecraft.client.renderer.texturefx.Buffer2;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public final class BufferStuff extends Buffer2
 {
    /**
     * Created in the static block below; renderBufferStuff overwrites its arrays in place and
     * hands out this same object.
     */
    private static BufferStuff instance;
    /**
     * BufferUtils gives direct, native-order buffers, which the GL read writes into; each holds
     * sixteen floats, one 4x4 matrix.
     */
    private FloatBuffer projectionBuffer = BufferUtils.createFloatBuffer(BufferStuff.matrixSize);
    private FloatBuffer modelviewBuffer = BufferUtils.createFloatBuffer(BufferStuff.matrixSize);
    private FloatBuffer scratchBuffer = BufferUtils.createFloatBuffer(BufferStuff.matrixSize);
    /**
     * Static initializers run in source order, so this assignment runs before the static block
     * constructs the instance. If the block were moved above it, the buffers would be created with
     * capacity 0 and the later limit(16) would throw IllegalArgumentException.
     */
    private static int matrixSize = 16;

    static {
        BufferStuff.instance = new BufferStuff();
    }
    
    // Reads the current GL matrices and extracts the six normalized frustum planes
    public static Buffer2 renderBufferStuff() {
        // clear() resets position to 0 and limit to capacity, so each GL read writes from the
        // start of its buffer.
        BufferStuff.instance.projectionBuffer.clear();
        BufferStuff.instance.modelviewBuffer.clear();
        BufferStuff.instance.scratchBuffer.clear();
        // Both reads need a current GL context on the calling thread; the first matrix ends up in
        // xValues, the second in yValues.
        GL11.glGetFloat(2983, BufferStuff.instance.projectionBuffer);
        GL11.glGetFloat(2982, BufferStuff.instance.modelviewBuffer);
        // flip() sets the limit to the current position and rewinds to 0. The explicit limit(16)
        // then exposes all sixteen floats whatever position the GL call left. get copies as many
        // floats as the destination array holds and throws BufferUnderflowException if fewer
        // remain.
        BufferStuff.instance.projectionBuffer.flip().limit(BufferStuff.matrixSize);
        BufferStuff.instance.projectionBuffer.get(BufferStuff.instance.xValues);
        BufferStuff.instance.modelviewBuffer.flip().limit(BufferStuff.matrixSize);
        BufferStuff.instance.modelviewBuffer.get(BufferStuff.instance.yValues);
        // zValues is the 4x4 product of the two 16-float arrays in the same layout: zValues[4r+c]
        // is the sum over k of yValues[4r+k] * xValues[4k+c]. For example, zValues[4] = y4*x0 +
        // y5*x4 + y6*x8 + y7*x12. The factor order matters; swapping the two arrays gives a
        // different matrix and different planes.
        BufferStuff.instance.zValues[0] = BufferStuff.instance.yValues[0] * BufferStuff.instance.xValues[0] + BufferStuff.instance.yValues[1] * BufferStuff.instance.xValues[4] + BufferStuff.instance.yValues[2] * BufferStuff.instance.xValues[8] + BufferStuff.instance.yValues[3] * BufferStuff.instance.xValues[12];
        BufferStuff.instance.zValues[1] = BufferStuff.instance.yValues[0] * BufferStuff.instance.xValues[1] + BufferStuff.instance.yValues[1] * BufferStuff.instance.xValues[5] + BufferStuff.instance.yValues[2] * BufferStuff.instance.xValues[9] + BufferStuff.instance.yValues[3] * BufferStuff.instance.xValues[13];
        BufferStuff.instance.zValues[2] = BufferStuff.instance.yValues[0] * BufferStuff.instance.xValues[2] + BufferStuff.instance.yValues[1] * BufferStuff.instance.xValues[6] + BufferStuff.instance.yValues[2] * BufferStuff.instance.xValues[10] + BufferStuff.instance.yValues[3] * BufferStuff.instance.xValues[14];
        BufferStuff.instance.zValues[3] = BufferStuff.instance.yValues[0] * BufferStuff.instance.xValues[3] + BufferStuff.instance.yValues[1] * BufferStuff.instance.xValues[7] + BufferStuff.instance.yValues[2] * BufferStuff.instance.xValues[11] + BufferStuff.instance.yValues[3] * BufferStuff.instance.xValues[15];
        BufferStuff.instance.zValues[4] = BufferStuff.instance.yValues[4] * BufferStuff.instance.xValues[0] + BufferStuff.instance.yValues[5] * BufferStuff.instance.xValues[4] + BufferStuff.instance.yValues[6] * BufferStuff.instance.xValues[8] + BufferStuff.instance.yValues[7] * BufferStuff.instance.xValues[12];
        BufferStuff.instance.zValues[5] = BufferStuff.instance.yValues[4] * BufferStuff.instance.xValues[1] + BufferStuff.instance.yValues[5] * BufferStuff.instance.xValues[5] + BufferStuff.instance.yValues[6] * BufferStuff.instance.xValues[9] + BufferStuff.instance.yValues[7] * BufferStuff.instance.xValues[13];
        BufferStuff.instance.zValues[6] = BufferStuff.instance.yValues[4] * BufferStuff.instance.xValues[2] + BufferStuff.instance.yValues[5] * BufferStuff.instance.xValues[6] + BufferStuff.instance.yValues[6] * BufferStuff.instance.xValues[10] + BufferStuff.instance.yValues[7] * BufferStuff.instance.xValues[14];
        BufferStuff.instance.zValues[7] = BufferStuff.instance.yValues[4] * BufferStuff.instance.xValues[3] + BufferStuff.instance.yValues[5] * BufferStuff.instance.xValues[7] + BufferStuff.instance.yValues[6] * BufferStuff.instance.xValues[11] + BufferStuff.instance.yValues[7] * BufferStuff.instance.xValues[15];
        BufferStuff.instance.zValues[8] = BufferStuff.instance.yValues[8] * BufferStuff.instance.xValues[0] + BufferStuff.instance.yValues[9] * BufferStuff.instance.xValues[4] + BufferStuff.instance.yValues[10] * BufferStuff.instance.xValues[8] + BufferStuff.instance.yValues[11] * BufferStuff.instance.xValues[12];
        BufferStuff.instance.zValues[9] = BufferStuff.instance.yValues[8] * BufferStuff.instance.xValues[1] + BufferStuff.instance.yValues[9] * BufferStuff.instance.xValues[5] + BufferStuff.instance.yValues[10] * BufferStuff.instance.xValues[9] + BufferStuff.instance.yValues[11] * BufferStuff.instance.xValues[13];
        BufferStuff.instance.zValues[10] = BufferStuff.instance.yValues[8] * BufferStuff.instance.xValues[2] + BufferStuff.instance.yValues[9] * BufferStuff.instance.xValues[6] + BufferStuff.instance.yValues[10] * BufferStuff.instance.xValues[10] + BufferStuff.instance.yValues[11] * BufferStuff.instance.xValues[14];
        BufferStuff.instance.zValues[11] = BufferStuff.instance.yValues[8] * BufferStuff.instance.xValues[3] + BufferStuff.instance.yValues[9] * BufferStuff.instance.xValues[7] + BufferStuff.instance.yValues[10] * BufferStuff.instance.xValues[11] + BufferStuff.instance.yValues[11] * BufferStuff.instance.xValues[15];
        BufferStuff.instance.zValues[12] = BufferStuff.instance.yValues[12] * BufferStuff.instance.xValues[0] + BufferStuff.instance.yValues[13] * BufferStuff.instance.xValues[4] + BufferStuff.instance.yValues[14] * BufferStuff.instance.xValues[8] + BufferStuff.instance.yValues[15] * BufferStuff.instance.xValues[12];
        BufferStuff.instance.zValues[13] = BufferStuff.instance.yValues[12] * BufferStuff.instance.xValues[1] + BufferStuff.instance.yValues[13] * BufferStuff.instance.xValues[5] + BufferStuff.instance.yValues[14] * BufferStuff.instance.xValues[9] + BufferStuff.instance.yValues[15] * BufferStuff.instance.xValues[13];
        BufferStuff.instance.zValues[14] = BufferStuff.instance.yValues[12] * BufferStuff.instance.xValues[2] + BufferStuff.instance.yValues[13] * BufferStuff.instance.xValues[6] + BufferStuff.instance.yValues[14] * BufferStuff.instance.xValues[10] + BufferStuff.instance.yValues[15] * BufferStuff.instance.xValues[14];
        BufferStuff.instance.zValues[15] = BufferStuff.instance.yValues[12] * BufferStuff.instance.xValues[3] + BufferStuff.instance.yValues[13] * BufferStuff.instance.xValues[7] + BufferStuff.instance.yValues[14] * BufferStuff.instance.xValues[11] + BufferStuff.instance.yValues[15] * BufferStuff.instance.xValues[15];
        // Each plane component j takes zValues[4j+3] as its base and adds or subtracts
        // zValues[4j+k]. Planes 0 and 1 use k = 0, planes 2 and 3 use k = 1, and planes 4 and 5
        // use k = 2. For example, grid[1][2] = zValues[11] + zValues[8]. Buffer3 loops over
        // exactly these six rows.
        BufferStuff.instance.grid[0][0] = BufferStuff.instance.zValues[3] - BufferStuff.instance.zValues[0];
        BufferStuff.instance.grid[0][1] = BufferStuff.instance.zValues[7] - BufferStuff.instance.zValues[4];
        BufferStuff.instance.grid[0][2] = BufferStuff.instance.zValues[11] - BufferStuff.instance.zValues[8];
        BufferStuff.instance.grid[0][3] = BufferStuff.instance.zValues[15] - BufferStuff.instance.zValues[12];
        // Normalizing each row right after it is filled keeps grid[i][0..2] a unit normal, so
        // Buffer3's plane sums are signed distances.
        doMath(BufferStuff.instance.grid, 0);
        BufferStuff.instance.grid[1][0] = BufferStuff.instance.zValues[3] + BufferStuff.instance.zValues[0];
        BufferStuff.instance.grid[1][1] = BufferStuff.instance.zValues[7] + BufferStuff.instance.zValues[4];
        BufferStuff.instance.grid[1][2] = BufferStuff.instance.zValues[11] + BufferStuff.instance.zValues[8];
        BufferStuff.instance.grid[1][3] = BufferStuff.instance.zValues[15] + BufferStuff.instance.zValues[12];
        doMath(BufferStuff.instance.grid, 1);
        BufferStuff.instance.grid[2][0] = BufferStuff.instance.zValues[3] + BufferStuff.instance.zValues[1];
        BufferStuff.instance.grid[2][1] = BufferStuff.instance.zValues[7] + BufferStuff.instance.zValues[5];
        BufferStuff.instance.grid[2][2] = BufferStuff.instance.zValues[11] + BufferStuff.instance.zValues[9];
        BufferStuff.instance.grid[2][3] = BufferStuff.instance.zValues[15] + BufferStuff.instance.zValues[13];
        doMath(BufferStuff.instance.grid, 2);
        BufferStuff.instance.grid[3][0] = BufferStuff.instance.zValues[3] - BufferStuff.instance.zValues[1];
        BufferStuff.instance.grid[3][1] = BufferStuff.instance.zValues[7] - BufferStuff.instance.zValues[5];
        BufferStuff.instance.grid[3][2] = BufferStuff.instance.zValues[11] - BufferStuff.instance.zValues[9];
        BufferStuff.instance.grid[3][3] = BufferStuff.instance.zValues[15] - BufferStuff.instance.zValues[13];
        doMath(BufferStuff.instance.grid, 3);
        BufferStuff.instance.grid[4][0] = BufferStuff.instance.zValues[3] - BufferStuff.instance.zValues[2];
        BufferStuff.instance.grid[4][1] = BufferStuff.instance.zValues[7] - BufferStuff.instance.zValues[6];
        BufferStuff.instance.grid[4][2] = BufferStuff.instance.zValues[11] - BufferStuff.instance.zValues[10];
        BufferStuff.instance.grid[4][3] = BufferStuff.instance.zValues[15] - BufferStuff.instance.zValues[14];
        doMath(BufferStuff.instance.grid, 4);
        BufferStuff.instance.grid[5][0] = BufferStuff.instance.zValues[3] + BufferStuff.instance.zValues[2];
        BufferStuff.instance.grid[5][1] = BufferStuff.instance.zValues[7] + BufferStuff.instance.zValues[6];
        BufferStuff.instance.grid[5][2] = BufferStuff.instance.zValues[11] + BufferStuff.instance.zValues[10];
        BufferStuff.instance.grid[5][3] = BufferStuff.instance.zValues[15] + BufferStuff.instance.zValues[14];
        doMath(BufferStuff.instance.grid, 5);
        // Returns the shared instance, not a copy, so the planes a caller holds change on the next
        // call.
        return BufferStuff.instance;
    }

    // Divides the plane at the given index by the length of its normal
    private static void doMath(float[][] planes, int index) {
        // The length uses only the three normal components, but all four are divided, so the plane
        // itself is unchanged. Example: (0, 3, 4, 10) has length 5 and becomes (0, 0.6, 0.8, 2). A
        // zero normal makes every component NaN or infinite; Buffer3's sum is then NaN, which
        // fails every <= test, so such a plane rejects nothing.
        float length = MathHelper.sqrt_float(planes[index][0] * planes[index][0] + planes[index][1] * planes[index][1] + planes[index][2] * planes[index][2]);
        planes[index][0] /= length;
        planes[index][1] /= length;
        planes[index][2] /= length;
        planes[index][3] /= length;
    }
}
