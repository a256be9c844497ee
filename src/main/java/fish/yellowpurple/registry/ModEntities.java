/*
 * Registers the yellow-purple fish entity type as a static field during class initialization. When
 * register is called, it adds the fish's spawn placement rule. Because the first call to register
 * initializes the class, YELLOW_PURPLE_FISH is already set when SpawnPlacements.register reads it.
 */
package fish.yellowpurple.registry;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.entity.YellowPurpleFishEntity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

public final class ModEntities {
    public static final ResourceKey<EntityType<?>> YELLOW_PURPLE_FISH_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "yellow_purple_fish"));

    /**
     * The hitbox is 0.65 wide and 0.5 tall. The WATER_AMBIENT category is one that the spawn mixin
     * accepts, which is why the mixin excludes this type by class.
     */
    public static final EntityType<YellowPurpleFishEntity> YELLOW_PURPLE_FISH = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            YELLOW_PURPLE_FISH_KEY,
            EntityType.Builder.of(YellowPurpleFishEntity::new, MobCategory.WATER_AMBIENT)
                    .sized(0.65F, 0.5F)
                    .build(YELLOW_PURPLE_FISH_KEY));

    private ModEntities() {}

    public static void register() {
        YellowPurpleFish.LOGGER.info("[{}] 注册实体: yellow_purple_fish", YellowPurpleFish.MOD_ID);
        registerSpawns();
    }

    /** 白紫鱼的生成位置规则：所在格与上方一格都须是水 */
    private static void registerSpawns() {
        // The predicate demands water in the spawn block and in the block above, so a pocket only
        // one block deep never passes.
        SpawnPlacements.register(
                YELLOW_PURPLE_FISH,
                SpawnPlacementTypes.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) ->
                        world.getFluidState(pos).is(FluidTags.WATER)
                                && world.getFluidState(pos.above()).is(FluidTags.WATER));
    }
}
