// Stand-in for Minecraft's block: its states come from m_7926_, each property at its lowest value.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;
    public Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        Map<IntegerProperty, Integer> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.min));
        defaultState = new BlockState(this, values);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        return item;
    }

    /**
     * A null fluid stands for empty here, where Minecraft uses its empty fluid.
     */
    public FluidState fluidState(BlockState state) {
        return new FluidState(null);
    }
}
