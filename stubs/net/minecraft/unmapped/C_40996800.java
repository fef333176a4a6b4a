/*
 * Stand-in for the game's player class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's player.
 */
public class C_40996800 extends C_74425583 {
    public boolean f_28180522;
    public C_27760630 f_29439708 = new C_27760630();
}
