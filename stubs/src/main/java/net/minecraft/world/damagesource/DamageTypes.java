// Stand-in for Minecraft's damage type keys that the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268671_ = new ResourceKey<>(new ResourceLocation("minecraft", "damage_type"),
            new ResourceLocation("minecraft", "fall"));
}
