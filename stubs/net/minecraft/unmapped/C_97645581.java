/*
 * Stand-in for the game's armor item class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's armor item.
 */
public class C_97645581 extends C_98888256 {
    public int f_17168120, f_72730172;
}
