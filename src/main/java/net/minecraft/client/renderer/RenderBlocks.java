/*
 * Turns blocks into textured quads on the shared Tesselator.instance, either at world cells or
 * around the origin for inventory display. renderBlock reads the block's render type and runs one
 * geometry path: a culled and shaded six-face cuboid, a water-levelled cuboid, crossed or parallel
 * sheets, a tilted cross, fire, wall decals or a fixed panel model. The face helpers and model
 * builders turn a packed texture index into atlas UVs and emit the vertices. The two wrappers set
 * textureOverride and renderAllFaces around a single renderBlock call and the helpers read them,
 * while the static flags trip and stripeLandsFix apply to every instance. renderBlock never opens
 * or closes a tesselator batch, so its caller must, whereas renderBlockForInventory opens and
 * finishes its own.
 */
package net.minecraft.client.renderer;

import java.util.Random;

import net.minecraft.a.a.World;
import net.minecraft.a.a.block.Block;
import net.minecraft.game.world.material.Material;

import org.lwjgl.opengl.GL11;

/**
 * textureOverride and renderAllFaces are per-call switches kept on the instance, so a wrapper call
 * has to return before another renderBlock call on the same instance can rely on their defaults of
 * -1 and false.
 */
public final class RenderBlocks {
	
    /** The world used by this instance of RenderBlocks */
    private World world;

    /** Texture index used instead of the block's own when not negative */
    private int textureOverride = -1;

    /** Whether to render all faces */
    private boolean renderAllFaces = false;

    /**
     * Source of the per-channel random tint used when trip is on. Only the world constructor
     * creates it, and it is never reseeded, so one block gets a different tint on each call.
     */
    protected Random rand;
	
	/** Randomly tints the faces of opaque cubes **/
	public static boolean trip = false;
	
	/** Renders far away cubes with long vertex coordinates **/
	public static boolean stripeLandsFix = false;

    /**
     * Form used for world rendering: every render type that renderBlock handles passes this world
     * to block or world calls for brightness, neighbour culling, metadata or fire checks.
     */
    public RenderBlocks(World world) {
        this.world = world;
        this.rand = new Random();
    }

    /**
     * Leaves world and rand null. renderBlockForInventory and the helpers it calls read neither
     * field, so this form fits that path; renderBlock reads the world on every type it handles.
     */
    public RenderBlocks() {
    }

    /**
     * Draws one block with the given texture index in place of its own, then puts textureOverride
     * back to -1 so later calls use block textures again. Only paths that consult textureOverride
     * honour it: the six face helpers and their long variants, renderCross, renderCrossPlant,
     * renderCrossPanels, the first panels of chairRender, fire and wall decals. The boolean from
     * renderBlock is discarded.
     */
    public final void renderWithTexture(Block block, long x, int y, long z, int texture) {
        this.textureOverride = texture;
        this.renderBlock(block, x, y, z);
        this.textureOverride = -1;
    }

    /**
     * Makes render types 0 and 4 draw every face by skipping shouldSideBeRendered and, for type 4,
     * the level comparison; the flag is cleared afterwards. Other render types never read it.
     */
    public final void renderBlockAllFaces(Block block, long x, int y, long z) {
        this.renderAllFaces = true;
        this.renderBlock(block, x, y, z);
        this.renderAllFaces = false;
    }

    /**
     * Emits the geometry for one block at cell (xx, yy, zz). For the culled types 0 and 4 the
     * result says whether any face was queued; types 1, 2, 3, 5, 6 and 7 always return true, even
     * when type 3 or 5 queue nothing, and an unknown type queues nothing and returns false.
     */
    public final boolean renderBlock(Block block, long xx, long yy, long zz) {
		// Only x and z take part in the range test. Example: xx = 9007199254740992 (2^53) sets
		// isLong, while xx = -9007199254740992 does not, because the lower test is a strict
		// less-than.
		boolean isLong = false;
		
		// From 2^53 on, doubles can no longer hold every whole coordinate
		if (xx >= 9007199254740992L || xx < -9007199254740992L || zz >= 9007199254740992L || zz < -9007199254740992L) {
			isLong = true;
		}
		// Branch order below: 0 cuboid, 4 levelled cuboid, 1 diagonal sheets, 6 parallel panels, 7
		// fixed panel model, 2 tilted cross, 3 fire, 5 wall decals.
		long renderType = block.getRenderType();
        // Only opaque cubes receive the random tint when trip is on; other render-type-0 blocks
        // keep plain grey shading.
        boolean iso = block.isOpaqueCube();
        if (renderType == 0L) {
        	long x = xx;
        	// The int cast keeps only the low 32 bits of yy, so heights beyond the int range wrap;
        	// x and z stay long.
        	int y = (int) yy;
        	long z = zz;
            double trip = 0;
            if (RenderBlocks.trip) {
                trip = 0.1D;
            }
            Tesselator tessellator = Tesselator.instance;
            boolean isTessellating = false;
            // The cell's own brightness is used only for the top face of a short, non-liquid
            // block.
            float brightness = block.getBlockBrightness(this.world, x, y, z);
            // Face 0 is culled against the cell below unless renderAllFaces is set. The five faces
            // after it follow the same pattern with side indices 1 (y + 1), 2 (z - 1), 3 (z + 1),
            // 4 (x - 1) and 5 (x + 1), each checking the neighbour it faces.
            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x, y - 1, z, 0)) {
                // Each face takes the brightness of the cell it faces, then a fixed directional
                // factor: 0.5 bottom, 1.0 top, 0.8 for the z faces, 0.6 for the x faces. Example:
                // a cell below at 0.8 gives a bottom colour of 0.4.
                float lower = block.getBlockBrightness(this.world, x, y - 1, z);
                // A positive Block.lightValue entry for this block ID replaces the neighbour's
                // brightness with 1.0 before the factor, on every face of this branch.
                if (Block.lightValue[block.blockID] > 0) {
                    lower = 1.0F;
                }
                lower *= 0.5F;
                // Random tint
                if (RenderBlocks.trip && iso) {
                	// Each channel is scaled independently by 0, 0.5 or 1 (nextInt(3) / 2.0F), so
                	// with lower = 0.4 a channel ends as 0, 0.2 or 0.4. rand is advanced three
                	// times per drawn face.
                	tessellator.setColorOpaque_F(lower * (this.rand.nextInt(3) / 2.0F), lower * (this.rand.nextInt(3) / 2.0F), lower * (this.rand.nextInt(3) / 2.0F));
                } else {
                	tessellator.setColorOpaque_F(lower, lower, lower);
                }
                // The long variants place a full unit cube from long corners and ignore the
                // block's position bounds; they run only when the cell is beyond the 2^53 range
                // and stripeLandsFix is on together.
                if (isLong && RenderBlocks.stripeLandsFix) {
                	this.renderBottomFaceLong(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 0));
                } else {
                	// getBlockTexture receives the world and position, so the texture can depend
                	// on the placed block; the face helper swaps in textureOverride when that is
                	// set.
                	this.renderBottomFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 0));
                }
                isTessellating = true;
            }

            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x, y + 1, z, 1)) {
                float uppper = block.getBlockBrightness(this.world, x, y + 1, z);
                // A top face below the cell's ceiling lies inside this cell, so a non-liquid block
                // lights it with its own brightness instead of the cell above. Liquids keep the
                // value from above whatever their height.
                if (block.maxY != 1.0D && !block.blockMaterial.isLiquid()) {
                    uppper = brightness;
                }
                // This check comes after the short-block rule, so a positive lightValue entry still
                // forces 1.0 on short blocks.
                if (Block.lightValue[block.blockID] > 0) {
                    uppper = 1.0F;
                }
                uppper *= 1.0F;
                // Random tint
                if (RenderBlocks.trip && iso) {
                	tessellator.setColorOpaque_F(uppper * (this.rand.nextInt(3) / 2.0F), uppper * (this.rand.nextInt(3) / 2.0F), uppper * (this.rand.nextInt(3) / 2.0F));
                } else {
                	tessellator.setColorOpaque_F(uppper, uppper, uppper);
                }
                if (isLong && RenderBlocks.stripeLandsFix) {
                	this.renderTopFaceLong(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 1));
                } else {
                	this.renderTopFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 1));
                }
                isTessellating = true;
            }

            float h;
            // h is shared by the four side faces; each branch assigns it before use.
            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x, y, z - 1L, 2)) {
                h = block.getBlockBrightness(this.world, x, y, z - 1L);
                if (Block.lightValue[block.blockID] > 0) {
                    h = 1.0F;
                }
                h *= 0.8F;
                // Random tint
                if (RenderBlocks.trip && iso) {
                	tessellator.setColorOpaque_F(h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F));
                } else {
                	tessellator.setColorOpaque_F(h, h, h);
                }
                if (isLong && RenderBlocks.stripeLandsFix) {
                	this.renderNorthFaceLong(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 2));
                } else {
                	this.renderNorthFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 2));
                }
                isTessellating = true;
            }

            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x, y, z + 1L, 3)) {
                h = block.getBlockBrightness(this.world, x, y, z + 1L);
                if (Block.lightValue[block.blockID] > 0) {
                    h = 1.0F;
                }
                h *= 0.8F;
                // Random tint
                if (RenderBlocks.trip && iso) {
                	tessellator.setColorOpaque_F(h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F));
                } else {
                	tessellator.setColorOpaque_F(h, h, h);
                }
                if (isLong && RenderBlocks.stripeLandsFix) {
                	this.renderSouthFaceLong(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 3));
                } else {
                	this.renderSouthFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 3));
                }
                isTessellating = true;
            }

            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x - 1L, y, z, 4)) {
                h = block.getBlockBrightness(this.world, x - 1L, y, z);
                if (Block.lightValue[block.blockID] > 0) {
                    h = 1.0F;
                }
                h *= 0.6F;
                // Random tint
                if (RenderBlocks.trip && iso) {
                	tessellator.setColorOpaque_F(h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F));
                } else {
                	tessellator.setColorOpaque_F(h, h, h);
                }
                if (isLong && RenderBlocks.stripeLandsFix) {
                	this.renderWestFaceLong(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 4));
                } else {
                	this.renderWestFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 4));
                }
                isTessellating = true;
            }

            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x + 1L, y, z, 5)) {
                h = block.getBlockBrightness(this.world, x + 1L, y, z);
                if (Block.lightValue[block.blockID] > 0) {
                    h = 1.0F;
                }
                h *= 0.6F;
                // Random tint
                if (RenderBlocks.trip && iso) {
                	tessellator.setColorOpaque_F(h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F), h * (this.rand.nextInt(3) / 2.0F));
                } else {
                	tessellator.setColorOpaque_F(h, h, h);
                }
                if (isLong && RenderBlocks.stripeLandsFix) {
                	this.renderEastFaceLong(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 5));
                } else {
                	this.renderEastFace(block, x, y, z, block.getBlockTexture(this.world, x, y, z, 5));
                }
                isTessellating = true;
            }

            // False means every face failed its culling test and nothing was queued for this
            // block.
            return isTessellating;
        } else if (renderType == 4L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
            Tesselator tessellator = Tesselator.instance;
            boolean rendered = false;
            // The Y bounds are edited in place on the Block object for this render and put back at
            // the end, because the face helpers read minY and maxY from it; left changed, they
            // would alter later renders and anything else that reads these bounds.
            double originalMinY = block.minY;
            double originalMaxY = block.maxY;
            // Lowers the top to this cell's level. Water with metadata m has height m / 9, so m =
            // 3 and an original maxY of 1 give 1 - 0.333 = 0.667. Any other material returns 1.0,
            // which puts the top at originalMaxY - 1.
            block.maxY = originalMaxY - (double) this.getFluidHeight(x, y, z);
            // Bottom and top are drawn before minY is changed, so the bottom still sits at the
            // original minY. Shading uses the same directional factors as type 0, but with no
            // lightValue override and no trip tint, and textures come from getTextureFromSide rather
            // than the world.
            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x, y - 1, z, 0)) {
                float brightness = block.getBlockBrightness(this.world, x, y - 1, z);
                tessellator.setColorOpaque_F(0.5F * brightness, 0.5F * brightness, 0.5F * brightness);
                this.renderBottomFace(block, x, y, z, block.getTextureFromSide(0));
                rendered = true;
            }

            if (this.renderAllFaces || block.shouldSideBeRendered(this.world, x, y + 1, z, 1)) {
                float brightness = block.getBlockBrightness(this.world, x, y + 1, z);
                tessellator.setColorOpaque_F(brightness * 1.0F, brightness * 1.0F, brightness * 1.0F);
                this.renderTopFace(block, x, y, z, block.getTextureFromSide(1));
                rendered = true;
            }

            // Each side face spans from the neighbour's level (minY) up to this block's level
            // (maxY). Own metadata 2 gives maxY 0.778, a neighbour at metadata 5 gives minY 0.444,
            // so the face covers 0.444 to 0.778. A non-water neighbour gives minY = originalMaxY -
            // 1.
            block.minY = originalMaxY - (double) this.getFluidHeight(x, y, z - 1L);
            // The face is drawn whenever this block's level is above the neighbour's, even where
            // shouldSideBeRendered would cull it; otherwise culling decides. When both cells are
            // water, the level test holds exactly when own metadata is smaller than the
            // neighbour's.
            if (this.renderAllFaces || block.maxY > block.minY || block.shouldSideBeRendered(this.world, x, y, z - 1L, 2)) {
                float brightness = block.getBlockBrightness(this.world, x, y, z - 1L);
                tessellator.setColorOpaque_F(0.8F * brightness, 0.8F * brightness, 0.8F * brightness);
                // renderNorthFace reads the edited minY and maxY both for the vertex heights and
                // for the slice of the tile it samples, so the texture matches the visible strip.
                this.renderNorthFace(block, x, y, z, block.getTextureFromSide(2));
                rendered = true;
            }

            block.minY = originalMaxY - (double) this.getFluidHeight(x, y, z + 1L);
            if (this.renderAllFaces || block.maxY > block.minY || block.shouldSideBeRendered(this.world, x, y, z + 1L, 3)) {
                float brightness = block.getBlockBrightness(this.world, x, y, z + 1L);
                tessellator.setColorOpaque_F(0.8F * brightness, 0.8F * brightness, 0.8F * brightness);
                this.renderSouthFace(block, x, y, z, block.getTextureFromSide(3));
                rendered = true;
            }

            block.minY = originalMaxY - (double) this.getFluidHeight(x - 1L, y, z);
            if (this.renderAllFaces || block.maxY > block.minY || block.shouldSideBeRendered(this.world, x - 1L, y, z, 4)) {
                float brightness = block.getBlockBrightness(this.world, x - 1L, y, z);
                tessellator.setColorOpaque_F(0.6F * brightness, 0.6F * brightness, 0.6F * brightness);
                this.renderWestFace(block, x, y, z, block.getTextureFromSide(4));
                rendered = true;
            }

            block.minY = originalMaxY - (double) this.getFluidHeight(x + 1L, y, z);
            if (this.renderAllFaces || block.maxY > block.minY || block.shouldSideBeRendered(this.world, x + 1L, y, z, 5)) {
                float brightness = block.getBlockBrightness(this.world, x + 1L, y, z);
                tessellator.setColorOpaque_F(0.6F * brightness, 0.6F * brightness, 0.6F * brightness);
                this.renderEastFace(block, x, y, z, block.getTextureFromSide(5));
                rendered = true;
            }

            block.minY = originalMinY;
            block.maxY = originalMaxY;
            return rendered;
        } else if (renderType == 1L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
            Tesselator tessellator = Tesselator.instance;
            // One colour from the block's own cell covers the whole model, and nothing is culled.
            float brightness = block.getBlockBrightness(this.world, x, y, z);
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            // Metadata selects the texture through getBlockTextureFromSideAndMetadata in the
            // helper.
            this.renderCrossPlant(block, this.world.getBlockMetadata(x, y, z), x, y, z);
            return true;
        } else if (renderType == 6L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
            Tesselator tessellator = Tesselator.instance;
            float brightness = block.getBlockBrightness(this.world, x, y, z);
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            // Lowers the whole panel set by 0.0625 of a block; the float difference is widened to
            // the double parameter.
            this.renderCrossPanels(block, this.world.getBlockMetadata(x, y, z), x, (y - 0.0625F), z);
            return true;
        } else if (renderType == 7L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
        	Tesselator tessellator = Tesselator.instance;
            float brightness = block.getBlockBrightness(this.world, x, y, z);
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            // Same single-colour lighting as the other unculled types; metadata only picks the
            // base texture.
            this.chairRender(block, this.world.getBlockMetadata(x, y, z), x, y, z);
            return true;
        } else if (renderType == 2L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
            // Metadata 1 to 4 tilt the cross toward one horizontal direction; any other value
            // draws it upright at the cell corner.
            int metadata = this.world.getBlockMetadata(x, y, z);
            Tesselator tessellator = Tesselator.instance;
            float brightness = block.getBlockBrightness(this.world, x, y, z);
            // A positive Block.lightValue entry gives full brightness, as in the cuboid branch.
            if (Block.lightValue[block.blockID] > 0) {
                brightness = 1.0F;
            }
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            if (metadata == 1) {
                // Metadata 1: the model moves 0.1 toward -x and up 0.2, and its lower end is
                // displaced 0.4 toward -x while the top stays over the centre. Metadata 2 mirrors
                // this toward +x, and 3 and 4 do the same along z.
                this.renderCross(block, (double) x - 0.09999999403953552D, (double) y + 0.20000000298023224D, (double) z, -0.4000000059604645D, 0.0D);
            } else if (metadata == 2) {
                this.renderCross(block, (double) x + 0.09999999403953552D, (double) y + 0.20000000298023224D, (double) z, 0.4000000059604645D, 0.0D);
            } else if (metadata == 3) {
                this.renderCross(block, (double) x, (double) y + 0.20000000298023224D, (double) z - 0.09999999403953552D, 0.0D, -0.4000000059604645D);
            } else if (metadata == 4) {
                this.renderCross(block, (double) x, (double) y + 0.20000000298023224D, (double) z + 0.09999999403953552D, 0.0D, 0.4000000059604645D);
            } else {
                this.renderCross(block, (double) x, (double) y, (double) z, 0.0D, 0.0D);
            }
            return true;
        } else if (renderType == 3L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
            Tesselator tessellator = Tesselator.instance;
            // Fire samples two rows of the atlas: the texture's own tile and the tile directly
            // below it (textureY + 16).
            int texture = block.getTextureFromSide(0);
            if (this.textureOverride >= 0) {
                texture = this.textureOverride;
            }

            float brightness = block.getBlockBrightness(this.world, x, y, z);
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            // The low four bits give the column, times 16 for its left pixel; masking with 240
            // already gives row times 16. Example: texture 31 gives textureX 240 and textureY 16,
            // so U spans 0.9375 to about 0.99996 and V 0.0625 to about 0.1249.
            long textureX = (texture & 15) << 4;
            int textureY = texture & 240;
            double minU = (double) ((float) textureX / 256.0F);
            double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
            double minV = (double) ((float) textureY / 256.0F);
            double maxV = (double) (((float) textureY + 15.99F) / 256.0F);
            // Nothing below to stand on: the flames climb the burnable neighbours
            if (!this.world.isBlockOpaqueCube(x, y - 1, z) && !Block.fire.canCatchFire(this.world, x, y - 1, z)) {
                // Checkerboard by x + y + z parity: odd cells switch to the lower texture row.
                // Example: cell (3, 4, 6) sums to 13, so it uses row textureY + 16.
                if ((x + y + z & 1L) == 1L) {
                    minU = (double) ((float) textureX / 256.0F);
                    maxU = (double) (((float) textureX + 15.99F) / 256.0F);
                    minV = (double) ((float) (textureY + 16) / 256.0F);
                    maxV = (double) (((float) textureY + 15.99F + 16.0F) / 256.0F);
                }

                // A coarser pattern mirrors U by swapping minU and maxU when x/2 + y/2 + z/2 is
                // odd. Example: (3, 4, 6) gives 1 + 2 + 3 = 6, so no mirror. Long division
                // truncates toward zero, so -1, 0 and 1 all contribute 0 on an axis.
                if ((x / 2L + y / 2 + z / 2L & 1L) == 1L) {
                    double swap = maxU;
                    maxU = minU;
                    minU = swap;
                }

                // Each flammable side neighbour gets a sheet that rises from the cell's edge at y
                // + 0.0625 to 1.4 above that, leaning 0.2 into the cell at the top; the same four
                // vertices are then emitted in reverse order so the sheet is queued for both
                // facings.
                if (Block.fire.canCatchFire(this.world, x - 1L, y, z)) {
                    tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, z + 1L, maxU, minV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z + 1L, maxU, maxV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z, minU, maxV);
                    tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, z, minU, minV);
                    tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, z, minU, minV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z, minU, maxV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z + 1L, maxU, maxV);
                    tessellator.addVertexWithUV(x + 0.2F, y + 1.4F + 0.0625F, z + 1L, maxU, minV);
                }

                // The x + 1 side mirrors the x - 1 case, leaning from x + 1 at the base toward x +
                // 0.8 at the top.
                if (Block.fire.canCatchFire(this.world, x + 1L, y, z)) {
                    tessellator.addVertexWithUV(x + 1L - 0.2F, y + 1.4F + 0.0625F, z, minU, minV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z, minU, maxV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z + 1L, maxU, maxV);
                    tessellator.addVertexWithUV(x + 1L - 0.2F, y + 1.4F + 0.0625F, z + 1L, maxU, minV);
                    tessellator.addVertexWithUV(x + 1L - 0.2F, y + 1.4F + 0.0625F, z + 1L, maxU, minV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z + 1L, maxU, maxV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z, minU, maxV);
                    tessellator.addVertexWithUV(x + 1L - 0.2F, y + 1.4F + 0.0625F, z, minU, minV);
                }

                // The z sides work the same way along the other axis: here the top edge sits at z
                // + 0.2, and for the z + 1 side at z + 0.8.
                if (Block.fire.canCatchFire(this.world, x, y, z - 1L)) {
                    tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, z + 0.2F, maxU, minV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z, maxU, maxV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z, minU, maxV);
                    tessellator.addVertexWithUV(x + 1L, y + 1.4F + 0.0625F, z + 0.2F, minU, minV);
                    tessellator.addVertexWithUV(x + 1L, y + 1.4F + 0.0625F, z + 0.2F, minU, minV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z, minU, maxV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z, maxU, maxV);
                    tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, z + 0.2F, maxU, minV);
                }

                if (Block.fire.canCatchFire(this.world, x, y, z + 1L)) {
                    tessellator.addVertexWithUV(x + 1L, y + 1.4F + 0.0625F, z + 1L - 0.2F, minU, minV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z + 1L, minU, maxV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z + 1L, maxU, maxV);
                    tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, z + 1L - 0.2F, maxU, minV);
                    tessellator.addVertexWithUV(x, y + 1.4F + 0.0625F, z + 1L - 0.2F, maxU, minV);
                    tessellator.addVertexWithUV(x, y + 0.0625F, z + 1L, maxU, maxV);
                    tessellator.addVertexWithUV(x + 1L, y + 0.0625F, z + 1L, minU, maxV);
                    tessellator.addVertexWithUV(x + 1L, y + 1.4F + 0.0625F, z + 1L - 0.2F, minU, minV);
                }

                // A flammable block above adds two sheets just under it, each spanning the whole
                // cell and sloping 0.2 in height, one with each texture row. The UVs are reset
                // first, so the row and mirror choices made above do not carry over.
                if (Block.fire.canCatchFire(this.world, x, y + 1, z)) {
                    double maxX = x + 0.5D + 0.5D;
                    double minX = x + 0.5D - 0.5D;
                    double maxZ = z + 0.5D + 0.5D;
                    double minZ = z + 0.5D - 0.5D;
                    minU = (double) ((float) textureX / 256.0F);
                    maxU = (double) (((float) textureX + 15.99F) / 256.0F);
                    minV = (double) ((float) textureY / 256.0F);
                    maxV = (double) (((float) textureY + 15.99F) / 256.0F);
                    // After the increment y is the top of the burning cell, so y - 0.2 lies just
                    // beneath it. The parity test that follows uses this new y and chooses whether
                    // the sheets slope along x or along z.
                    ++y;
                    if ((x + y + z & 1L) == 0L) {
                        tessellator.addVertexWithUV(minX, y - 0.2F, z, maxU, minV);
                        tessellator.addVertexWithUV(maxX, y, z, maxU, maxV);
                        tessellator.addVertexWithUV(maxX, y, z + 1L, minU, maxV);
                        tessellator.addVertexWithUV(minX, y - 0.2F, z + 1L, minU, minV);
                        // The second sheet, sloping the opposite way, uses the lower texture row.
                        minU = (double) ((float) textureX / 256.0F);
                        maxU = (double) (((float) textureX + 15.99F) / 256.0F);
                        minV = (double) ((float) (textureY + 16) / 256.0F);
                        maxV = (double) (((float) textureY + 15.99F + 16.0F) / 256.0F);
                        tessellator.addVertexWithUV(maxX, y - 0.2F, z + 1L, maxU, minV);
                        tessellator.addVertexWithUV(minX, y, z + 1L, maxU, maxV);
                        tessellator.addVertexWithUV(minX, y, z, minU, maxV);
                        tessellator.addVertexWithUV(maxX, y - 0.2F, z, minU, minV);
                    } else {
                        tessellator.addVertexWithUV(x, y - 0.2F, maxZ, maxU, minV);
                        tessellator.addVertexWithUV(x, y, minZ, maxU, maxV);
                        tessellator.addVertexWithUV(x + 1L, y, minZ, minU, maxV);
                        tessellator.addVertexWithUV(x + 1L, y - 0.2F, maxZ, minU, minV);
                        minU = (double) ((float) textureX / 256.0F);
                        maxU = (double) (((float) textureX + 15.99F) / 256.0F);
                        minV = (double) ((float) (textureY + 16) / 256.0F);
                        maxV = (double) (((float) textureY + 15.99F + 16.0F) / 256.0F);
                        tessellator.addVertexWithUV(x + 1L, y - 0.2F, minZ, maxU, minV);
                        tessellator.addVertexWithUV(x + 1L, y, maxZ, maxU, maxV);
                        tessellator.addVertexWithUV(x, y, maxZ, minU, maxV);
                        tessellator.addVertexWithUV(x, y - 0.2F, minZ, minU, minV);
                    }
                }
            } else {
                // Standing fire: two groups of four tilted sheets, each 1.4 high. Inner sheets
                // start 0.2 from the centre at the base and end 0.3 from it on the opposite side
                // at the top, so opposing sheets cross over the middle.
                double x1 = x + 0.5D + 0.2D;
                double x2 = x + 0.5D - 0.2D;
                double z1 = z + 0.5D + 0.2D;
                double z2 = z + 0.5D - 0.2D;
                double x3 = x + 0.5D - 0.3D;
                double x4 = x + 0.5D + 0.3D;
                double z3 = z + 0.5D - 0.3D;
                double z4 = z + 0.5D + 0.3D;
                tessellator.addVertexWithUV(x3, y + 1.4F, z + 1L, maxU, minV);
                tessellator.addVertexWithUV(x1, y, z + 1L, maxU, maxV);
                tessellator.addVertexWithUV(x1, y, z, minU, maxV);
                tessellator.addVertexWithUV(x3, y + 1.4F, z, minU, minV);
                tessellator.addVertexWithUV(x4, y + 1.4F, z, maxU, minV);
                tessellator.addVertexWithUV(x2, y, z, maxU, maxV);
                tessellator.addVertexWithUV(x2, y, z + 1L, minU, maxV);
                tessellator.addVertexWithUV(x4, y + 1.4F, z + 1L, minU, minV);
                // Within the inner group the sheets along x use the upper row and those along z
                // the lower row.
                minU = (double) ((float) textureX / 256.0F);
                maxU = (double) (((float) textureX + 15.99F) / 256.0F);
                minV = (double) ((float) (textureY + 16) / 256.0F);
                maxV = (double) (((float) textureY + 15.99F + 16.0F) / 256.0F);
                tessellator.addVertexWithUV(x + 1L, y + 1.4F, z4, maxU, minV);
                tessellator.addVertexWithUV(x + 1L, y, z2, maxU, maxV);
                tessellator.addVertexWithUV(x, y, z2, minU, maxV);
                tessellator.addVertexWithUV(x, y + 1.4F, z4, minU, minV);
                tessellator.addVertexWithUV(x, y + 1.4F, z3, maxU, minV);
                tessellator.addVertexWithUV(x, y, z1, maxU, maxV);
                tessellator.addVertexWithUV(x + 1L, y, z1, minU, maxV);
                tessellator.addVertexWithUV(x + 1L, y + 1.4F, z3, minU, minV);
                // Outer group: bases on the cell edges (x and x + 1, z and z + 1), tops 0.4 from
                // the centre on the same side, so these sheets lean inward without crossing.
                x1 = x + 0.5D - 0.5D;
                x2 = x + 0.5D + 0.5D;
                z1 = z + 0.5D - 0.5D;
                z2 = z + 0.5D + 0.5D;
                x3 = x + 0.5D - 0.4D;
                x4 = x + 0.5D + 0.4D;
                z3 = z + 0.5D - 0.4D;
                z4 = z + 0.5D + 0.4D;
                tessellator.addVertexWithUV(x3, y + 1.4F, z, minU, minV);
                tessellator.addVertexWithUV(x1, y, z, minU, maxV);
                tessellator.addVertexWithUV(x1, y, z + 1L, maxU, maxV);
                tessellator.addVertexWithUV(x3, y + 1.4F, z + 1L, maxU, minV);
                tessellator.addVertexWithUV(x4, y + 1.4F, z + 1L, minU, minV);
                tessellator.addVertexWithUV(x2, y, z + 1L, minU, maxV);
                tessellator.addVertexWithUV(x2, y, z, maxU, maxV);
                tessellator.addVertexWithUV(x4, y + 1.4F, z, maxU, minV);
                // The outer sheets along z return to the upper row after the outer sheets along x
                // used the lower one, so both groups mix the two rows.
                minU = (double) ((float) textureX / 256.0F);
                maxU = (double) (((float) textureX + 15.99F) / 256.0F);
                minV = (double) ((float) textureY / 256.0F);
                maxV = (double) (((float) textureY + 15.99F) / 256.0F);
                tessellator.addVertexWithUV(x, y + 1.4F, z4, minU, minV);
                tessellator.addVertexWithUV(x, y, z2, minU, maxV);
                tessellator.addVertexWithUV(x + 1L, y, z2, maxU, maxV);
                tessellator.addVertexWithUV(x + 1L, y + 1.4F, z4, maxU, minV);
                tessellator.addVertexWithUV(x + 1L, y + 1.4F, z3, minU, minV);
                tessellator.addVertexWithUV(x + 1L, y, z1, minU, maxV);
                tessellator.addVertexWithUV(x, y, z1, maxU, maxV);
                tessellator.addVertexWithUV(x, y + 1.4F, z3, maxU, minV);
            }

            return true;
        } else if (renderType == 5L) {
        	long x = xx;
        	int y = (int) yy;
        	long z = zz;
            Tesselator tessellator = Tesselator.instance;
            // Two neighbouring tiles are used: the texture's own column and the column to its
            // right (+16 pixels), both in the texture's row.
            int texture = block.getTextureFromSide(0);
            if (this.textureOverride >= 0) {
                texture = this.textureOverride;
            }

            float brightness = block.getBlockBrightness(this.world, x, y, z);
            tessellator.setColorOpaque_F(brightness, brightness, brightness);
            long textureX = ((texture & 15) << 4) + 16;
            int altTextureX = (texture & 15) << 4;
            int textureY = texture & 240;
            // Cell parity decides which tile goes on x-facing and which on z-facing decals.
            // Example: texture 17 has base 16; an even cell uses 32 for decals against x
            // neighbours and 16 for those against z neighbours, and an odd cell swaps them.
            if ((x + y + z & 1L) == 1L) {
                textureX = (texture & 15) << 4;
                altTextureX = ((texture & 15) << 4) + 16;
            }

            double minU = (double) ((float) textureX / 256.0F);
            double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
            double minV = (double) ((float) textureY / 256.0F);
            double maxV = (double) (((float) textureY + 15.99F) / 256.0F);
            double altMinU = (double) ((float) altTextureX / 256.0F);
            double altMaxU = (double) (((float) altTextureX + 15.99F) / 256.0F);
            double altMinV = (double) ((float) textureY / 256.0F);
            double altMaxV = (double) (((float) textureY + 15.99F) / 256.0F);
            // A decal is drawn only against an opaque neighbour, 0.05 in front of its face and
            // overhanging the cell by 0.125 on every edge. With no opaque neighbour nothing is
            // queued, yet the branch still returns true.
            if (this.world.isBlockOpaqueCube(x - 1L, y, z)) {
                tessellator.addVertexWithUV(x + 0.05F, y + 1 + 0.125F, z + 1L + 0.125F, minU, minV);
                tessellator.addVertexWithUV(x + 0.05F, y - 0.125F, z + 1L + 0.125F, minU, maxV);
                tessellator.addVertexWithUV(x + 0.05F, y - 0.125F, z - 0.125F, maxU, maxV);
                tessellator.addVertexWithUV(x + 0.05F, y + 1 + 0.125F, z - 0.125F, maxU, minV);
            }

            // The x + 1 decal sits at x + 0.95 with the same tile, its corners listed in the
            // opposite order.
            if (this.world.isBlockOpaqueCube(x + 1L, y, z)) {
                tessellator.addVertexWithUV(x + 1L - 0.05F, y - 0.125F, z + 1L + 0.125F, maxU, maxV);
                tessellator.addVertexWithUV(x + 1L - 0.05F, y + 1 + 0.125F, z + 1L + 0.125F, maxU, minV);
                tessellator.addVertexWithUV(x + 1L - 0.05F, y + 1 + 0.125F, z - 0.125F, minU, minV);
                tessellator.addVertexWithUV(x + 1L - 0.05F, y - 0.125F, z - 0.125F, minU, maxV);
            }

            // Decals against z neighbours use the alternate tile computed from altTextureX.
            if (this.world.isBlockOpaqueCube(x, y, z - 1L)) {
                tessellator.addVertexWithUV(x + 1L + 0.125F, y - 0.125F, z + 0.05F, altMaxU, altMaxV);
                tessellator.addVertexWithUV(x + 1L + 0.125F, y + 1 + 0.125F, z + 0.05F, altMaxU, altMinV);
                tessellator.addVertexWithUV(x - 0.125F, y + 1 + 0.125F, z + 0.05F, altMinU, altMinV);
                tessellator.addVertexWithUV(x - 0.125F, y - 0.125F, z + 0.05F, altMinU, altMaxV);
            }

            if (this.world.isBlockOpaqueCube(x, y, z + 1L)) {
                tessellator.addVertexWithUV(x + 1L + 0.125F, y + 1 + 0.125F, z + 1L - 0.05F, altMinU, altMinV);
                tessellator.addVertexWithUV(x + 1L + 0.125F, y - 0.125F, z + 1L - 0.05F, altMinU, altMaxV);
                tessellator.addVertexWithUV(x - 0.125F, y - 0.125F, z + 1L - 0.05F, altMaxU, altMaxV);
                tessellator.addVertexWithUV(x - 0.125F, y + 1 + 0.125F, z + 1L - 0.05F, altMaxU, altMinV);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Draws four vertical sheets 0.0625 either side of the cell's centre lines, whose top edge
     * stays over the centre at y + 1 while the bottom edge at y is displaced by (offsetX,
     * offsetZ), plus a small horizontal cap at height 0.625. x, y and z are the cell corner;
     * callers add any extra shift.
     */
    private void renderCross(Block block, double x, double y, double z, double offsetX, double offsetZ) {
        Tesselator tessellator = Tesselator.instance;
        // The texture comes from side 0 only, with no metadata, unless textureOverride is set.
        int texture = block.getTextureFromSide(0);
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        float minU = (float) textureX / 256.0F;
        float maxU = ((float) textureX + 15.99F) / 256.0F;
        float minV = (float) texture / 256.0F;
        float maxV = ((float) texture + 15.99F) / 256.0F;
        // The cap samples a small sub-rectangle of the tile at fixed distances from its minU/minV
        // corner, not the whole tile.
        double tipMinU = (double) minU + 0.02734375D;
        double tipMinV = (double) minV + 0.0234375D;
        double tipMaxU = (double) minU + 0.03515625D;
        double tipMaxV = (double) minV + 0.03125D;
        // From here x and z are the cell centre, and minX/maxX and minZ/maxZ are the cell edges.
        x += 0.5D;
        z += 0.5D;
        double minX = x - 0.5D;
        double maxX = x + 0.5D;
        double minZ = z - 0.5D;
        double maxZ = z + 0.5D;
        // The cap is shifted by 0.375 of the offset so it lies on the tilted axis: with offsetX =
        // -0.4 the axis at height 0.625 has moved 0.4 × (1 - 0.625) = 0.15 toward -x, and so has
        // the cap.
        tessellator.addVertexWithUV(x + offsetX * 0.375D - 0.0625D, y + 0.625D, z + offsetZ * 0.375D - 0.0625D, tipMinU, tipMinV);
        tessellator.addVertexWithUV(x + offsetX * 0.375D - 0.0625D, y + 0.625D, z + offsetZ * 0.375D + 0.0625D, tipMinU, tipMaxV);
        tessellator.addVertexWithUV(x + offsetX * 0.375D + 0.0625D, y + 0.625D, z + offsetZ * 0.375D + 0.0625D, tipMaxU, tipMaxV);
        tessellator.addVertexWithUV(x + offsetX * 0.375D + 0.0625D, y + 0.625D, z + offsetZ * 0.375D - 0.0625D, tipMaxU, tipMinV);
        // The first two sheets run along z at x - 0.0625 and x + 0.0625; the last two run along x
        // at z + 0.0625 and z - 0.0625.
        tessellator.addVertexWithUV(x - 0.0625D, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(x - 0.0625D + offsetX, y + 0.D, minZ + offsetZ, minU, maxV);
        tessellator.addVertexWithUV(x - 0.0625D + offsetX, y + 0.D, maxZ + offsetZ, maxU, maxV);
        tessellator.addVertexWithUV(x - 0.0625D, y + 1.0D, maxZ, maxU, minV);
        tessellator.addVertexWithUV(x + 0.0625D, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(x + offsetX + 0.0625D, y + 0.D, maxZ + offsetZ, minU, maxV);
        tessellator.addVertexWithUV(x + offsetX + 0.0625D, y + 0.D, minZ + offsetZ, maxU, maxV);
        tessellator.addVertexWithUV(x + 0.0625D, y + 1.0D, minZ, maxU, minV);
        tessellator.addVertexWithUV(minX, y + 1.0D, z + 0.0625D, minU, minV);
        tessellator.addVertexWithUV(minX + offsetX, y + 0.D, z + 0.0625D + offsetZ, minU, maxV);
        tessellator.addVertexWithUV(maxX + offsetX, y + 0.D, z + 0.0625D + offsetZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, z + 0.0625D, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, z - 0.0625D, minU, minV);
        tessellator.addVertexWithUV(maxX + offsetX, y + 0.D, z - 0.0625D + offsetZ, minU, maxV);
        tessellator.addVertexWithUV(minX + offsetX, y + 0.D, z - 0.0625D + offsetZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, z - 0.0625D, maxU, minV);
    }

    /**
     * Draws two diagonal sheets from corner to corner, each about 0.45 from the centre and so
     * about 0.05 inside the cell edges, one block high. metadata only chooses the texture;
     * renderBlockForInventory passes -1.
     */
    private void renderCrossPlant(Block block, int metadata, double x, double y, double z) {
        Tesselator tessellator = Tesselator.instance;
        int texture = block.getBlockTextureFromSideAndMetadata(0, metadata);
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 15.99F) / 256.0F);
        double minX = x + 0.5D - 0.44999998807907104D;
        double maxX = x + 0.5D + 0.44999998807907104D;
        double minZ = z + 0.5D - 0.44999998807907104D;
        double maxZ = z + 0.5D + 0.44999998807907104D;
        // First sheet runs from (minX, minZ) to (maxX, maxZ); the next four vertices repeat it in
        // reverse with U swapped so the texture reads the right way from either side.
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, minU, maxV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, maxU, minV);
        // Second sheet on the other diagonal, from (minX, maxZ) to (maxX, minZ), again followed by
        // its reversed copy.
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, maxU, minV);
    }

    /**
     * Returns how far the surface sits below the cell top as a fraction, which callers subtract
     * from maxY: water metadata 0 gives 0, metadata 8 gives 8/9 ≈ 0.889, and any non-water
     * material gives 1.0.
     */
    private float getFluidHeight(long x, int y, long z) {
        if (this.world.getBlockMaterial(x, y, z) != Material.water) {
            return 1.0F;
        } else {
            int metadata = this.world.getBlockMetadata(x, y, z);
            return (float) metadata / 9.0F;
        }
    }

    /**
     * Draws four one-block-high vertical panels in a grid: two along z at x + 0.25 and x + 0.75,
     * two along x at z + 0.25 and z + 0.75, each spanning the whole cell. Every panel is emitted
     * twice, the copy reversed with U swapped, so both sides show the texture.
     */
    private void renderCrossPanels(Block block, int metadata, double x, double y, double z) {
        Tesselator tessellator = Tesselator.instance;
        int texture = block.getBlockTextureFromSideAndMetadata(0, metadata);
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 15.99F) / 256.0F);
        double minX = x + 0.5D - 0.25D;
        double maxX = x + 0.5D + 0.25D;
        double minZ = z + 0.5D - 0.5D;
        double maxZ = z + 0.5D + 0.5D;
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, maxU, minV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, minU, maxV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, maxU, minV);
        // Second pair: the bounds are reset to run the full x width at z + 0.25 and z + 0.75.
        minX = x + 0.5D - 0.5D;
        maxX = x + 0.5D + 0.5D;
        minZ = z + 0.5D - 0.25D;
        maxZ = z + 0.5D + 0.25D;
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, minU, maxV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, maxU, minV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, minU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, maxU, minV);
    }

    /**
     * Builds a fixed model from vertical panels and a few strips: four panels along z using the
     * block's texture, four along x using the tile one column to the right, then quads with
     * constant atlas UVs. Metadata only selects the base texture.
     */
    private void chairRender(Block block, int metadata, double x, double y, double z) {
        Tesselator tessellator = Tesselator.instance;
        int texture = block.getBlockTextureFromSideAndMetadata(0, metadata);
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        // Unlike the other helpers, U and V here run a full 16 pixels rather than 15.99.
        double maxU = (double) (((float) textureX + 16.0F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 16.0F) / 256.0F);
        double halfWidth = 0.25D;
        double legOffset = 0.3125D;
        double plankStart = 0;
        double plankWidth = 0.0625D;
        // The first four panels stand at x + 0.125, x + 0.25, x + 0.75 and x + 0.875, each from y
        // to y + 1 across the full z range.
        double minX = x + 0.5D - halfWidth;
        double maxX = x + 0.5D + halfWidth;
        double minZ = z + 0.5D - 0.5D;
        double maxZ = z + 0.5D + 0.5D;
        double boxHeight = y + 1.0D;
        tessellator.addVertexWithUV(minX - 0.125D, boxHeight, minZ, minU, minV);
        tessellator.addVertexWithUV(minX - 0.125D, y, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX - 0.125D, y, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(minX - 0.125D, boxHeight, maxZ, maxU, minV);
        tessellator.addVertexWithUV(minX, y, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX, boxHeight, minZ, minU, minV);
        tessellator.addVertexWithUV(minX, boxHeight, maxZ, maxU, minV);
        tessellator.addVertexWithUV(minX, y, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, boxHeight, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX, y, minZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, y, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, boxHeight, maxZ, maxU, minV);
        tessellator.addVertexWithUV(maxX + 0.125D, y, minZ, minU, maxV);
        tessellator.addVertexWithUV(maxX + 0.125D, boxHeight, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX + 0.125D, boxHeight, maxZ, maxU, minV);
        tessellator.addVertexWithUV(maxX + 0.125D, y, maxZ, maxU, maxV);
        // Adding 0.0625 to U moves one whole tile (16 / 256) to the right in the atlas.
        double shiftedMinU = minU + 0.0625D;
        double shiftedMaxU = maxU + 0.0625D;
        // The second set runs along x at z + 0.3125 and z + 0.75, plus copies 0.125 further out at
        // z + 0.1875 and z + 0.875.
        minX = x + 0.5D - 0.5D;
        maxX = x + 0.5D + 0.5D;
        minZ = z + 0.5D - 0.1875D;
        maxZ = z + 0.5D + 0.25D;
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ, shiftedMinU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ, shiftedMinU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ, shiftedMaxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ, shiftedMaxU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, minZ - 0.125D, shiftedMinU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, minZ - 0.125D, shiftedMinU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, minZ - 0.125D, shiftedMaxU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, minZ - 0.125D, shiftedMaxU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ + 0.125D, shiftedMinU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ + 0.125D, shiftedMinU, maxV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ + 0.125D, shiftedMaxU, maxV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ + 0.125D, shiftedMaxU, minV);
        tessellator.addVertexWithUV(minX, y + 0.D, maxZ, shiftedMinU, maxV);
        tessellator.addVertexWithUV(minX, y + 1.0D, maxZ, shiftedMinU, minV);
        tessellator.addVertexWithUV(maxX, y + 1.0D, maxZ, shiftedMaxU, minV);
        tessellator.addVertexWithUV(maxX, y + 0.D, maxZ, shiftedMaxU, maxV);
        // The remaining quads use constant atlas coordinates, so neither textureOverride nor the
        // block's texture affects them.
        double inset = 0.125D;
        double plankMinU = 0.2578125D;
        double plankMaxU = 0.3046875D;
        double seatHeight = 0.5D;
        double backMaxV = 0.03125D;
        // Two upright strips inset 0.125 from each x edge, from half height to the top, at z +
        // 0.3125 and z + 0.1875.
        tessellator.addVertexWithUV(minX + inset, y + 1.0D, minZ, plankMinU, 0);
        tessellator.addVertexWithUV(minX + inset, y + seatHeight, minZ, plankMinU, backMaxV);
        tessellator.addVertexWithUV(maxX - inset, y + seatHeight, minZ, plankMaxU, backMaxV);
        tessellator.addVertexWithUV(maxX - inset, y + 1.0D, minZ, plankMaxU, 0);
        tessellator.addVertexWithUV(minX + inset, y + seatHeight, minZ - 0.125D, plankMinU, backMaxV);
        tessellator.addVertexWithUV(minX + inset, y + 1.0D, minZ - 0.125D, plankMinU, 0);
        tessellator.addVertexWithUV(maxX - inset, y + 1.0D, minZ - 0.125D, plankMaxU, 0);
        tessellator.addVertexWithUV(maxX - inset, y + seatHeight, minZ - 0.125D, plankMaxU, backMaxV);
        double seatFront = 0.1875D;
        double seatBack = 0.3125D;
        double seatMinV = 0.01171875D;
        double seatMaxV = 0.0546875D;
        // A horizontal quad at half height from z + 0.1875 to z + 0.875 and a narrow one on top
        // from z + 0.1875 to z + 0.3125, both inset 0.125 in x.
        tessellator.addVertexWithUV(x + inset, y + seatHeight, z + seatFront, plankMinU, seatMinV);
        tessellator.addVertexWithUV(x + inset, y + seatHeight, z + 1.0D - inset, plankMinU, seatMaxV);
        tessellator.addVertexWithUV(x + 1.0D - inset, y + seatHeight, z + 1.0D - inset, plankMaxU, seatMaxV);
        tessellator.addVertexWithUV(x + 1.0D - inset, y + seatHeight, z + seatFront, plankMaxU, seatMinV);
        tessellator.addVertexWithUV(x + inset, y + 1.0D, z + seatFront, plankMinU, seatMinV);
        tessellator.addVertexWithUV(x + inset, y + 1.0D, z + seatBack, plankMinU, 0.01953125D);
        tessellator.addVertexWithUV(x + 1.0D - inset, y + 1.0D, z + seatBack, plankMaxU, 0.01953125D);
        tessellator.addVertexWithUV(x + 1.0D - inset, y + 1.0D, z + seatFront, plankMaxU, seatMinV);
    }

    /**
     * Emits the quad at the block's minY across its X and Z bounds, with the whole tile stretched
     * over it whatever those bounds are. Example: texture 35 gives textureX = 3 × 16 = 48 and row
     * 32, so U runs 0.1875 to about 0.2500 and V 0.125 to about 0.1875.
     */
    private void renderBottomFace(Block block, double x, double y, double z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        // textureOverride wins over the texture argument here and in every other face helper, so
        // callers need not check it.
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 15.99F) / 256.0F);
        // Positions add the block's bounds to the cell corner, so a block with minY 0.5 has its
        // bottom quad at y + 0.5.
        double minX = x + block.minX;
        double maxX = x + block.maxX;
        double minY = y + block.minY;
        double minZ = z + block.minZ;
        double maxZ = z + block.maxZ;
        tessellator.addVertexWithUV(minX, minY, maxZ, minU, maxV);
        tessellator.addVertexWithUV(minX, minY, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX, minY, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, minY, maxZ, maxU, maxV);
    }

    /**
     * Emits the quad at y + maxY, listing the bottom face's corner sequence in reverse order; the
     * whole tile is used, as for the bottom.
     */
    private void renderTopFace(Block block, double x, double y, double z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 15.99F) / 256.0F);
        double minX = x + block.minX;
        double maxX = x + block.maxX;
        double maxY = y + block.maxY;
        double minZ = z + block.minZ;
        double maxZ = z + block.maxZ;
        tessellator.addVertexWithUV(maxX, maxY, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, maxY, minZ, maxU, minV);
        tessellator.addVertexWithUV(minX, maxY, minZ, minU, minV);
        tessellator.addVertexWithUV(minX, maxY, maxZ, minU, maxV);
    }

    /**
     * Emits the quad on the minZ plane. For bounds inside 0 to 1 the V range is a slice of the
     * tile sized by the height: a block from 0 to 0.5 on row 32 gets V 0.125 to (32 + 0.5 × 15.99)
     * / 256 ≈ 0.156, with the larger V at the lower edge. Other bounds use the whole tile.
     */
    private void renderNorthFace(Block block, double x, double y, double z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = ((double) textureX + 15.99D) / 256.0D;
        double minV;
        double maxV;
        // Blocks within one unit of height only use their part of the texture
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        double minX = x + block.minX;
        double maxX = x + block.maxX;
        double minY = y + block.minY;
        double maxY = y + block.maxY;
        double minZ = z + block.minZ;
        tessellator.addVertexWithUV(minX, maxY, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, maxY, minZ, minU, minV);
        tessellator.addVertexWithUV(maxX, minY, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX, minY, minZ, maxU, maxV);
    }

    /**
     * Same V slicing as the minZ face, on the maxZ plane, with U running the other way along x
     * (minU at minX).
     */
    private void renderSouthFace(Block block, double x, double y, double z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        double minX = x + block.minX;
        double maxX = x + block.maxX;
        double minY = y + block.minY;
        double maxY = y + block.maxY;
        double maxZ = z + block.maxZ;
        tessellator.addVertexWithUV(minX, maxY, maxZ, minU, minV);
        tessellator.addVertexWithUV(minX, minY, maxZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, minY, maxZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, maxY, maxZ, maxU, minV);
    }

    /**
     * minX plane with the same V slicing; U runs from minU at minZ to maxU at maxZ.
     */
    private void renderWestFace(Block block, double x, double y, double z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        double minX = x + block.minX;
        double minY = y + block.minY;
        double maxY = y + block.maxY;
        double minZ = z + block.minZ;
        double maxZ = z + block.maxZ;
        tessellator.addVertexWithUV(minX, maxY, maxZ, maxU, minV);
        tessellator.addVertexWithUV(minX, maxY, minZ, minU, minV);
        tessellator.addVertexWithUV(minX, minY, minZ, minU, maxV);
        tessellator.addVertexWithUV(minX, minY, maxZ, maxU, maxV);
    }

    /**
     * maxX plane with the same V slicing; U runs the opposite way to the minX face, maxU at minZ.
     */
    private void renderEastFace(Block block, double x, double y, double z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        double maxX = x + block.maxX;
        double minY = y + block.minY;
        double maxY = y + block.maxY;
        double minZ = z + block.minZ;
        double maxZ = z + block.maxZ;
        tessellator.addVertexWithUV(maxX, minY, maxZ, minU, maxV);
        tessellator.addVertexWithUV(maxX, minY, minZ, maxU, maxV);
        tessellator.addVertexWithUV(maxX, maxY, minZ, maxU, minV);
        tessellator.addVertexWithUV(maxX, maxY, maxZ, minU, minV);
    }
    
    /**
     * Same UVs as renderBottomFace, but the corners are long cell coordinates offset by whole
     * units, so the quad always covers the full cell floor whatever the block's bounds.
     */
    private void renderBottomFaceLong(Block block, long x, long y, long z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 15.99F) / 256.0F);
        long minX = x + 0;
        long maxX = x + 1;
        long minY = y + 0;
        long minZ = z + 0;
        long maxZ = z + 1;
        tessellator.addVertexWithUVLong(minX, minY, maxZ, minU, maxV);
        tessellator.addVertexWithUVLong(minX, minY, minZ, minU, minV);
        tessellator.addVertexWithUVLong(maxX, minY, minZ, maxU, minV);
        tessellator.addVertexWithUVLong(maxX, minY, maxZ, maxU, maxV);
    }

    /**
     * Full-cell top at y + 1 from long corners, with the same corner order as renderTopFace.
     */
    private void renderTopFaceLong(Block block, long x, long y, long z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV = (double) ((float) texture / 256.0F);
        double maxV = (double) (((float) texture + 15.99F) / 256.0F);
        long minX = x + 0;
        long maxX = x + 1;
        long maxY = y + 1;
        long minZ = z + 0;
        long maxZ = z + 1;
        tessellator.addVertexWithUVLong(maxX, maxY, maxZ, maxU, maxV);
        tessellator.addVertexWithUVLong(maxX, maxY, minZ, maxU, minV);
        tessellator.addVertexWithUVLong(minX, maxY, minZ, minU, minV);
        tessellator.addVertexWithUVLong(minX, maxY, maxZ, minU, maxV);
    }

    /**
     * Positions form the full unit face on the z plane, while the V slice still follows block.minY
     * and maxY as in renderNorthFace.
     */
    private void renderNorthFaceLong(Block block, long x, long y, long z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99D) / 256.0D);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        long minX = x + 0;
        long maxX = x + 1;
        long minY = y + 0;
        long maxY = y + 1;
        long minZ = z + 0;
        tessellator.addVertexWithUVLong(minX, maxY, minZ, maxU, minV);
        tessellator.addVertexWithUVLong(maxX, maxY, minZ, minU, minV);
        tessellator.addVertexWithUVLong(maxX, minY, minZ, minU, maxV);
        tessellator.addVertexWithUVLong(minX, minY, minZ, maxU, maxV);
    }

    /**
     * Full unit face on the z + 1 plane, with the same V slicing and U direction as
     * renderSouthFace.
     */
    private void renderSouthFaceLong(Block block, long x, long y, long z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        long minX = x + 0;
        long maxX = x + 1;
        long minY = y + 0;
        long maxY = y + 1;
        long maxZ = z + 1;
        tessellator.addVertexWithUVLong(minX, maxY, maxZ, minU, minV);
        tessellator.addVertexWithUVLong(minX, minY, maxZ, minU, maxV);
        tessellator.addVertexWithUVLong(maxX, minY, maxZ, maxU, maxV);
        tessellator.addVertexWithUVLong(maxX, maxY, maxZ, maxU, minV);
    }

    /**
     * Full unit face on the x plane, matching renderWestFace's UV layout.
     */
    private void renderWestFaceLong(Block block, long x, long y, long z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        long minX = x + 0;
        long minY = y + 0;
        long maxY = y + 1;
        long minZ = z + 0;
        long maxZ = z + 1;
        tessellator.addVertexWithUVLong(minX, maxY, maxZ, maxU, minV);
        tessellator.addVertexWithUVLong(minX, maxY, minZ, minU, minV);
        tessellator.addVertexWithUVLong(minX, minY, minZ, minU, maxV);
        tessellator.addVertexWithUVLong(minX, minY, maxZ, maxU, maxV);
    }

    /**
     * Full unit face on the x + 1 plane, matching renderEastFace's UV layout.
     */
    private void renderEastFaceLong(Block block, long x, long y, long z, int texture) {
        Tesselator tessellator = Tesselator.instance;
        if (this.textureOverride >= 0) {
            texture = this.textureOverride;
        }

        int textureX = (texture & 15) << 4;
        texture &= 240;
        double minU = (double) ((float) textureX / 256.0F);
        double maxU = (double) (((float) textureX + 15.99F) / 256.0F);
        double minV;
        double maxV;
        if (!(block.minY < 0.0D) && !(block.maxY > 1.0D)) {
            minV = ((double) texture + block.minY * 15.989999771118164D) / 256.0D;
            maxV = ((double) texture + block.maxY * 15.989999771118164D) / 256.0D;
        } else {
            minV = (double) ((float) texture / 256.0F);
            maxV = (double) (((float) texture + 15.99F) / 256.0F);
        }

        long maxX = x + 1;
        long minY = y + 0;
        long maxY = y + 1;
        long minZ = z + 0;
        long maxZ = z + 1;
        tessellator.addVertexWithUVLong(maxX, minY, maxZ, minU, maxV);
        tessellator.addVertexWithUVLong(maxX, minY, minZ, maxU, maxV);
        tessellator.addVertexWithUVLong(maxX, maxY, minZ, maxU, minV);
        tessellator.addVertexWithUVLong(maxX, maxY, maxZ, minU, minV);
    }

    /**
     * Draws a block at the origin without a world. Cuboids are shifted by -0.5 so the unit cube is
     * centred on the origin and shifted back at the end, and each face gets its own
     * startDrawingQuads/finish batch so its normal can be set first. The other supported types
     * pass -0.5 corner coordinates instead; types 3, 4, 5 and unknown types draw nothing.
     */
    public final void renderBlockForInventory(Block block) {
        Tesselator tessellator = Tesselator.instance;
        int renderType;
        if ((renderType = block.getRenderType()) == 0) {
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, -1.0F, 0.0F);
            this.renderBottomFace(block, 0D, 0D, 0D, block.getTextureFromSide(0));
            this.renderBottomFaceLong(block, 0, 0, 0, block.getTextureFromSide(0));
            tessellator.finish();
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, 1.0F, 0.0F);
            this.renderTopFace(block, 0D, 0D, 0D, block.getTextureFromSide(1));
            this.renderTopFaceLong(block, 0, 0, 0, block.getTextureFromSide(1));
            tessellator.finish();
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, 0.0F, -1.0F);
            this.renderNorthFace(block, 0D, 0D, 0D, block.getTextureFromSide(2));
            this.renderNorthFaceLong(block, 0, 0, 0, block.getTextureFromSide(2));
            tessellator.finish();
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, 0.0F, 1.0F);
            this.renderSouthFace(block, 0D, 0D, 0D, block.getTextureFromSide(3));
            this.renderSouthFaceLong(block, 0, 0, 0, block.getTextureFromSide(3));
            tessellator.finish();
            tessellator.startDrawingQuads();
            Tesselator.setNormal(-1.0F, 0.0F, 0.0F);
            this.renderWestFace(block, 0D, 0D, 0D, block.getTextureFromSide(4));
            this.renderWestFaceLong(block, 0, 0, 0, block.getTextureFromSide(4));
            tessellator.finish();
            tessellator.startDrawingQuads();
            Tesselator.setNormal(1.0F, 0.0F, 0.0F);
            this.renderEastFace(block, 0D, 0D, 0D, block.getTextureFromSide(5));
            this.renderEastFaceLong(block, 0, 0, 0, block.getTextureFromSide(5));
            tessellator.finish();
            // Undoes the earlier translation so the caller's matrix is left as it was before the
            // call.
            GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        } else if (renderType == 1) {
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, -1.0F, 0.0F);
            // Corner coordinates of -0.5 centre the model without a GL translation; metadata -1
            // goes to the texture lookup.
            this.renderCrossPlant(block, -1, -0.5D, -0.5D, -0.5D);
            tessellator.finish();
        } else if (renderType == 6) {
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, -1.0F, 0.0F);
            this.renderCrossPanels(block, -1, -0.5D, -0.5D, -0.5D);
            tessellator.finish();
        } else if (renderType == 7) {
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, -1.0F, 0.0F);
            this.chairRender(block, -1, -0.5D, -0.5D, -0.5D);
            tessellator.finish();
        } else if (renderType == 2) {
            tessellator.startDrawingQuads();
            Tesselator.setNormal(0.0F, -1.0F, 0.0F);
            // Zero offsets draw the cross upright, as for metadata outside 1 to 4 in the world.
            this.renderCross(block, -0.5D, -0.5D, -0.5D, 0.0D, 0.0D);
            tessellator.finish();
        }
    }
}
