/*
 * Stand-in for the game's tameable entity class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's tameable entity.
 */
public class C_08321986 extends C_74425583 {
    public boolean m_11929600() {
        return false;
    }

    public boolean m_32432675() {
        return false;
    }
}
