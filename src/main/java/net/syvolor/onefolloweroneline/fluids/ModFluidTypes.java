/*
 * Declares the milk fluid type in a deferred register for the onefolloweroneline namespace and
 * sets how it looks on the client. The supplier for MILK_FLUID_TYPE builds the FluidType only when
 * the register fires on the mod bus, so register(IEventBus) must run during mod setup before that
 * happens. The anonymous subclass gives the client a rendering extension that reuses the vanilla
 * water sprites, replaces the fog color and sets a tint. ModFluids passes MILK_FLUID_TYPE into its
 * flowing fluid properties.
 */
package net.syvolor.onefolloweroneline.fluids;

import java.util.function.Consumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.joml.Vector3f;

public class ModFluidTypes {

    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "onefolloweroneline");

    /**
     * The fluid has fall distance modifier 0, does not put out fire, allows boats, emits light 0,
     * and has density and viscosity of 1000. Its two bucket sound actions come from SoundEvents
     * fields.
     */
    public static final RegistryObject<FluidType> MILK_FLUID_TYPE = FLUID_TYPES.register("milk_fluid",
            () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.onefolloweroneline.milk_fluid")
                    .fallDistanceModifier(0)
                    .canExtinguish(false)
                    .supportsBoating(true)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11778_)
                    .lightLevel(0)
                    .density(1000)
                    .viscosity(1000)) {
                // Forge calls initializeClient with a consumer, and renderers ask the extension
                // passed to it for textures, fog and tint.
                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        // Use Minecraft's built-in water textures
                        private static final ResourceLocation STILL = new ResourceLocation("minecraft", "block/water_still");
                        private static final ResourceLocation FLOWING = new ResourceLocation("minecraft", "block/water_flow");

                        @Override
                        public ResourceLocation getStillTexture() {
                            return STILL;
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return FLOWING;
                        }

                        // Every argument is ignored, including the incoming fluidFogColor, and a
                        // new vector is returned on each call, so the fog is the same whatever the
                        // camera or level.
                        @Override
                        public Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level,
                                                       int renderDistance, float bossEventProgress, Vector3f fluidFogColor) {
                            return new Vector3f(1.0f, 1.0f, 1.0f); // Pure white
                        }

                        @Override
                        public int getTintColor() {
                            return -1; // Fully opaque white
                        }
                    });
                }
            });

    /**
     * Attaches the deferred register to the given bus; without this call MILK_FLUID_TYPE never
     * resolves and get() on it fails.
     */
    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }
}
