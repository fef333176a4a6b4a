/*
 * Stand-in for the game's start, which cannot be had here: it builds the settings and the sound
 * engine and has the engine load the settings, as the game does when it starts.
 */
package net.minecraft.client.main;

import net.minecraft.unmapped.C_03111506;
import net.minecraft.unmapped.C_76792751;

/**
 * Stand-in for the game's main class.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        new C_03111506().m_86583589(new C_76792751());
    }
}
