// Stand-in for Minecraft's LootTable and its loading.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;

public record LootTable(List<LootPool> pools) {
    public static Builder lootTable() { return new Builder(); }

    /**
     * The two fishing tables are hard-coded with only some of Minecraft's entries, and any other
     * key throws, while Minecraft loads tables from data.
     */
    public static LootTable load(ResourceKey<LootTable> key) {
        Builder builder = lootTable();
        if (key.equals(BuiltInLootTables.FISHING_FISH)) {
            builder.withPool(LootPool.lootPool()
                    .add(LootItem.lootTableItem(Items.COD).setWeight(60))
                    .add(LootItem.lootTableItem(Items.SALMON).setWeight(25)));
        } else if (key.equals(BuiltInLootTables.FISHING_JUNK)) {
            builder.withPool(LootPool.lootPool().add(LootItem.lootTableItem(Items.FISHING_ROD).setWeight(2)));
        } else {
            throw new IllegalArgumentException("No loot table " + key);
        }
        for (LootTableEvents.Modify listener : LootTableEvents.MODIFY.listeners()) {
            listener.modifyLootTable(key, builder, LootTableSource.VANILLA, RegistryAccess.SERVER);
        }
        return builder.build();
    }

    public static class Builder implements FabricLootTableBuilder {
        private final List<LootPool.Builder> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) { pools.add(pool); return this; }

        @Override public Builder modifyPools(Consumer<? super LootPool.Builder> modifier) {
            pools.forEach(modifier);
            return this;
        }

        public LootTable build() { return new LootTable(pools.stream().map(LootPool.Builder::build).toList()); }
    }
}
