// Stand-in for Minecraft's animation: its length, whether it loops, and the channels of each part by name.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float length, boolean looping, Map<String, List<AnimationChannel>> animations) {
    public static class Builder {
        private final float length;
        private boolean looping;
        private final Map<String, List<AnimationChannel>> animations = new HashMap<>();

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float length) {
            return new Builder(length);
        }

        public Builder m_232274_() {
            looping = true;
            return this;
        }

        public Builder m_232279_(String part, AnimationChannel channel) {
            animations.computeIfAbsent(part, name -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length, looping, animations);
        }
    }
}
