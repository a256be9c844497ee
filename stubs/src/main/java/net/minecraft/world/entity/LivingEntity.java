// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected AttributeSupplier attributes;
    private float health;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? createLivingAttributes().build() : FabricDefaultAttributeRegistry.SUPPLIERS.get(type);
        if (attributes == null) throw new IllegalStateException("No default attributes for " + type);
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    /** The base value plus the main hand's modifiers for it, capped at the attribute's maximum. */
    public double getAttributeValue(Holder<Attribute> attribute) {
        double value = attributes.getBaseValue(attribute);
        ItemAttributeModifiers mods = getMainHandItem().get(DataComponents.ATTRIBUTE_MODIFIERS);
        if (mods != null) {
            for (ItemAttributeModifiers.Entry e : mods.modifiers()) {
                if (e.attribute().equals(attribute) && e.slot() != EquipmentSlotGroup.OFFHAND) value += e.modifier().amount();
            }
        }
        return Math.min(value, attribute.value().maxValue());
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Override public boolean isAlive() { return super.isAlive() && health > 0; }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (invulnerableTime > 0 || !isAlive()) return false;
        health -= amount;
        lastDamageSource = source;
        invulnerableTime = 20;
        return true;
    }

    public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    @Override public void tick() {
        super.tick();
        if (invulnerableTime > 0) invulnerableTime--;
        aiStep();
    }

    public void aiStep() {}
}
