/*
 * Stand-in for the game's entity class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's entity.
 */
public class C_42232651 {
    public int f_11112215;
    public C_64041439 f_94306729;
    public double f_78826675, f_31030949, f_97691941;
    public double f_09368719, f_93723721, f_84066837;
    public double f_59999765, f_90348373, f_88346412;
    public double f_24826402, f_35148123, f_21201587;
    public float f_80130373, f_74900774, f_03549461, f_45219594;
    public float f_89295741, f_80245663, f_80036488;
    public int f_41909716;
    public boolean f_47825615, f_42219270, f_95719371;
    public C_42232651 f_03824457, f_31600557;

    public float m_00612634() {
        return 0;
    }

    public boolean m_40164672() {
        return false;
    }

    public boolean m_52552341() {
        return false;
    }

    public boolean m_26067036() {
        return false;
    }

    public boolean m_16897760() {
        return false;
    }

    public boolean m_48886985() {
        return false;
    }

    public float m_95186532(float partialTick) {
        return 0;
    }
}
