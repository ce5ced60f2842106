// Stand-in for Minecraft's flowing fluid: a source with its flowing form.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid flowing();
}
