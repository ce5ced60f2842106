/*
 * Queues the mod's four custom mob effects in a Forge deferred register and hooks that register
 * onto an event bus, so each effect is created when registration runs.
 */
package net.syvolor.onefolloweroneline.potions.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    /**
     * Entries get IDs in the onefolloweroneline namespace, so the effect below becomes
     * onefolloweroneline:home_effect.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "onefolloweroneline");

    public static final RegistryObject<MobEffect> TELEPORT_EFFECT =
            EFFECTS.register("teleport_effect", TeleportEffect::new);

    public static final RegistryObject<MobEffect> HOME_EFFECT =
            EFFECTS.register("home_effect", HomeEffect::new);

    public static final RegistryObject<MobEffect> ZOMBIE_CURER_EFFECT =
            EFFECTS.register("zombie_curer_effect", ZombieCurerEffect::new);

    public static final RegistryObject<MobEffect> GOOSE_EFFECT =
            EFFECTS.register("goose_effect", GooseEffect::new);


    /**
     * Must be called with the mod event bus before registration fires, or none of these effects is
     * ever created.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }

}
