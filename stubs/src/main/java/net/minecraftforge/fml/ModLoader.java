// Stand-in for Forge's mod loader, the start: finds, constructs and wires each mod, then posts the lifecycle events.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.Keys.FLUID_TYPES,
            ForgeRegistries.FLUIDS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENCHANTMENTS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS);
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static boolean loaded;

    /**
     * Runs every stage in one pass on the calling thread; Forge spreads loading over stages and
     * worker threads.
     */
    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            // Only the first modId in each mods.toml counts here; Forge reads every mod a file
            // lists.
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
            modId.find();
            IEventBus modBus = new EventBus();
            MOD_BUSES.add(modBus);
            List<Class<?>> classes = modClasses(root, loader);
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1))) {
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId.group(1)) && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // RegisterEvent goes out only for these nine registries; Forge posts it for each registry.
        REGISTRIES.forEach(registry -> post(new RegisterEvent(registry)));
        post(new EntityAttributeCreationEvent());
        post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterLayerDefinitions layers = post(new EntityRenderersEvent.RegisterLayerDefinitions());
            post(new FMLClientSetupEvent());
            EntityRenderers.createRenderers(new EntityRendererProvider.Context(layers.definitions));
        }
        for (Field field : CreativeModeTabs.class.getFields()) {
            @SuppressWarnings("unchecked")
            ResourceKey<CreativeModeTab> tab = (ResourceKey<CreativeModeTab>) field.get(null);
            TABS.put(tab, post(new BuildCreativeModeTabContentsEvent(tab)).entries);
        }
        // Posted once, with no server running; Forge's event comes with the server as it starts.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    // Only classes that name the @Mod annotations are loaded, so a server never loads the mod's client classes.
    private static List<Class<?>> modClasses(Path root, ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
        }
        return classes;
    }

    private static <E extends Event> E post(E event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
        return event;
    }

    public static void main(String[] args) throws Exception {
        Dist dist = args.length == 1 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        load(dist);
        REGISTRIES.forEach(registry -> System.out.println(registry.name + ": " + registry.entries.keySet()));
        TABS.forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
        if (dist == Dist.CLIENT) {
            System.out.println("renderers: " + EntityRenderers.RENDERERS.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
        }
    }
}
