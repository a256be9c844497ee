/*
 * An upgradable sword item whose tooltip lines are built from the stats SwordUpgrades stores on
 * the stack, and which adds bonus damage after each hit for any stored damage above 2048. The
 * stats reach combat through the modifiers written by SwordUpgrades.applyAttributes, not through
 * this class.
 */
package fish.yellowpurple.item;

import fish.yellowpurple.registry.ModItems;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * 黄紫剑：三维属性（伤害 / 攻速 / 触及）可升级的剑，见 {@link SwordUpgrades}。
 */
public class YellowPurpleSwordItem extends Item {

    public YellowPurpleSwordItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        return ModItems.gradientName("黄紫剑");
    }

    // 鼠标停留：显示三维属性 + 无法破坏，每项单独成行
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> builder, TooltipFlag tooltipFlag) {
        // Values are read fresh from custom data each time the tooltip is built, so the tooltip
        // shows upgrades at once.
        double dmg = SwordUpgrades.get(stack, SwordUpgrades.DAMAGE);
        double spd = SwordUpgrades.get(stack, SwordUpgrades.SPEED);
        double rng = SwordUpgrades.get(stack, SwordUpgrades.RANGE);
        // A blank line separates these lines from the ones above.
        builder.accept(Component.empty());
        builder.accept(ModItems.gradientName("在手上时:"));
        builder.accept(ModItems.gradientName("攻击伤害 " + SwordUpgrades.trim(dmg)));
        builder.accept(ModItems.gradientName("攻击速度 " + SwordUpgrades.trim(spd) + "/秒"));
        builder.accept(ModItems.gradientName("实体交互距离 " + SwordUpgrades.trim(rng) + "格"));
        builder.accept(ModItems.gradientName("无法破坏"));
    }

    // 伤害超过 2048 时，把超出的部分作为一次额外伤害补上（先清除无敌帧）
    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.postHurtEnemy(stack, target, attacker);
        // This reads the stored value, not the live attribute.
        double dmg = SwordUpgrades.get(stack, SwordUpgrades.DAMAGE);
        // 2048 is the vanilla cap on the attack damage attribute, so the normal hit delivers at
        // most that much and the excess is dealt here, on the server only; for example, stored
        // 5000 adds 2952.
        if (dmg > 2048 && target.level() instanceof ServerLevel level) {
            float extra = (float) (dmg - 2048);
            // Clearing invulnerability frames lets this second hit land right after the first
            // instead of being absorbed.
            target.invulnerableTime = 0;
            // Player attackers use player-attack damage, and any other attacker uses mob-attack
            // damage.
            DamageSource src = attacker instanceof Player p
                    ? p.damageSources().playerAttack(p)
                    : attacker.damageSources().mobAttack(attacker);
            target.hurtServer(level, src, extra);
        }
    }
}
