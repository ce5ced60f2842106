// Stand-in for Minecraft's item stack, with its potion and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;
    private int count;
    /**
     * Plain fields here; Minecraft keeps the potion and enchantments in the stack's tag.
     */
    public Potion potion;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
        this.count = item == null ? 0 : 1;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }
}
