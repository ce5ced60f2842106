// Stand-in for Minecraft's item and its properties builder.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /**
     * Always false, though Minecraft's glints enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public boolean m_41475_() {
        return false;
    }

    public static class Properties {
        public Properties m_41489_(FoodProperties food) {
            return this;
        }

        /**
         * Ignored, like the other setters here.
         */
        public Properties m_41495_(Item craftRemainder) {
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            return this;
        }
    }
}
