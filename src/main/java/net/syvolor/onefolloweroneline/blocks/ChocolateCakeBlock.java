package net.syvolor.onefolloweroneline.blocks;

import net.minecraft.world.level.block.CakeBlock;

/**
 * Eaten slice by slice, like the cake.
 */
public class ChocolateCakeBlock extends CakeBlock {
    public ChocolateCakeBlock(Properties pProperties) {
        super(pProperties);
    }
}
