// Stand-in for Minecraft's projectile: its owner, and what it may hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_19749_() {
        return owner;
    }

    /**
     * The owner and non-living targets are always refused; Minecraft lets the owner be hit once
     * the projectile has left it.
     */
    protected boolean m_5603_(Entity target) {
        return target instanceof LivingEntity && target != owner && target.m_6084_();
    }

    protected void m_8060_(BlockHitResult result) {
    }

    protected void m_5790_(EntityHitResult result) {
    }
}
