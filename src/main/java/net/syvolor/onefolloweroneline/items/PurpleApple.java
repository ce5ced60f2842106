/*
 * Item subclass whose m_5812_ override returns true for every stack, whatever stack is passed in.
 */
package net.syvolor.onefolloweroneline.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PurpleApple extends Item {
    public PurpleApple(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
