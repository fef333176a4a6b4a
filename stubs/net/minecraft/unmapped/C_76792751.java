/*
 * Stand-in for the game's game settings class, which cannot be had here; methods answer plain defaults.
 */
package net.minecraft.unmapped;

/**
 * Stand-in for the game's settings.
 */
public class C_76792751 {
}
