// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public record LootItem(Item item, int weight, List<LootItemCondition> conditions) {
    public static Builder lootTableItem(Item item) { return new Builder(item); }

    public boolean canRun(LootContext context) { return conditions.stream().allMatch(c -> c.test(context)); }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        private final List<LootItemCondition> conditions = new ArrayList<>();

        private Builder(Item item) { this.item = item; }

        public Builder setWeight(int weight) { this.weight = weight; return this; }

        public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }

        public LootItem build() { return new LootItem(item, weight, List.copyOf(conditions)); }
    }
}
