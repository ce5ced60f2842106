/*
 * Holds the mod's deferred enchantment register with one entry, the curse of blasting. That entry
 * is built from CurseOfBlasting's no-argument constructor once register attaches the register to
 * the mod bus and the registry event runs.
 */
package net.syvolor.onefolloweroneline.enchanments;

import net.syvolor.onefolloweroneline.OneFollowerOneLine;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchants {
    public static final DeferredRegister<Enchantment> ENCHANMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, OneFollowerOneLine.MOD_ID);

    public static final RegistryObject<Enchantment> CURSE_OF_BLASTING = ENCHANMENTS.register("curse_of_blasting", CurseOfBlasting::new);

    public static void register(IEventBus bus) {
        ENCHANMENTS.register(bus);
    }

}
