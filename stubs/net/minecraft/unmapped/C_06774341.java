/*
 * Stand-in for the game's item entity class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's item entity.
 */
public class C_06774341 extends C_42232651 {
    public C_88708284 f_15367317;
    public float f_66400805;
}
