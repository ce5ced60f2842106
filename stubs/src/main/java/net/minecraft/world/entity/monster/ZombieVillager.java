// Stand-in for Minecraft's zombie villager: its conversion ticks left, or -1.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Mob {
    public int conversionTime = -1;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) {
        super(type, level);
    }

    /**
     * Stores only the time; Minecraft also keeps the starter.
     */
    public void m_34383_(UUID starter, int time) {
        conversionTime = time;
    }
}
