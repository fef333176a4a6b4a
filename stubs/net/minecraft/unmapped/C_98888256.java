/*
 * Stand-in for the game's item class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's item.
 */
public class C_98888256 {
    public int f_57562535;

    public boolean m_13425626() {
        return false;
    }

    public boolean m_49298884() {
        return false;
    }
}
