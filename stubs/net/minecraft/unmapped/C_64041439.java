/*
 * Stand-in for the game's world class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

import java.util.List;

/**
 * Stand-in for the game's world.
 */
public class C_64041439 {
    public boolean f_50876584;
    public List<C_42232651> f_97717459;
    public List<C_40996800> f_51003174;

    public long m_13949261() {
        return 0;
    }

    public C_40735137 m_40611090(int x, int y, int z) {
        return null;
    }

    public float m_80119644(int x, int y, int z) {
        return 0;
    }

    public int m_06541281(int x, int y, int z) {
        return 0;
    }

    public int m_33234383(int x, int y, int z) {
        return 0;
    }
}
