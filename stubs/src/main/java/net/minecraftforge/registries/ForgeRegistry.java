// Stand-in for a Forge registry: ids to entries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Maps ids to entries in insertion order, every id under the minecraft namespace.
 */
public class ForgeRegistry<V> {
    public final ResourceLocation name;
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) {
        this.name = new ResourceLocation("minecraft", name);
    }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
