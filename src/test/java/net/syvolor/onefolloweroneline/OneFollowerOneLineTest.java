/*
 * Loads the mod once on the client side for the whole class, then checks what registration left
 * behind. It checks the entries of every registry in order, the network channel and its first
 * message type, the items placed in four creative tabs, and each registered sound. Every sound
 * must be declared in sounds.json and have an .ogg file. All tests read the same registries that
 * the one load filled.
 */
package net.syvolor.onefolloweroneline;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.syvolor.onefolloweroneline.network.ModNetwork;
import net.syvolor.onefolloweroneline.network.SyncTallPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OneFollowerOneLineTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private static String names(Stream<ResourceLocation> ids) {
        // Ids in the mod's namespace shrink to their path, so onefolloweroneline:goose becomes
        // goose. Ids from any other namespace keep their full namespace:path form. The results are
        // joined with single spaces, so a single string comparison checks both the contents and
        // the order.
        return ids.map(id -> id.namespace().equals(OneFollowerOneLine.MOD_ID) ? id.path() : id.toString()).collect(Collectors.joining(" "));
    }

    @Test
    void loadingRegistersEveryObjectAndTheChannel() {
        // The expected string follows the order of the registries, then the insertion order within
        // each. Reordering any registration breaks the test. Names such as chez_block or
        // milk_fluid occur twice because two registries each hold an entry with that name.
        assertEquals("quack letsgogamblingawdangit milk_fluid milk_fluid milk_fluid_flowing"
                + " teleport_effect home_effect zombie_curer_effect goose_effect chez_block peter_lindqvist itadori ten_day"
                + " rotten_flesh_block bob chocolate_cake milk_fluid_block blueberry_crop curse_of_blasting goose rocket pizza purple_apple"
                + " bacon goose_meat blueberry rpg goose_spawn_egg chocolate_milk_bucket blueberry_seeds chez_block peter_lindqvist itadori"
                + " ten_day rotten_flesh_block bob chocolate_cake teleport_potion home_potion zombie_curer goose_potion",
                names(ModLoader.REGISTRIES.stream().flatMap(registry -> registry.entries.keySet().stream())));
        assertEquals("onefolloweroneline:main", ModNetwork.CHANNEL.name.toString());
        // Only index 0 is checked, so the sync packet must be the first message registered on the
        // channel.
        assertEquals(SyncTallPacket.class, ModNetwork.CHANNEL.messages.get(0).type());
    }

    @Test
    void creativeTabsHoldTheModsEntries() {
        // The four expected lists pair up with the four tabs in the Stream.of below, in the same
        // order. Each list keeps the order in which items were added to its tab.
        assertEquals(List.of("chez_block peter_lindqvist itadori ten_day bob",
                "pizza purple_apple bacon goose_spawn_egg goose_meat chocolate_milk_bucket chocolate_cake blueberry_seeds blueberry",
                "rpg", "rotten_flesh_block"),
                Stream.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256839_, CreativeModeTabs.f_256797_, CreativeModeTabs.f_256776_)
                        .map(tab -> names(ModLoader.TABS.get(tab).stream().map(ForgeRegistries.ITEMS::getKey))).toList());
    }

    @Test
    void everyRegisteredSoundHasItsFile() throws Exception {
        String sounds;
        // getResourceAsStream gives null for a missing resource. If sounds.json is absent, the
        // test therefore fails with a NullPointerException on the next line rather than with an
        // assertion message.
        try (InputStream in = getClass().getResourceAsStream("/assets/onefolloweroneline/sounds.json")) {
            sounds = new String(in.readAllBytes());
        }
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.entries.keySet()) {
            // This is a plain text search, not a JSON parse. Both the quoted path (for example
            // "quack") and the quoted full id must appear somewhere in the file. The id doubles as
            // the failure message.
            assertTrue(sounds.contains("\"" + id.path() + "\"") && sounds.contains("\"" + id + "\""), id.toString());
            // The .ogg file is looked up under the mod's sounds folder by the id's path alone,
            // whatever the id's namespace.
            assertNotNull(getClass().getResource("/assets/onefolloweroneline/sounds/" + id.path() + ".ogg"), id.toString());
        }
    }
}
