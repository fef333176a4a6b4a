/*
 * Stand-in for the game's living entity class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's living entity.
 */
public class C_74425583 extends C_42232651 {
    public int f_05442563, f_51635995, f_74213954;
    public float f_21972499, f_14416847, f_00715684, f_18020014, f_47083104;

    public float m_73829618(float partialTick) {
        return 0;
    }

    public boolean m_18110524() {
        return false;
    }

    public C_88708284 m_68650840() {
        return null;
    }
}
