/*
 * Stand-in for the game's sound engine class, which cannot be had here: it keeps and prints each
 * sound, music and record it is given, so a run shows what was registered.
 */
package net.minecraft.unmapped;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's sound engine.
 */
public class C_03111506 {
    public final Map<String, File> sounds = new LinkedHashMap<>();
    public final Map<String, File> music = new LinkedHashMap<>();
    public final Map<String, File> records = new LinkedHashMap<>();

    public void m_86583589(C_76792751 settings) {
    }

    public void m_72050738(String name, File file) {
        add("sound", sounds, name, file);
    }

    public void m_55688306(String name, File file) {
        add("music", music, name, file);
    }

    public void m_53610675(String name, File file) {
        add("record", records, name, file);
    }

    private static void add(String kind, Map<String, File> into, String name, File file) {
        into.put(name, file);
        System.out.println("Sound engine: " + kind + " " + name + " <- " + file);
    }
}
