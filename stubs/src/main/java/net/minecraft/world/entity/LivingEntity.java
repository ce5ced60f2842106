// Stand-in for Minecraft's living entity: attributes, health, effects, hand and slot items.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    // Filled by EntityAttributeCreationEvent; the game's own types (no type here) carry the living defaults.
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();

    private final AttributeSupplier attributes;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float yHeadRot;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = type == null ? m_21183_().m_22265_() : ATTRIBUTES.get(type);
        if (attributes == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        health = (float) m_21133_(Attributes.f_22276_);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public void m_6074_() {
        // Dies at once from a source with no type or entity; the game hurts the entity for maximal
        // damage with the generic kill source.
        m_6667_(new DamageSource(null, null));
    }

    public void m_6667_(DamageSource source) {
        health = 0;
        // Health is set to 0 and a canceled event is ignored; in Forge, die leaves health alone
        // and a canceled death event stops it.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        if (!level.f_46443_) {
            m_7472_(source, 0, true);
        }
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    public boolean m_7292_(MobEffectInstance instance) {
        // A new instance replaces the old one outright and true is always returned; the game
        // merges them, keeping the longer or stronger.
        effects.put(instance.m_19544_(), instance);
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slots.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        slots.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void m_6674_(InteractionHand hand) {
    }
}
