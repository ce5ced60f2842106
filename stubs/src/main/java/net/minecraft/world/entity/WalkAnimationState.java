// Stand-in for Minecraft's walk animation state: a speed eased toward each update, and the distance it adds up.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public void m_267566_(float targetSpeed, float rate) {
        speed += (targetSpeed - speed) * rate;
        position += speed;
    }

    public float speed() {
        return speed;
    }

    public float position() {
        return position;
    }
}
