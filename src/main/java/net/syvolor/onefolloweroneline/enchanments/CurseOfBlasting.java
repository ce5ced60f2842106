/*
 * An enchantment that applies only to chest armour and the chest slot, with rarity VERY_RARE. Its
 * two overrides return 3 and true.
 */
package net.syvolor.onefolloweroneline.enchanments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfBlasting extends Enchantment {
    public CurseOfBlasting() {
        super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, new EquipmentSlot[]{EquipmentSlot.CHEST});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6589_() {
        return true;
    }
}
