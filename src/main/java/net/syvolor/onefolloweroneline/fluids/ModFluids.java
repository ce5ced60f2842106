/*
 * Registers the milk source and flowing fluids, plus one properties object that links them to the
 * fluid type, block and bucket. The two fluids and the properties refer to each other only through
 * suppliers and RegistryObjects, which are resolved when the registry event fires, so the cycle
 * does no harm at class init. register(IEventBus) must be called for either fluid to exist.
 */
package net.syvolor.onefolloweroneline.fluids;

import net.syvolor.onefolloweroneline.blocks.ModBlocks;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {

    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "onefolloweroneline");

    /**
     * The class-qualified name lets this lambda reach MILK_FLUID_PROPERTIES even though it is
     * declared below; the lambda reads it only when the supplier runs, after class init has set
     * it.
     */
    public static final RegistryObject<ForgeFlowingFluid.Source> MILK_SOURCE = FLUIDS.register("milk_fluid",
            () -> new ForgeFlowingFluid.Source(ModFluids.MILK_FLUID_PROPERTIES));

    public static final RegistryObject<ForgeFlowingFluid.Flowing> MILK_FLOWING = FLUIDS.register("milk_fluid_flowing",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.MILK_FLUID_PROPERTIES));

    /**
     * This is built eagerly at class init and holds the unresolved RegistryObjects above.
     * slopeFindDistance 4 and levelDecreasePerBlock 1 control how flowing milk spreads.
     */
    public static final ForgeFlowingFluid.Properties MILK_FLUID_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluidTypes.MILK_FLUID_TYPE, MILK_SOURCE, MILK_FLOWING)
            .slopeFindDistance(4)
            .levelDecreasePerBlock(1)
            .block(ModBlocks.MILK_FLUID_BLOCK)
            .bucket(() -> Items.f_42455_);

    public static void register(IEventBus eventBus) {
        FLUIDS.register(eventBus);
    }
}
