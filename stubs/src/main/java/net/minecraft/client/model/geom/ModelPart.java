// Stand-in for Minecraft's baked model part: a named rotation with children.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class ModelPart {
    public final String name;
    private final Map<String, ModelPart> children;
    public float f_104203_, f_104204_, f_104205_;

    public ModelPart(String name, Map<String, ModelPart> children) {
        this.name = name;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /**
     * Zeroes the three rotations only, while the game restores the part's stored initial pose,
     * offset included.
     */
    public void m_233569_() {
        f_104203_ = f_104204_ = f_104205_ = 0;
    }
}
