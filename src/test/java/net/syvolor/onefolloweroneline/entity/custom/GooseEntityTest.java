/*
 * Checks goose behaviour in the levels these tests build. On a server level it checks attribute
 * values, goal count, food, breeding, sounds and the drop on death. On a client level it checks
 * how often the idle animation restarts.
 */
package net.syvolor.onefolloweroneline.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import net.syvolor.onefolloweroneline.entity.ModEntities;
import net.syvolor.onefolloweroneline.items.ModItems;
import net.syvolor.onefolloweroneline.sounds.ModSounds;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GooseEntityTest {
    private final ServerLevel level = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void aGooseHasItsAttributesGoalsFoodOffspringSoundsAndDrop() {
        GooseEntity goose = ModEntities.GOOSE.get().m_20615_(level);
        assertEquals(6, goose.m_21133_(Attributes.f_22276_));
        assertEquals(24, goose.m_21133_(Attributes.f_22277_));
        assertEquals(0.3, goose.m_21133_(Attributes.f_22279_));
        // Seven goals are expected, so adding or removing a goal means changing this count.
        assertEquals(7, goose.f_21345_.goals.size());
        assertTrue(goose.m_6898_(new ItemStack(ModItems.BACON.get())));
        assertFalse(goose.m_6898_(new ItemStack(Items.f_42580_)));
        // The offspring must be a new GooseEntity, not the parent returned as is.
        assertNotSame(goose, assertInstanceOf(GooseEntity.class, goose.m_142606_(level, goose)));
        assertSame(ModSounds.QUACK.get(), goose.m_5592_());
        assertSame(ModSounds.QUACK.get(), goose.m_7975_(null));
        goose.m_6074_();
        // After m_6074_, the first item recorded in the level's drops must be goose meat.
        assertEquals(ModItems.GOOSE_MEAT.get(), level.drops.get(0).m_41720_());
    }

    @Test
    void theIdleAnimationRestartsEvery81To120ClientTicks() {
        GooseEntity goose = ModEntities.GOOSE.get().m_20615_(new ClientLevel());
        goose.m_8119_();
        // The first client tick starts the idle state, recording start tick 1.
        assertEquals(1, goose.idleAnimState.startTick);
        // Ticks until the recorded start tick changes, which is when the idle animation restarts.
        while (goose.idleAnimState.startTick == 1) {
            goose.m_8119_();
        }
        // A restart 81 to 120 ticks after tick 1 lands between ticks 82 and 121, the range
        // accepted here.
        assertTrue(goose.idleAnimState.startTick >= 82 && goose.idleAnimState.startTick <= 121, "restart at " + goose.idleAnimState.startTick);
    }
}
