// Stand-in for Minecraft's ageable mob: a negative age is a baby.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    public int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public boolean m_6162_() {
        return age < 0;
    }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
}
