/*
 * Registers four potions. Each wraps one MobEffectInstance of a ModEffects effect at amplifier 0,
 * with a fixed duration in ticks. Each effect is fetched with get() only when its potion supplier
 * runs, so the effect registry entries must exist by then. ModPotionRecipes produces these potions
 * by brewing.
 */
package net.syvolor.onefolloweroneline.potions;

import net.syvolor.onefolloweroneline.potions.effects.ModEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "onefolloweroneline");

    /**
     * 30 * 60 = 1800 ticks, and 1800 / 20 ticks per second = 90 seconds.
     */
    public static final RegistryObject<Potion> TELEPORT_POTION = POTIONS.register("teleport_potion",
            () -> new Potion(new MobEffectInstance(ModEffects.TELEPORT_EFFECT.get(), 30 * 60, 0))); // 90 seconds at level 1

    public static final RegistryObject<Potion> HOME_POTION = POTIONS.register("home_potion",
            () -> new Potion(new MobEffectInstance(ModEffects.HOME_EFFECT.get(), 100, 0))); // 5 seconds at level 1

    /**
     * 120 ticks at 20 ticks per second lasts 6 seconds.
     */
    public static final RegistryObject<Potion> ZOMBIE_CURER = POTIONS.register("zombie_curer",
            () -> new Potion(new MobEffectInstance(ModEffects.ZOMBIE_CURER_EFFECT.get(), 120, 0)));

    /**
     * 20 * 60 = 1200 ticks, which is 60 seconds at 20 ticks per second.
     */
    public static final RegistryObject<Potion> GOOSE_POTION = POTIONS.register("goose_potion",
            () -> new Potion(new MobEffectInstance(ModEffects.GOOSE_EFFECT.get(), 20 * 60, 0)));
    /**
     * The register must be attached to the mod bus. Without it, get() on these fields fails, and
     * so do the brewing checks that call it.
     */
    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
