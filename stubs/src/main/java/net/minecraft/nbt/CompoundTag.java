// Stand-in for Minecraft's compound tag: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    /**
     * A key stored as a boolean reads 0 here; the game stores a byte and reads 0 or 1.
     */
    public long m_128454_(String key) {
        return values.get(key) instanceof Long l ? l : 0L;
    }
}
