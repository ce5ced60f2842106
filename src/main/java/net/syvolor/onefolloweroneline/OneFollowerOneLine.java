/*
 * Sets up the mod. The constructor attaches each content register (items, blocks, potions,
 * effects, sounds, entities, fluids, fluid types, enchantments) to the mod event bus, sets up
 * networking, and then subscribes to later loading events. Common setup adds potion recipes, and
 * attribute creation gives the goose its attributes. Creative-tab building puts the mod's blocks
 * and items into vanilla tabs, and the nested client-only class binds renderers and the goose
 * model layer. The listeners resolve registry objects only in events that fire after registration.
 */
package net.syvolor.onefolloweroneline;

import com.mojang.logging.LogUtils;

import net.syvolor.onefolloweroneline.blocks.ModBlocks;
import net.syvolor.onefolloweroneline.enchanments.ModEnchants;
import net.syvolor.onefolloweroneline.entity.ModEntities;
import net.syvolor.onefolloweroneline.entity.client.GooseModel;
import net.syvolor.onefolloweroneline.entity.client.GooseRenderer;
import net.syvolor.onefolloweroneline.entity.client.ModModeLayers;
import net.syvolor.onefolloweroneline.entity.custom.GooseEntity;
import net.syvolor.onefolloweroneline.fluids.ModFluidTypes;
import net.syvolor.onefolloweroneline.fluids.ModFluids;
import net.syvolor.onefolloweroneline.items.ModItems;
import net.syvolor.onefolloweroneline.network.ModNetwork;
import net.syvolor.onefolloweroneline.potions.ModPotionRecipes;
import net.syvolor.onefolloweroneline.potions.ModPotions;
import net.syvolor.onefolloweroneline.potions.effects.ModEffects;
import net.syvolor.onefolloweroneline.sounds.ModSounds;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(OneFollowerOneLine.MOD_ID)
public class OneFollowerOneLine {
    public static final String MOD_ID = "onefolloweroneline";
    private static final Logger LOGGER = LogUtils.getLogger();

    public OneFollowerOneLine(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerAttributes);

        // Each call attaches one DeferredRegister to the mod bus. The entries are built later,
        // when the bus fires the registry events, not during these calls.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModPotions.register(modEventBus);
        ModEffects.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        ModFluids.register(modEventBus);
        ModFluidTypes.register(modEventBus);
        ModEnchants.register(modEventBus);
        ModNetwork.register();

        // Registers this instance on the game-wide Forge bus so that its @SubscribeEvent instance
        // methods receive game events, such as server start. The mod-bus listeners above are added
        // separately through addListener.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the recipe registration so that it runs on the main thread after the
        // parallel setup stage, not on a loader worker thread.
        event.enqueueWork(() -> {
            ModPotionRecipes.register();
        });
    }

    /**
     * The game refuses to create a living entity whose type has no attributes registered.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        // The builder from createAttributes is finished by m_22265_ into the value that put stores
        // for the goose type. GOOSE.get() can be called here because entity types are registered
        // before this event.
        event.put(ModEntities.GOOSE.get(), GooseEntity.createAttributes().m_22265_());
    }

    /**
     * Runs once for each creative tab being filled, and compares the tab key with four vanilla tab
     * keys; a tab that matches none of them gets nothing. Block entries resolve to the block items
     * that registerBlock made for them.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        if(event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(ModBlocks.CHEZ_BURGER);
            event.accept(ModBlocks.IGOR_KIRSCHENBAUM);
            event.accept(ModBlocks.ITADORI);
            event.accept(ModBlocks.TEN_DAY);
            event.accept(ModBlocks.BOB);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(ModItems.PIZZA);
            event.accept(ModItems.PURPLE_APPLE);
            event.accept(ModItems.BACON);
            event.accept(ModItems.GOOSE_SPAWN_EGG);
            event.accept(ModItems.GOOSE_MEAT);
            event.accept(ModItems.CHOCOLATE_MILK);
            event.accept(ModBlocks.CHOCOLATE_CAKE_BLOCK);
            event.accept(ModItems.BLUEBERRY_SEEDS);
            event.accept(ModItems.BLUEBERRY);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.RPG);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.accept(ModBlocks.ROTTEN_FLESH_BLOCK);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus on the client)
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * The rocket reuses the vanilla thrown-item renderer, so it needs no model or layer of its
         * own, unlike the goose.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            EntityRenderers.m_174036_(ModEntities.GOOSE.get(), GooseRenderer::new);
            EntityRenderers.m_174036_(ModEntities.ROCKET.get(), ThrownItemRenderer::new);
        }

        /**
         * Both goose renderers bake GOOSE_LAYER, so it needs its definition before they are made.
         */
        @SubscribeEvent
        public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // createBodyLayer is passed as a method reference, so the model definition is built
            // when the layers are baked, not at this call.
            event.registerLayerDefinition(ModModeLayers.GOOSE_LAYER, GooseModel::createBodyLayer);
        }
    }
}
