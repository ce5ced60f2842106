// Stand-in for Minecraft's animation state: the tick it was started at, or -1.
package net.minecraft.world.entity;

public class AnimationState {
    public int startTick = -1;

    public void m_216977_(int tick) {
        startTick = tick;
    }
}
