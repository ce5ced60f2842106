// Stand-in for Minecraft's sound events that the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11781_ = new SoundEvent(new ResourceLocation("minecraft", "item.bucket.fill"));
    public static final SoundEvent f_11778_ = new SoundEvent(new ResourceLocation("minecraft", "item.bucket.empty"));
}
