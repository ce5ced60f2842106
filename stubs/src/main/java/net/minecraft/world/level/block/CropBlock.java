// Stand-in for Minecraft's crop block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Registers no age and leaves these abstract; Minecraft's defaults to age 0 to 7.
 */
public abstract class CropBlock extends Block {
    protected CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected abstract ItemLike m_6404_();

    public abstract IntegerProperty m_7959_();

    public abstract int m_7419_();
}
