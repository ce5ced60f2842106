// Stand-in for Minecraft's damage source: its type and the entity behind it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity entity;

    public DamageSource(ResourceKey<DamageType> type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return key.equals(type);
    }

    public Entity m_7639_() {
        return entity;
    }
}
