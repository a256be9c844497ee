/*
 * Stores three upgradable sword stats as doubles in the item's custom data and turns them into
 * vanilla attribute modifiers. tryUpgrade reads the current value with get, checks it against max,
 * charges yellow and purple dye by cost, adds increment, writes the result back and calls
 * applyAttributes. applyAttributes rebuilds all three modifiers from the stored values.
 */
package fish.yellowpurple.item;

import fish.yellowpurple.YellowPurpleFish;
import fish.yellowpurple.registry.ModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * 黄紫剑三维属性升级（伤害 / 攻速 / 触及）。
 *
 * <p>数值存在 {@link DataComponents#CUSTOM_DATA} 的 {@code yp_damage / yp_speed / yp_range}，
 * 通过原版 {@link ItemAttributeModifiers} 生效：
 * <ul>
 *   <li>伤害：加成 = 数值 − 1</li>
 *   <li>攻速：加成 = 数值 − 4</li>
 *   <li>触及：加成 = 数值 − 3（{@link Attributes#ENTITY_INTERACTION_RANGE}）</li>
 * </ul>
 */
public final class SwordUpgrades {

    /**
     * These are the stat selectors; every switch sends any value other than DAMAGE or SPEED to the
     * range case.
     */
    public static final int DAMAGE = 0;
    public static final int SPEED = 1;
    public static final int RANGE = 2;

    /**
     * These are the defaults get returns when a key is absent. With the offsets in applyAttributes
     * they yield modifiers of +2 damage, −2 speed and 0 range.
     */
    public static final double BASE_DAMAGE = 3.0;
    public static final double BASE_SPEED = 2.0;
    public static final double BASE_RANGE = 3.0;

    /** 上限：伤害 1 亿·攻速 100·触及 64 */
    public static final double MAX_DAMAGE = 1.0E8;
    public static final double MAX_SPEED = 100.0;
    public static final double MAX_RANGE = 64.0;

    /**
     * This is the modifier id for reach; damage and speed reuse Item's base attack ids instead.
     */
    public static final Identifier RANGE_ID = Identifier.fromNamespaceAndPath(YellowPurpleFish.MOD_ID, "sword_range");

    private SwordUpgrades() {}

    /** 读某属性的数值（缺省为基础值） */
    public static double get(ItemStack stack, int attr) {
        CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
        // Values are read from a copy of the tag, so this never changes the stack, and a missing
        // component or key yields the base value.
        CompoundTag tag = cd == null ? new CompoundTag() : cd.copyTag();
        return switch (attr) {
            case DAMAGE -> tag.getDoubleOr("yp_damage", BASE_DAMAGE);
            case SPEED -> tag.getDoubleOr("yp_speed", BASE_SPEED);
            default -> tag.getDoubleOr("yp_range", BASE_RANGE);
        };
    }

    /** 升一档的染料费（黄、紫各这么多）：伤害 1/2/5/20/40/64 对应 <15/30/100/1万/100万/更高；攻速 <10/20/50/更高；触及 <5/10/30/更高 */
    public static int cost(int attr, double cur) {
        return switch (attr) {
            // Tiers are tested in order: damage 14.9 costs 1 of each dye, 15 costs 2 and 250 costs
            // 20.
            case DAMAGE -> cur < 15.0 ? 1 : cur < 30.0 ? 2 : cur < 100.0 ? 5 : cur < 1.0E4 ? 20 : cur < 1.0E6 ? 40 : 64;
            case SPEED -> cur < 10.0 ? 1 : cur < 20.0 ? 2 : cur < 50.0 ? 5 : 10;
            default -> cur < 5.0 ? 1 : cur < 10.0 ? 2 : cur < 30.0 ? 5 : 10;
        };
    }

    /**
     * This is the step added per upgrade: damage rises by 0.1 below 30, then by 0.5, 5, 500 and
     * 5000, while speed and range always rise by 0.1. Step tiers differ from cost tiers, so at
     * damage 20 one step costs 2 of each dye and adds 0.1.
     */
    public static double increment(int attr, double cur) {
        return switch (attr) {
            case DAMAGE -> cur < 30.0 ? 0.1 : cur < 100.0 ? 0.5 : cur < 1.0E4 ? 5.0 : cur < 1.0E6 ? 500.0 : 5000.0;
            case SPEED -> 0.1;
            default -> 0.1;
        };
    }

    public static double max(int attr) {
        return switch (attr) {
            case DAMAGE -> MAX_DAMAGE;
            case SPEED -> MAX_SPEED;
            default -> MAX_RANGE;
        };
    }

    /** 数值显示：整数省小数点（"15"），否则保留一位（"15.5"） */
    public static String trim(double v) {
        // Whole numbers print through a long cast, and infinities skip that cast and go to the
        // format path. Other values round to one place, for example 15.56 becomes "15.6".
        if (v == Math.floor(v) && !Double.isInfinite(v)) return String.valueOf((long) v);
        return String.format("%.1f", v);
    }

    /**
     * 把三维数值的加成与显示写成原版 {@link ItemAttributeModifiers}。
     *
     * <p>显示文本用 {@link ModItems#gradientName} 覆盖为实际数值。
     */
    public static void applyAttributes(ItemStack stack) {
        // Each stored value becomes a flat ADD_VALUE modifier offset from the vanilla player base
        // values of damage 1, speed 4 and reach 3; for example, stored damage 10 gives +9. The
        // tooltip override shows the stored total rather than the offset.
        double dmg = get(stack, DAMAGE);
        double spd = get(stack, SPEED);
        double rng = get(stack, RANGE);
        ItemAttributeModifiers mods = ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, dmg - 1.0, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND,
                        ItemAttributeModifiers.Display.override(ModItems.gradientName("攻击伤害 " + trim(dmg))))
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, spd - 4.0, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND,
                        ItemAttributeModifiers.Display.override(ModItems.gradientName("攻击速度 " + trim(spd) + "/秒")))
                .add(
                        Attributes.ENTITY_INTERACTION_RANGE,
                        new AttributeModifier(RANGE_ID, rng - 3.0, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND,
                        ItemAttributeModifiers.Display.override(ModItems.gradientName("实体交互距离 " + trim(rng) + "格")))
                .build();
        // This replaces the whole modifier component, so it must run again after any stored value
        // changes, as tryUpgrade does.
        stack.set(DataComponents.ATTRIBUTE_MODIFIERS, mods);
    }

    /** 给剑升一档（扣黄、紫染料，创造模式免扣）。已满或染料不足返回 false；升级后写入数值并重新应用属性 */
    public static boolean tryUpgrade(Player player, ItemStack sword, int attr) {
        double cur = get(sword, attr);
        // A stat already at its cap fails before any dye is checked or taken.
        if (cur >= max(attr)) return false;
        // Creative players skip both the dye check and the deduction.
        if (!player.getAbilities().instabuild) {
            int n = cost(attr, cur);
            // Both colours are counted before either is consumed, so a shortfall in one never
            // takes the other.
            if (countDye(player, Items.YELLOW_DYE) < n || countDye(player, Items.PURPLE_DYE) < n) return false;
            consumeDye(player, Items.YELLOW_DYE, n);
            consumeDye(player, Items.PURPLE_DYE, n);
        }
        // The result is clamped to the cap, for example damage 99,998,000 plus 5000 becomes
        // 100,000,000.
        double next = Math.min(cur + increment(attr, cur), max(attr));
        CustomData.update(DataComponents.CUSTOM_DATA, sword, tag ->
                tag.putDouble(attr == DAMAGE ? "yp_damage" : attr == SPEED ? "yp_speed" : "yp_range", next));
        applyAttributes(sword);
        return true;
    }

    private static int countDye(Player player, Item dye) {
        int n = 0;
        Inventory inv = player.getInventory();
        // Matching stacks are totalled across every slot of the inventory container.
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack s = inv.getItem(i);
            if (s.is(dye)) n += s.getCount();
        }
        return n;
    }

    private static void consumeDye(Player player, Item dye, int n) {
        Inventory inv = player.getInventory();
        // Dye is taken from slots in index order until n reaches 0, and a stack shrunk to zero
        // counts as empty.
        for (int i = 0; i < inv.getContainerSize() && n > 0; i++) {
            ItemStack s = inv.getItem(i);
            if (s.is(dye)) {
                int take = Math.min(n, s.getCount());
                s.shrink(take);
                n -= take;
            }
        }
    }
}
