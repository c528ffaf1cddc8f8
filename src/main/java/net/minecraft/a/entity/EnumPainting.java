/*
 * Each constant fixes a title, a width and height, and an X and Y offset; all sizes are multiples
 * of 16, and among constants sharing a Y offset, X advances by the width.
 */
package net.minecraft.a.entity;

public enum EnumPainting {

    /**
     * First group: eight 16 by 16 entries at Y 0, X from 0 to 112 in steps of 16.
     */
    kebab("Kebab", 16, 16, 0, 0),
    aztec("Aztec", 16, 16, 16, 0),
    alban("Alban", 16, 16, 32, 0),
    aztec2("Aztec2", 16, 16, 48, 0),
    bomb("Bomb", 16, 16, 64, 0),
    plant("Plant", 16, 16, 80, 0),
    wasteland("Wasteland", 16, 16, 96, 0),
    daniel16("Harlow16", 16, 16, 112, 0),
    pool("Pool", 32, 16, 0, 32),
    courbet("Courbet", 32, 16, 32, 32),
    sea("Sea", 32, 16, 64, 32),
    sunset("Sunset", 32, 16, 96, 32),
    wanderer("Wanderer", 16, 32, 0, 64),
    match("Match", 32, 32, 0, 128),
    bust("Bust", 32, 32, 32, 128),
    stage("Stage", 32, 32, 64, 128),
    theVoid("Void", 32, 32, 96, 128),
    skullAndRoses("SkullAndRoses", 32, 32, 128, 128),
    daniel32("Harlow32", 32, 32, 160, 128),
    /**
     * Fighters is the only 64 by 32 entry, alone at Y 96.
     */
    fighters("Fighters", 64, 32, 0, 96),
    pointer("Pointer", 64, 64, 0, 192),
    daniel64("Harlow64", 64, 64, 64, 192);
    /**
     * Fields are public final and set only by the constructor, so each constant's values stay
     * fixed.
     */
    public final String title;
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;

    private EnumPainting(final String title, final int width, final int height, final int offsetX, final int offsetY) {
        this.title = title;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
