// Stand-in for Minecraft's creative tab keys that the mod fills.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");
    public static final ResourceKey<CreativeModeTab> f_256776_ = key("natural_blocks");

    private static ResourceKey<CreativeModeTab> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "creative_mode_tab"), new ResourceLocation("minecraft", name));
    }
}
