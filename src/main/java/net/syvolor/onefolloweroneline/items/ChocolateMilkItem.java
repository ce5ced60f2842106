package net.syvolor.onefolloweroneline.items;

import net.minecraft.world.item.MilkBucketItem;

/**
 * Drinks like a milk bucket, so the milk-bucket handling in ModEvents applies to it too.
 */
public class ChocolateMilkItem extends MilkBucketItem {
    public ChocolateMilkItem(Properties pProperties) {
        super(pProperties);
    }
}
