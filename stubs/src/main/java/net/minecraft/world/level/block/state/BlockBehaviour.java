// Stand-in for Minecraft's block behaviour and its properties builder.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    /**
     * Every setter ignores its value.
     */
    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Copies nothing from the block; Minecraft copies its properties.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties();
        }

        public Properties m_280606_() {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_278166_(PushReaction reaction) {
            return this;
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_222994_() {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
