/*
 * Stand-in for the game's block entity class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's block entity.
 */
public class C_40735137 {
    public C_64041439 f_18133822;
    public int f_07118142, f_33969464, f_77944174;
}
