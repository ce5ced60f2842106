/*
 * A blueberry crop that keeps the vanilla crop behaviour but supplies its own seed item, its age
 * property and a maximum age of 5.
 */
package net.syvolor.onefolloweroneline.blocks;

import net.syvolor.onefolloweroneline.items.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BlueberryBlock extends CropBlock {
    public static final int MAX_AGE = 5;

    /**
     * Reuses a built-in block-state property instead of defining a new one, so the values it
     * allows are set by that property, not by MAX_AGE.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    public BlueberryBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    protected ItemLike m_6404_() {
        return ModItems.BLUEBERRY_SEEDS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Adds AGE to the block's state definition, so the states carry the property that the
        // other overrides return.
        pBuilder.m_61104_(AGE);
    }
}
