// Stand-in for Forge's fluid type; its properties only matter to a real client.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundAction;

public class FluidType {
    /**
     * Ignores its properties, unlike Forge.
     */
    public FluidType(Properties properties) {
    }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    public static class Properties {
        public static Properties create() {
            return new Properties();
        }

        /**
         * Setters store nothing here.
         */
        public Properties descriptionId(String id) {
            return this;
        }

        public Properties fallDistanceModifier(float modifier) {
            return this;
        }

        public Properties canExtinguish(boolean canExtinguish) {
            return this;
        }

        public Properties supportsBoating(boolean supportsBoating) {
            return this;
        }

        public Properties sound(SoundAction action, SoundEvent sound) {
            return this;
        }

        public Properties lightLevel(int level) {
            return this;
        }

        public Properties density(int density) {
            return this;
        }

        public Properties viscosity(int viscosity) {
            return this;
        }
    }
}
