// Stand-in for Minecraft's cake block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class CakeBlock extends Block {
    /**
     * Has no bites property here, unlike Minecraft's cake.
     */
    public CakeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
