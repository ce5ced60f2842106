// Stand-in for Minecraft's integer block state property.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty {
    public final String name;
    public final int min, max;

    public IntegerProperty(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }
}
