// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.biome.*;

public class RegistryAccess {
    /** One server, so one set of registries. */
    public static final RegistryAccess SERVER = new RegistryAccess();

    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    /**
     * Holds only biomes, with two entries, and damage types; Minecraft's holds every registry.
     */
    private RegistryAccess() {
        Registry<Biome> biomes = new Registry<>(null);
        Registry.register(biomes, Biomes.WARM_OCEAN, new Biome());
        Registry.register(biomes, Biomes.PLAINS, new Biome());
        registries.put(Registries.BIOME, biomes);
        registries.put(Registries.DAMAGE_TYPE, new Registry<>(DamageType::load));
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) registry;
    }
}
