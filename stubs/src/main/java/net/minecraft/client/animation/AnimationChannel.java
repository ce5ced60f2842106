// Stand-in for Minecraft's animation channel: keyframes of one part, and what their values change.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public Vector3f valueAt(float time) {
        int next = 0;
        while (next < keyframes.length - 1 && keyframes[next].timestamp() < time) {
            next++;
        }
        Keyframe from = keyframes[Math.max(next - 1, 0)], to = keyframes[next];
        float span = to.timestamp() - from.timestamp();
        float progress = span <= 0 ? 1.0F : Math.min((time - from.timestamp()) / span, 1.0F);
        return to.interpolation().apply(from.target(), to.target(), progress);
    }

    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f from, Vector3f to, float progress);
    }

    public static class Targets {
        public static final Target f_232251_ = (part, value) -> {
            part.f_104203_ += value.x;
            part.f_104204_ += value.y;
            part.f_104205_ += value.z;
        };
    }

    public static class Interpolations {
        /**
         * Returns a new vector and applies no scale, unlike Minecraft's linear interpolation,
         * which writes into and scales a vector it is passed.
         */
        public static final Interpolation f_232229_ = (from, to, progress) -> new Vector3f(from).lerp(to, progress);
    }
}
