/*
 * Declares the mod's two sound events in a deferred register and attaches that register to an
 * event bus so they are created at registration.
 */
package net.syvolor.onefolloweroneline.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    //creating the registry for sound events !!!!DEFERRED REGISTRY!!!!

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "onefolloweroneline");

    //Defining a new registry object
    public static final RegistryObject<SoundEvent> QUACK = registerSoundEvents("quack");
    public static final RegistryObject<SoundEvent> GAMBLING = registerSoundEvents("letsgogamblingawdangit");

    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        // The supplier runs only at registration and builds the event via m_262824_ from a
        // location that reuses the registry name, so "quack" becomes onefolloweroneline:quack.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("onefolloweroneline", name)));
    }

    /**
     * Needs the mod event bus before registration fires, otherwise QUACK and GAMBLING never
     * resolve.
     */
    public static void register (IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }





}
