/*
 * Adds the yellow-purple fish to the vanilla fishing fish loot table as loot tables are built. The
 * handler is called for every table and returns early unless the key matches. It then appends two
 * entries for the same item to every pool: one unconditioned entry of weight 15, and one of weight
 * 60 gated by a warm-ocean location check.
 */
package fish.yellowpurple.registry;

import fish.yellowpurple.YellowPurpleFish;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;

/**
 * 钓鱼战利品表注入：
 *
 * 1) 往 fishing/fish 表的每个池子加一条权重 15 的白紫鱼。
 * 2) 再加一条权重 60 的白紫鱼，仅在暖海（WARM_OCEAN）生效。
 *    同一池子内权重互斥，暖海里白紫鱼的比例因此大幅提高。
 */
public final class ModLoot {
    private ModLoot() {}

    public static void register() {
        YellowPurpleFish.LOGGER.info("[{}] 注入钓鱼战利品", YellowPurpleFish.MOD_ID);
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            // 只动 fishing/fish
            if (!BuiltInLootTables.FISHING_FISH.equals(key)) return;

            // The biome is resolved through the registries passed to the event; lookupOrThrow and
            // getOrThrow throw if it cannot be found.
            HolderSet<Biome> warm = HolderSet.direct(
                    registries.lookupOrThrow(Registries.BIOME).getOrThrow(Biomes.WARM_OCEAN));

            // The two weights add up when both entries apply. If a pool's other entries total 100,
            // the fish's share is 15/115 ≈ 13% outside warm ocean, where the gated entry is
            // excluded, and 75/175 ≈ 43% inside it.
            builder.modifyPools(pool -> pool
                    // 任何水域：权重 15
                    .add(LootItem.lootTableItem(ModItems.YELLOW_PURPLE_FISH).setWeight(15))
                    // 暖海：额外权重 60
                    .add(LootItem.lootTableItem(ModItems.YELLOW_PURPLE_FISH)
                            .setWeight(60)
                            .when(LocationCheck.checkLocation(LocationPredicate.Builder.location().setBiomes(warm)))));
        });
    }
}
