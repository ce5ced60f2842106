/*
 * Item subclass whose m_41475_ override returns true unconditionally; ModItems registers it as
 * rpg.
 */
package net.syvolor.onefolloweroneline.items;

import net.minecraft.world.item.Item;

public class RPGItem extends Item {
    public RPGItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_41475_() {
        return true;
    }
}
