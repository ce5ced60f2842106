// Stand-in for Minecraft's potions that the mod brews from.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43602_ = new Potion();
    public static final Potion f_43593_ = new Potion();
    public static final Potion f_43621_ = new Potion();
}
