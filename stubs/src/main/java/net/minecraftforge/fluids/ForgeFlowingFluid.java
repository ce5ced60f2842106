// Stand-in for Forge's flowing fluid with its source and flowing forms.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends Fluid> flowing;

    /**
     * Keeps only the flowing supplier; Forge also keeps type, source, block and bucket.
     */
    protected ForgeFlowingFluid(Properties properties) {
        this.flowing = properties.flowing;
    }

    @Override
    public Fluid flowing() {
        return flowing.get();
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }
    }

    public static class Properties {
        private final Supplier<? extends Fluid> flowing;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.flowing = flowing;
        }

        /**
         * Setters store nothing here.
         */
        public Properties slopeFindDistance(int distance) {
            return this;
        }

        public Properties levelDecreasePerBlock(int decrease) {
            return this;
        }

        public Properties block(Supplier<? extends LiquidBlock> block) {
            return this;
        }

        public Properties bucket(Supplier<? extends Item> bucket) {
            return this;
        }
    }
}
