// Stand-in for Minecraft's tempt goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    /**
     * All arguments are ignored; Minecraft's goal keeps them.
     */
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean scaredByMovement) {
    }
}
