// Stand-in for Minecraft's random source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    static RandomSource create() {
        return new Random()::nextInt;
    }
}
