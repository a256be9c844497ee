// Stand-in for Minecraft's DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record DamageSource(Holder<DamageType> typeHolder, Entity causingEntity) {
    public boolean is(ResourceKey<DamageType> key) { return typeHolder.is(key); }
}
