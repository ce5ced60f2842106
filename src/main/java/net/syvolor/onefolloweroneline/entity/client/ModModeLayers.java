/*
 * Holds the layer key (namespace onefolloweroneline, path goose, layer main) both renderers use to
 * fetch GooseModel geometry.
 */
package net.syvolor.onefolloweroneline.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModeLayers {
    public static final ModelLayerLocation GOOSE_LAYER = new ModelLayerLocation(
            new ResourceLocation("onefolloweroneline", "goose"), "main");
}
