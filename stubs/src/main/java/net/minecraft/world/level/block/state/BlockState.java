// Stand-in for Minecraft's block state: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values;

    public BlockState(Block block, Map<IntegerProperty, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public int m_61143_(IntegerProperty property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.name + " as it does not exist in " + block);
        }
        return values.get(property);
    }

    public BlockState m_61124_(IntegerProperty property, int value) {
        m_61143_(property);
        if (value < property.min || value > property.max) {
            throw new IllegalArgumentException(value + " is not a value of " + property.name);
        }
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        // A new object on each call, so == between equal states fails; Minecraft reuses one
        // instance per set of values.
        return new BlockState(block, changed);
    }

    /**
     * Only air counts here; Minecraft accepts more.
     */
    public boolean m_247087_() {
        return block == Blocks.f_50016_;
    }

    public FluidState m_60819_() {
        return block.fluidState(this);
    }
}
