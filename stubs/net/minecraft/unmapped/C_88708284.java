/*
 * Stand-in for the game's item stack class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's item stack: it holds the item and count it was given.
 */
public class C_88708284 {
    private final C_98888256 item;
    public int f_60602012;

    public C_88708284(C_98888256 item, int count) {
        this.item = item;
        this.f_60602012 = count;
    }

    public C_98888256 m_23235460() {
        return item;
    }

    public int m_30227787() {
        return 0;
    }

    public int m_74550539() {
        return 0;
    }

    public boolean m_47232453() {
        return false;
    }

    public C_88708284 m_73216943() {
        return new C_88708284(item, f_60602012);
    }
}
