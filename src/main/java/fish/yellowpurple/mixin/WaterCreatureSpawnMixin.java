/*
 * Hooks the end of Mob.finalizeSpawn so that a naturally spawned water mob sometimes brings one
 * yellow-purple fish with it. The checks run from cheapest to costliest: spawn reason and class,
 * then mob category, then a biome-dependent random roll, then a count of fish already nearby. Only
 * after all of them pass is the fish created and placed beside the original mob.
 */
package fish.yellowpurple.mixin;

import fish.yellowpurple.entity.YellowPurpleFishEntity;
import fish.yellowpurple.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 在「水生生物」自然生成后，有概率顺带刷出白紫鱼；
 * 暖海概率 50%，其它水域 25%；均在出生点附近刷出。
 *
 * 注入点：Mob.finalizeSpawn（return）。
 */
@Mixin(Mob.class)
public class WaterCreatureSpawnMixin {

    @Inject(method = "finalizeSpawn", at = @At("RETURN"))
    private void yapf$spawnBeside(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  EntitySpawnReason reason, SpawnGroupData groupData,
                                  CallbackInfoReturnable<SpawnGroupData> cir) {
        Mob self = (Mob) (Object) this;
        if (reason != EntitySpawnReason.NATURAL) return;
        // Skipping the fish itself keeps a spawned fish from triggering another one, since the
        // fish's own type is in the WATER_AMBIENT category checked below.
        if (self instanceof YellowPurpleFishEntity) return;

        MobCategory category = self.getType().getCategory();
        // Any mob outside these three water categories returns here, before the biome lookup and
        // entity search run.
        if (category != MobCategory.WATER_AMBIENT
                && category != MobCategory.WATER_CREATURE
                && category != MobCategory.UNDERGROUND_WATER_CREATURE) {
            return;
        }

        ServerLevel server = level.getLevel();
        BlockPos pos = self.blockPosition();
        // nextFloat is in [0,1), so a roll of 0.3 passes in warm ocean (0.3 < 0.50) but fails
        // elsewhere (0.3 >= 0.25).
        float chance = server.getBiome(pos).is(Biomes.WARM_OCEAN) ? 0.50F : 0.25F;
        if (self.getRandom().nextFloat() >= chance) return;

        // 周围已经够鱼了就不再加，避免一池子白紫鱼；水平 64 / 垂直 32 格
        if (server.getEntitiesOfClass(YellowPurpleFishEntity.class,
                new AABB(pos).inflate(64.0D, 32.0D, 64.0D)).size() >= 4) {
            return;
        }

        YellowPurpleFishEntity fish = new YellowPurpleFishEntity(ModEntities.YELLOW_PURPLE_FISH, server);
        // 水平方向各偏移 ±1 格以内，显得是一起刷出来的
        double ox = (self.getRandom().nextDouble() - 0.5D) * 2.0D;
        double oz = (self.getRandom().nextDouble() - 0.5D) * 2.0D;
        // Y is taken unchanged from the mob, and the offset position is not checked for water.
        fish.setPos(self.getX() + ox, self.getY(), self.getZ() + oz);
        server.addFreshEntity(fish);
    }
}
