/*
 * Tests axis-aligned boxes against six view planes taken from ClippingHelperImpl.getInstance() when
 * the object is built, after shifting each box by a stored camera position. That call returns one
 * shared instance, so later calls to it change the planes every holder tests against. setPosition
 * should run before the tests; until then the offset is zero.
 */
package net.minecraft.client.renderer.buffer;

import net.minecraft.game.vec.AxisAlignedBB;
import net.minecraft.client.renderer.buffer1.ClippingHelperImpl;
import net.minecraft.client.renderer.texturefx.ClippingHelper;

public class Frustum {

    public boolean isBoundingBoxInFrustum(AxisAlignedBB box) {
        // Arguments go as minimum x, y, z, then maximum x, y, z, so minX, minY and minZ fill
        // the minimum slots and maxX, maxY and maxZ the maximum ones.
        return this.isBoxInFrustum(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }

    public void setPosition(double x, double y, double z) {
        this.cameraX = x;
        this.cameraY = y;
        this.cameraZ = z;
    }

    private ClippingHelper frustum = ClippingHelperImpl.getInstance();
    private double cameraX;
    private double cameraY;
    private double cameraZ;

    public boolean isBoxInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        ClippingHelper frustum = this.frustum;
        minX -= this.cameraX;
        minY -= this.cameraY;
        minZ -= this.cameraZ;
        maxX -= this.cameraX;
        maxY -= this.cameraY;
        maxZ -= this.cameraZ;

        // The box is outside if all eight corners lie behind any one of the six planes
        for (int i = 0; i < 6; ++i) {
            // A corner exactly on a plane counts as behind it. The test is conservative: a box
            // whose corners are split across different planes is kept even when none of it lies
            // inside.
            if (frustum.planes[i][0] * minX + frustum.planes[i][1] * minY + frustum.planes[i][2] * minZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * maxX + frustum.planes[i][1] * minY + frustum.planes[i][2] * minZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * minX + frustum.planes[i][1] * maxY + frustum.planes[i][2] * minZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * maxX + frustum.planes[i][1] * maxY + frustum.planes[i][2] * minZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * minX + frustum.planes[i][1] * minY + frustum.planes[i][2] * maxZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * maxX + frustum.planes[i][1] * minY + frustum.planes[i][2] * maxZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * minX + frustum.planes[i][1] * maxY + frustum.planes[i][2] * maxZ + frustum.planes[i][3] <= 0.0D && frustum.planes[i][0] * maxX + frustum.planes[i][1] * maxY + frustum.planes[i][2] * maxZ + frustum.planes[i][3] <= 0.0D) {
                return false;
            }
        }

        return true;
    }
}
