// Stand-in for Minecraft's typed registry key.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    @Override
    public String toString() {
        return registry + " / " + location;
    }
}
