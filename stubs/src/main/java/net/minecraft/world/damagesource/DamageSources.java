// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
    private final RegistryAccess registries;

    public DamageSources(RegistryAccess registries) { this.registries = registries; }

    private DamageSource source(String type, LivingEntity cause) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(type));
        // Looks up the registry on every call; Minecraft's DamageSources resolves it once at
        // construction.
        return new DamageSource(registries.lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(key), cause);
    }

    public DamageSource playerAttack(Player player) { return source("player_attack", player); }

    public DamageSource mobAttack(LivingEntity mob) { return source("mob_attack", mob); }
}
