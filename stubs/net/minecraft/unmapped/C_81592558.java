/*
 * Stand-in for the game's block class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's block.
 */
public class C_81592558 {
    public int f_84602679;
}
