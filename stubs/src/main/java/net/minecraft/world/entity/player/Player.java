// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(null, level); attributes = createAttributes().build(); }

    public static AttributeSupplier.Builder createAttributes() {
        // Movement speed stays at the living default 0.7; Minecraft sets players to 0.1.
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.ATTACK_SPEED)
                .add(Attributes.ENTITY_INTERACTION_RANGE);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }

    private int handSlot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND;
    }

    @Override public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(handSlot(hand)); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(handSlot(hand), stack); }

    /** Hurts the target by ATTACK_DAMAGE; after a hit the held item's postHurtEnemy runs. */
    public void attack(Entity target) {
        ItemStack weapon = getMainHandItem();
        // Always full damage here; Minecraft scales it by the attack cooldown and adds crits and
        // enchantment bonuses.
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        if (target.hurtServer((ServerLevel) level(), damageSources().playerAttack(this), damage)
                && target instanceof LivingEntity living) { weapon.getItem().postHurtEnemy(weapon, living, this); }
    }
}
