/*
 * Stand-in for the game's player inventory class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's player inventory: four armor slots.
 */
public class C_27760630 {
    public C_88708284[] f_52412003 = new C_88708284[4];

    public C_88708284 m_27760697() {
        return null;
    }
}
