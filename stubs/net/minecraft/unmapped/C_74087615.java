/*
 * Stand-in for the game's tag compound class, which cannot be had here: it keeps the longs and
 * compounds put on it under their keys.
 */
package net.minecraft.unmapped;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's tag compound.
 */
public class C_74087615 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_97612750(String key) {
        return values.containsKey(key);
    }

    public long m_76179339(String key) {
        return values.get(key) instanceof Long value ? value : 0L;
    }

    public void m_94086206(String key, long value) {
        values.put(key, value);
    }

    public C_74087615 m_81819352(String key) {
        return values.get(key) instanceof C_74087615 value ? value : null;
    }

    public void m_21770494(String key, C_74087615 value) {
        values.put(key, value);
    }
}
