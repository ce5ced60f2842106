// Stand-in for Minecraft's shared block state properties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final IntegerProperty f_61408_ = new IntegerProperty("age", 0, 5);
}
