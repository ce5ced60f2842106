// Stand-in for Forge's entity renderer events.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        /**
         * Forge exposes no such map; the loader here reads it.
         */
        public final Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new HashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
            definitions.put(layer, definition);
        }
    }
}
