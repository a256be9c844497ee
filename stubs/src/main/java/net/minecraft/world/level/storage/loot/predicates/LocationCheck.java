// Stand-in for Minecraft's LocationCheck.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.criterion.*;
import net.minecraft.world.level.storage.loot.*;

public record LocationCheck(LocationPredicate predicate) implements LootItemCondition {
    public static LootItemCondition.Builder checkLocation(LocationPredicate.Builder predicate) {
        return () -> new LocationCheck(predicate.build());
    }

    @Override public boolean test(LootContext context) { return predicate.matches(context.level(), context.pos()); }
}
