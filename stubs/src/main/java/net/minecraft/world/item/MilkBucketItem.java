// Stand-in for Minecraft's milk bucket.
package net.minecraft.world.item;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Item.Properties properties) {
        super(properties);
    }
}
