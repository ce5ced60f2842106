// Stand-in for Minecraft's state definition builder.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StateDefinition {
    public static class Builder<O, S> {
        public final List<IntegerProperty> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(IntegerProperty... properties) {
            // Duplicates are accepted; Minecraft throws on them.
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
