// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceKey<T>, Holder<T>> entries = new LinkedHashMap<>();
    private final Function<ResourceKey<T>, T> loader;

    public Registry(Function<ResourceKey<T>, T> loader) { this.loader = loader; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key, new Holder<>(key, value)) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        return value;
    }

    public Holder<T> getOrThrow(ResourceKey<T> key) {
        Holder<T> holder = entries.get(key);
        // Missing keys are loaded on demand here; Minecraft's registries are filled and frozen
        // before lookup.
        if (holder == null && loader != null) {
            T value = loader.apply(key);
            if (value != null) register(this, key, value);
            holder = entries.get(key);
        }
        if (holder == null) throw new IllegalStateException("Missing key in registry: " + key);
        return holder;
    }

    public Set<ResourceKey<T>> keySet() { return entries.keySet(); }
}
