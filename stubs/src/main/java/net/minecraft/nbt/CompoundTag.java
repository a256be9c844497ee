// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Values other than doubles give the fallback.
     */
    public double getDoubleOr(String key, double fallback) { return values.get(key) instanceof Double d ? d : fallback; }

    public void putDouble(String key, double value) { values.put(key, value); }

    public CompoundTag copy() { CompoundTag tag = new CompoundTag(); tag.values.putAll(values); return tag; }
}
