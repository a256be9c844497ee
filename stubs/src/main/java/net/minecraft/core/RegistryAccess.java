// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class RegistryAccess {
    /** One server, so one set of registries. */
    public static final RegistryAccess SERVER = new RegistryAccess();

    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    private RegistryAccess() {
        Registry<Biome> biomes = new Registry<>(null);
        Registry.register(biomes, Biomes.WARM_OCEAN, new Biome());
        Registry.register(biomes, Biomes.PLAINS, new Biome());
        registries.put(Registries.BIOME, biomes);
        registries.put(Registries.DAMAGE_TYPE, new Registry<>(DamageType::load));
        registries.put(Registries.ITEM, BuiltInRegistries.ITEM);
        registries.put(Registries.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE);
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) registry;
    }
}
