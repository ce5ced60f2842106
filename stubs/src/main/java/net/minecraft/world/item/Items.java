// Stand-in for Minecraft's items that the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42584_ = item();
    public static final Item f_42545_ = item();
    public static final Item f_42436_ = item();
    public static final Item f_42402_ = item();
    public static final Item f_42589_ = item();
    public static final Item f_42501_ = item();
    public static final Item f_42730_ = item();
    public static final Item f_42580_ = item();
    public static final Item f_42446_ = item();
    public static final Item f_42455_ = new MilkBucketItem(new Item.Properties().m_41495_(f_42446_).m_41487_(1));

    private static Item item() {
        return new Item(new Item.Properties());
    }
}
