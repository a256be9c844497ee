// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;

public record LootPool(List<LootItem> entries) {
    public static Builder lootPool() { return new Builder(); }

    /**
     * Picks one item per call, or null, while Minecraft rolls a set count of entries and yields
     * stacks.
     */
    public Item roll(LootContext context) {
        List<LootItem> eligible = entries.stream().filter(e -> e.canRun(context)).toList();
        int total = eligible.stream().mapToInt(LootItem::weight).sum();
        if (total <= 0) return null;
        int r = context.random().nextInt(total);
        for (LootItem e : eligible) { r -= e.weight(); if (r < 0) return e.item(); }
        throw new IllegalStateException("Roll past the total weight");
    }

    public static class Builder {
        private final List<LootItem.Builder> entries = new ArrayList<>();

        public Builder add(LootItem.Builder entry) { entries.add(entry); return this; }

        public LootPool build() { return new LootPool(entries.stream().map(LootItem.Builder::build).toList()); }
    }
}
