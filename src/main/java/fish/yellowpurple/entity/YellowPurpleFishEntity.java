/*
 * Server-side behaviour of a cod-derived fish mob that bites according to difficulty, picks fights
 * and hops on land. Each tick, aiStep runs the parent logic and then, on the server, drops or
 * picks a target. It then hops toward that target or, with no target while grounded out of water,
 * toward a cached water block found by findNearestWater. Bites go through doHurtTarget with a
 * registered damage type, and an empty-handed right-click turns the mob into the held item.
 */
package fish.yellowpurple.entity;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.fish.AbstractFish;
import net.minecraft.world.entity.animal.fish.Cod;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * 黄紫鱼（{@link Cod} 直接子类）：摸到变成物品，可游泳、在陆地跳跃、攻击玩家与鱼。
 *
 * <h2>AI / 行为</h2>
 * <ul>
 *   <li><b>伤害</b>：按难度——简单 1 / 普通 2 / 困难 3，和平不打。
 *   <li><b>仇恨</b>：仇恨攻击自己的生物；在水中偶尔随机盯上附近的鱼。
 *   <li><b>移动</b>：有目标时在地面或目标在岸上时朝目标跳；无目标且在陆地时跳回最近的水。
 *   <li><b>转化</b>：空手右键 → 消失 + 手中得到黄紫鱼物品。
 * </ul>
 */
public class YellowPurpleFishEntity extends Cod {

    /** 仇恨半径：目标超出 6 格即放弃 */
    private static final float AGGRO_RANGE = 6.0f;

    /** 黄紫鱼攻击的自定义伤害类型 */
    public static final ResourceKey<DamageType> FISH_BITE = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "fish_bite"));

    /** 鱼的基础血量 */
    private static final double BASE_HEALTH = 20.0;

    /** 鱼的基础攻击力 */
    private static final double BASE_ATTACK_DAMAGE = 2.0;

    /** 移动速度 */
    private static final double MOVE_SPEED = 0.8;

    /** 缓存的回水目标 */
    private BlockPos waterReturnTarget;

    public YellowPurpleFishEntity(EntityType<? extends Cod> type, Level level) {
        super(type, level);
        // 击杀给 5 经验
        this.xpReward = 5;
    }

    /**
     * 属性。{@code FOLLOW_RANGE} 等于仇恨半径（6）。
     */
    public static AttributeSupplier.Builder createAttributes() {
        // doHurtTarget computes its own damage from difficulty and does not read the ATTACK_DAMAGE
        // value set here.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, BASE_HEALTH)
                .add(Attributes.MOVEMENT_SPEED, MOVE_SPEED)
                .add(Attributes.ATTACK_DAMAGE, BASE_ATTACK_DAMAGE)
                .add(Attributes.FOLLOW_RANGE, AGGRO_RANGE);
    }

    /**
     * 鱼的呼吸气量：580 tick。
     */
    @Override
    public int getMaxAirSupply() {
        return 580;
    }

    // ==================== AI 目标 ====================

    @Override
    protected void registerGoals() {
        // 近战攻击
        this.goalSelector.addGoal(0, new MeleeAttackGoal(this, 1.2, true));

        // 随机游动
        this.goalSelector.addGoal(4, new RandomSwimmingGoal(this, 1.0, 40));

        // 仇恨攻击自己的生物
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    @Override
    public void aiStep() {
        // The parent step runs on both sides, and everything below is server-only because of the
        // early return.
        super.aiStep();
        if (this.level().isClientSide()) return;

        // 和平难度 → 清掉仇恨
        if (this.level().getDifficulty() == Difficulty.PEACEFUL) {
            // The target is cleared every tick on peaceful, so any target a goal sets is dropped
            // before the hop code reads it.
            this.setTarget(null);
        }

        // 目标丢了 / 跑远了 → 清掉仇恨
        LivingEntity target = this.getTarget();
        // Distance is measured between entity positions, so a target 6.5 blocks away is dropped
        // and one at exactly 6 is kept. The local variable is nulled as well, so the code below
        // acts on the cleared state.
        if (target != null && (!target.isAlive() || this.distanceTo(target) > AGGRO_RANGE)) {
            this.setTarget(null);
            target = null;
        }

        // 无目标、在水里、非和平：每 200 tick 有 1/6 概率随机盯上 10 格内的一条鱼
        if (target == null && this.isInWater() && this.level().getDifficulty() != Difficulty.PEACEFUL
                && (this.tickCount % 200 == 0) && this.getRandom().nextInt(6) == 0) {
            // The test passes only on ticks that are multiples of 200, and then with a 1 in 6
            // chance, so on average one attempt every 1200 idle ticks in water. The box is this
            // fish's bounding box grown 10 blocks each way, and any living AbstractFish other than
            // itself qualifies, including others of this kind.
            List<AbstractFish> aggro = this.level().getEntitiesOfClass(
                    AbstractFish.class, this.getBoundingBox().inflate(10.0),
                    f -> f != this && f.isAlive());
            if (!aggro.isEmpty()) {
                // One candidate is chosen uniformly at random.
                target = aggro.get(this.getRandom().nextInt(aggro.size()));
                this.setTarget(target);
            }
        }

        // 有目标：在地面上，或在水里而目标在岸上时，朝目标跳
        if (target != null) {
            // A fish in water chasing a target on shore also hops, so it leaps out toward the
            // target. A chase where both are in water is left to the goals.
            boolean targetOnLand = !target.isInWater();
            if (this.onGround() || (this.isInWater() && targetOnLand)) {
                hopToward(target.getX(), target.getZ());
            }
            // Any cached water spot is forgotten while chasing, so a fresh search runs once the
            // target is gone.
            waterReturnTarget = null;
        } else if (!this.isInWater() && this.onGround()) {
            // 无目标 + 陆地 → 跳回最近的水（每 100 tick 重新搜索）
            if (waterReturnTarget == null || (this.tickCount % 100 == 0)) {
                // The search runs when nothing is cached or every 100 ticks. A failed search
                // caches null, so the next tick searches again. Radius 8 scans 17×5×17 = 1445
                // blocks.
                waterReturnTarget = findNearestWater(8);
            }
            if (waterReturnTarget != null) {
                // Adding 0.5 aims at the block's centre rather than its corner.
                hopToward(waterReturnTarget.getX() + 0.5, waterReturnTarget.getZ() + 0.5);
            }
        } else {
            // In water or airborne with no target, the cache is cleared.
            waterReturnTarget = null;
        }
    }

    /** 沿 XZ 朝 (tx, tz) 跳一下 */
    private void hopToward(double tx, double tz) {
        // The horizontal offset is normalised to a fixed speed of 0.15 with an upward 0.18,
        // replacing the current velocity; for example, dx 3 and dz 4 give len 5 and velocity
        // (0.09, 0.18, 0.12). Offsets of 0.01 or less are skipped so nothing is divided by near
        // zero.
        double dx = tx - this.getX();
        double dz = tz - this.getZ();
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len > 0.01) {
            this.setDeltaMovement(dx / len * 0.15, 0.18, dz / len * 0.15);
        }
    }

    /**
     * 在水平半径 radius、Y 偏移 ±2 的范围里找最近的水方块，找不到返回 null。
     */
    private BlockPos findNearestWater(int radius) {
        // Squared distance is measured from the centre block. Only a strictly smaller distance
        // replaces best, so on ties the first block found in x, then y, then z loop order wins.
        BlockPos center = this.blockPosition();
        BlockPos best = null;
        double bestSq = Double.MAX_VALUE;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos p = center.offset(dx, dy, dz);
                    if (this.level().getFluidState(p).is(FluidTags.WATER)) {
                        double d = center.distSqr(p);
                        if (d < bestSq) {
                            bestSq = d;
                            best = p;
                        }
                    }
                }
            }
        }
        return best;
    }

    /** 按难度决定攻击伤害（简单 1 / 普通 2 / 困难 3，和平 0 = 不打） */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // A peaceful result of 0 returns false without hurting the target.
        float damage = switch (level.getDifficulty()) {
            case PEACEFUL -> 0.0f;
            case EASY -> 1.0f;
            case NORMAL -> 2.0f;
            case HARD -> 3.0f;
        };
        if (damage <= 0.0f) return false;

        // 伤害源使用注册的 fish_bite 伤害类型
        var registry = level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE);
        Holder<DamageType> biteHolder = registry.getOrThrow(FISH_BITE);
        DamageSource source = new DamageSource(biteHolder, this);
        return target.hurtServer(level, source, damage);
    }

    // ==================== 转化（摸 → 变物品） ====================

    /** 空手右键（摸）→ 消失，手中得到黄紫鱼物品 */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // 该手持有物品时不处理
        if (!player.getItemInHand(hand).isEmpty()) return InteractionResult.PASS;
        // Only the server swaps the item and removes the entity. The empty hand's slot receives
        // the item, whether that is the main hand or the off hand.
        if (!this.level().isClientSide()) {
            player.setItemInHand(hand, new ItemStack(ModItems.YELLOW_PURPLE_FISH));
            this.discard();
        }
        return InteractionResult.SUCCESS;
    }
}
