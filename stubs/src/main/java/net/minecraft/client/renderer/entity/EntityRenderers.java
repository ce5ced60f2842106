// Stand-in for Minecraft's renderer registry: providers by entity type, and the renderers made from them.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static void createRenderers(EntityRendererProvider.Context context) {
        // A failing provider's exception passes straight through; the game wraps it, naming the
        // type.
        PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
    }
}
