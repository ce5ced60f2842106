/*
 * Registers the mod's nine items in a deferred register for the onefolloweroneline namespace: five
 * food items built from ModFoods (one of them a PurpleApple), an RPGItem, a goose spawn egg,
 * chocolate milk and blueberry seeds. Each supplier runs only when the register fires, so the
 * entity, block and food values it reads must be ready by then. register(IEventBus) attaches the
 * register to the mod bus and must be called before any RegistryObject here is read.
 */
package net.syvolor.onefolloweroneline.items;

import net.syvolor.onefolloweroneline.blocks.ModBlocks;
import net.syvolor.onefolloweroneline.entity.ModEntities;
import net.syvolor.onefolloweroneline.foods.ModFoods;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "onefolloweroneline");

    public static final RegistryObject<Item> PIZZA = ITEMS.register("pizza",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.PIZZA)));

    public static final RegistryObject<Item> PURPLE_APPLE = ITEMS.register("purple_apple",
            () -> new PurpleApple(new Item.Properties().m_41489_(ModFoods.PURPLE_APPLE)));

    public static final RegistryObject<Item> BACON = ITEMS.register("bacon",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.BACON)));

    public static final RegistryObject<Item> GOOSE_MEAT = ITEMS.register("goose_meat",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.GOOSE_MEAT)));

    public static final RegistryObject<Item> BLUEBERRY = ITEMS.register("blueberry",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.BLUEBERRY)));

    public static final RegistryObject<Item> RPG = ITEMS.register("rpg",
            () -> new RPGItem(new Item.Properties()));

    /**
     * ModEntities.GOOSE is passed in unresolved. The two ints are the egg's RGB base color
     * 0xFFFFFF and spot color 0xFF8C78.
     */
    public static final RegistryObject<Item> GOOSE_SPAWN_EGG = ITEMS.register("goose_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GOOSE, 0xFFFFFF, 0xFF8C78, new Item.Properties()));

    /**
     * The field is named CHOCOLATE_MILK but the registry name is chocolate_milk_bucket, and
     * models, lang entries and recipes go by the registry name.
     */
    public static final RegistryObject<Item> CHOCOLATE_MILK = ITEMS.register("chocolate_milk_bucket",
            () -> new ChocolateMilkItem(new Item.Properties().m_41495_(Items.f_42446_.m_5456_()).m_41487_(1)));

    /**
     * get() on the crop block runs inside the supplier, so the block must already be registered
     * when the item registry fires.
     */
    public static final RegistryObject<Item> BLUEBERRY_SEEDS = ITEMS.register("blueberry_seeds",
            () -> new ItemNameBlockItem(ModBlocks.BLUEBERRY_CROP.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
