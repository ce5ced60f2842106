// Stand-in for Minecraft's entity hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    public final Entity entity;

    public EntityHitResult(Entity entity) {
        this.entity = entity;
    }

    @Override
    public Type m_6662_() {
        return Type.ENTITY;
    }
}
