/*
 * Declares the goose and rocket entity types in a deferred register that register attaches to the
 * mod bus. Each type is built when the registry event runs, from its entity's constructor
 * reference and a mob category: CREATURE for the goose and MISC for the rocket.
 */
package net.syvolor.onefolloweroneline.entity;

import net.syvolor.onefolloweroneline.OneFollowerOneLine;
import net.syvolor.onefolloweroneline.entity.custom.GooseEntity;
import net.syvolor.onefolloweroneline.entity.custom.RocketEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES, OneFollowerOneLine.MOD_ID);

    /**
     * The main class resolves GOOSE for both attribute creation and renderer binding, so both
     * hooks depend on this type being registered first.
     */
    public static final RegistryObject<EntityType<GooseEntity>> GOOSE = ENTITY_TYPES.register("goose",
                () -> EntityType.Builder.m_20704_(GooseEntity::new, MobCategory.CREATURE)
                .m_20699_(1.0f, 1.0f).m_20712_("goose"));

    public static final RegistryObject<EntityType<RocketEntity>> ROCKET = ENTITY_TYPES.register("rocket",
            () -> EntityType.Builder.m_20704_(RocketEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f).m_20712_("rocket"));

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
