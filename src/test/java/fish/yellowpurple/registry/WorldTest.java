/*
 * Checks the fish's place in spawning and fishing after startup. It covers the water spawn rule,
 * the chance that a natural water spawn of another mob brings a fish alongside, and the weight the
 * fish adds to the fishing loot table. Rolls are pinned by Host.fixed, or by a Random that always
 * draws the last weighted entry. Biomes and fluids are set per block in the test level.
 */
package fish.yellowpurple.registry;

import static org.junit.jupiter.api.Assertions.*;

import fish.yellowpurple.*;
import fish.yellowpurple.entity.*;

import java.util.*;

import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.fish.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class WorldTest {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 60, 0);

    @BeforeAll
    static void start() throws Exception { Host.start(); }

    /**
     * Places mob at the centre of pos and pins its nextInt to 0 and nextFloat to roll. It then
     * runs finalizeSpawn and counts fish within 1.5 blocks of that block.
     */
    private int fishBeside(Mob mob, EntitySpawnReason reason, float roll) {
        mob.setPos(0.5, 60, 0.5);
        mob.random = Host.fixed(0, roll);
        mob.finalizeSpawn(level, null, reason, null);
        return level.getEntitiesOfClass(YellowPurpleFishEntity.class, new AABB(pos).inflate(1.5)).size();
    }

    private Mob mob(MobCategory category) {
        // A cod type built with any category and given default mob attributes, so only the
        // category varies.
        EntityType<Cod> type = EntityType.Builder.of(Cod::new, category).build(null);
        FabricDefaultAttributeRegistry.register(type, Mob.createMobAttributes().build());
        return type.create(level);
    }

    @Test
    void spawnRuleWantsWaterHereAndAbove() {
        // Water at the spawn block alone is not enough; the block above must be water too.
        level.fluids.put(pos, FluidState.WATER);
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.YELLOW_PURPLE_FISH, level, EntitySpawnReason.NATURAL, pos, null));
        level.fluids.put(pos.above(), FluidState.WATER);
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.YELLOW_PURPLE_FISH, level, EntitySpawnReason.NATURAL, pos, null));
    }

    @Test
    void aNaturalWaterSpawnBringsAFishAtAQuarterOrHalfInWarmOcean() {
        // Outside warm ocean, a roll of 0.24 brings one fish and 0.25 brings none. The two calls
        // also use different water categories.
        assertEquals(0, fishBeside(mob(MobCategory.WATER_CREATURE), EntitySpawnReason.NATURAL, 0.25F));
        assertEquals(1, fishBeside(mob(MobCategory.WATER_AMBIENT), EntitySpawnReason.NATURAL, 0.24F));
        // Clears the first fish so it is not counted again.
        level.entities.clear();
        level.biomes.put(pos, Biomes.WARM_OCEAN);
        // In warm ocean the cut-off moves to 0.5.
        assertEquals(0, fishBeside(mob(MobCategory.UNDERGROUND_WATER_CREATURE), EntitySpawnReason.NATURAL, 0.5F));
        assertEquals(1, fishBeside(mob(MobCategory.UNDERGROUND_WATER_CREATURE), EntitySpawnReason.NATURAL, 0.49F));
    }

    @Test
    void noFishForOtherReasonsLandMobsItselfOrACrowd() {
        // Each of these stops the extra spawn even with roll 0: the spawner reason, a land
        // monster, the fish itself, and four fish already in the level 60 blocks away.
        assertEquals(0, fishBeside(mob(MobCategory.WATER_AMBIENT), EntitySpawnReason.SPAWNER, 0));
        assertEquals(0, fishBeside(mob(MobCategory.MONSTER), EntitySpawnReason.NATURAL, 0));
        assertEquals(0, fishBeside(ModEntities.YELLOW_PURPLE_FISH.create(level), EntitySpawnReason.NATURAL, 0));
        for (int i = 0; i < 4; i++) Host.fish(level, 60, 90, 0);
        assertEquals(0, fishBeside(mob(MobCategory.WATER_AMBIENT), EntitySpawnReason.NATURAL, 0));
    }

    /** 记下按权重抽签时的总权重，并抽最后一签 */
    private Item rollLast(ResourceKey<LootTable> table, int total) {
        Random last = new Random() {
            @Override public int nextInt(int bound) {
                assertEquals(total, bound);
                return bound - 1;
            }
        };
        return LootTable.load(table).pools().get(0).roll(new LootContext(level, pos, last));
    }

    @Test
    void fishingGainsTheFishAndMoreInWarmOceanOtherTablesUntouched() {
        // The fish table totals 85 plus 15, with the mod fish last.
        assertSame(ModItems.YELLOW_PURPLE_FISH, rollLast(BuiltInLootTables.FISHING_FISH, 85 + 15));
        level.biomes.put(pos, Biomes.WARM_OCEAN);
        // In warm ocean the total grows by a further 60, and the last entry is still the fish.
        assertSame(ModItems.YELLOW_PURPLE_FISH, rollLast(BuiltInLootTables.FISHING_FISH, 85 + 15 + 60));
        // The junk table keeps a total of 2 with the fishing rod last, so other tables are left
        // alone.
        assertSame(Items.FISHING_ROD, rollLast(BuiltInLootTables.FISHING_JUNK, 2));
    }
}
