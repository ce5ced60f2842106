/*
 * Drives the mod's event handlers through the Forge event bus against a server world and a client
 * world, then checks what changed. That covers effects, entities, explosions, sounds, blocks, chat
 * messages and persistent data. Each test gets a new server level with a player and a new client
 * level with a local player, both at (0.5, 64, 0.5). The class-wide load registers the handlers
 * once. Helpers post hand-built events, and the boolean that post returns tells whether the event
 * ended cancelled.
 */
package net.syvolor.onefolloweroneline.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvolor.onefolloweroneline.blocks.ModBlocks;
import net.syvolor.onefolloweroneline.enchanments.ModEnchants;
import net.syvolor.onefolloweroneline.entity.custom.RocketEntity;
import net.syvolor.onefolloweroneline.items.ModItems;
import net.syvolor.onefolloweroneline.potions.effects.ModEffects;
import net.syvolor.onefolloweroneline.sounds.ModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModEventsTest {
    private static final BlockState STONE = Blocks.f_50069_.m_49966_();
    /**
     * FEET is the block the players stand in, EYE the block above it, and AHEAD the block one step
     * along +z at eye level.
     */
    private static final BlockPos FEET = new BlockPos(0, 64, 0), EYE = new BlockPos(0, 65, 0), AHEAD = new BlockPos(0, 65, 1);
    private final ServerLevel level = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
    /**
     * The server pair and the client pair live in separate levels. Explosions, entities, sounds
     * and blocks are therefore checked per side.
     */
    private final ServerPlayer player = new ServerPlayer(level);
    private final ClientLevel clientLevel = new ClientLevel();
    private final LocalPlayer client = new LocalPlayer(clientLevel);

    {
        // Runs for every test instance, so both players start at the centre of FEET.
        player.m_6034_(0.5, 64, 0.5);
        client.m_6034_(0.5, 64, 0.5);
    }

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private static boolean post(Event event) {
        // Forge's post returns true when the event ends up cancelled. The hurt-event test relies
        // on this.
        return MinecraftForge.EVENT_BUS.post(event);
    }

    private static PlayerInteractEvent.RightClickItem rightClick(Player player, ItemLike item) {
        // Each click puts a fresh one-item stack in the main hand, and handlers read the item from
        // there. The event is returned so that tests can inspect cancellation and the result.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND);
        post(event);
        return event;
    }

    private static void tick(Player player, TickEvent.Phase phase) {
        // Tests pick START or END on purpose, because the tall and goose-effect handlers act on
        // different phases.
        post(new TickEvent.PlayerTickEvent(phase, player));
    }

    private static void add(Player player, MobEffect effect) {
        // Effects given this way last 100 ticks at amplifier 0, the values the pearl and water
        // tests compare against.
        player.m_7292_(new MobEffectInstance(effect, 100));
    }

    @Test
    void pearlGivesOneEffectForFiveSeconds() {
        rightClick(player, Items.f_42584_);
        MobEffectInstance given = player.effects.values().iterator().next();
        // Packs the effect count, the duration and the amplifier into one list, so one assertion
        // checks all three: exactly one effect, 100 ticks, amplifier 0.
        assertEquals(List.of(1, 100, 0), List.of(player.effects.size(), given.m_19557_(), given.m_19564_()));
    }

    @Test
    void pearlGrowsWithTeleportEffectAndDoesNothingOnClients() {
        add(player, ModEffects.TELEPORT_EFFECT.get());
        rightClick(player, Items.f_42584_);
        // With the teleport effect already present, the pearl stack grows from 1 to 2 and no
        // second effect is added. The same click on the client adds no effect at all.
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals(1, player.effects.size());
        rightClick(client, Items.f_42584_);
        assertTrue(client.effects.isEmpty());
    }

    @Test
    void homeEffectTeleportsToTheRespawnPointIfItsLevelExists() {
        ResourceKey<Level> nether = new ResourceKey<>(Level.OVERWORLD.registry(), new ResourceLocation("minecraft", "the_nether"));
        // No respawn point is set yet, and no level exists for the nether key, so neither of the
        // first two home effects may move the player.
        add(player, ModEffects.HOME_EFFECT.get());
        player.respawnPosition = new BlockPos(10, 64, -3);
        player.respawnDimension = nether;
        player.yRot = 45;
        add(player, ModEffects.HOME_EFFECT.get());
        assertSame(level, player.m_9236_());

        // Creating a level for the nether key on the same server makes that dimension reachable.
        // The next home effect then moves the player onto the block centre: (10, 64, -3) becomes
        // (10.5, 64, -2.5), and yaw 45 is kept.
        ServerLevel netherLevel = new ServerLevel(level.server, nether);
        add(player, ModEffects.HOME_EFFECT.get());
        assertSame(netherLevel, player.m_9236_());
        assertEquals(List.of(10.5, 64.0, -2.5, 45F), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_()));
    }

    @Test
    void zombieCurerConvertsZombieVillagersAndVanishesFromOthers() {
        ZombieVillager zombie = new ZombieVillager(null, level);
        zombie.m_7292_(new MobEffectInstance(ModEffects.ZOMBIE_CURER_EFFECT.get(), 120));
        // The curer effect given for 120 ticks sets the zombie villager's conversion time to 1. On
        // the player, the effect is gone straight away.
        assertEquals(1, zombie.conversionTime);
        add(player, ModEffects.ZOMBIE_CURER_EFFECT.get());
        assertTrue(player.effects.isEmpty());
    }

    @Test
    void sugarBlowsUpAndKillsTheServerPlayerOnly() {
        rightClick(player, Items.f_42501_);
        // The explosion is centred on the player with y raised by 1.8 × 0.0625 = 0.1125, at power
        // 15 with TNT interaction. After it the server player is dead, while the client click
        // leaves no explosion and the client player alive.
        assertEquals(List.of(new Level.Explosion(player, 0.5, 64 + 1.8F * 0.0625, 0.5, 15, Level.ExplosionInteraction.TNT)), level.explosions);
        assertFalse(player.m_6084_());
        rightClick(client, Items.f_42501_);
        assertTrue(clientLevel.explosions.isEmpty() && client.m_6084_());
    }

    @Test
    void rpgFiresARocketThatFallsAndExplodesOnABlock() {
        rightClick(player, ModItems.RPG.get());
        RocketEntity rocket = (RocketEntity) level.entities.get(0);
        assertSame(player, rocket.m_19749_());
        // The rocket starts at y 65.52, owned by the player, and moves 3 along z per tick.
        assertEquals(65.52, rocket.m_20186_(), 1e-5);
        assertEquals(3, rocket.m_20184_().f_82481_, 1e-9);

        // Stone at z 5 lies in the rocket's path. The first tick moves the rocket to z 3.5 (0.5 +
        // 3) with y speed -0.02 and no hit yet. The second tick explodes at z 3.5 with power 10,
        // 0.02 above the rocket's final y, and removes the rocket.
        level.m_7731_(new BlockPos(0, 65, 5), STONE, 3);
        rocket.m_8119_();
        assertEquals(List.of(3.5, -0.02), List.of(rocket.m_20189_(), rocket.m_20184_().f_82480_));
        assertTrue(level.explosions.isEmpty());
        rocket.m_8119_();
        assertEquals(new Level.Explosion(rocket, 0.5, rocket.m_20186_() + 0.02, 3.5, 10, Level.ExplosionInteraction.TNT), level.explosions.get(0));
        assertFalse(level.entities.contains(rocket));
    }

    @Test
    void rocketsExplodeOnLivingEntitiesAndClientsFireNone() {
        // The zombie stands at z 2 in the rocket's path. The rocket is entity index 1, after the
        // zombie, and its first tick yields exactly one explosion. A client click adds no entity.
        ZombieVillager zombie = new ZombieVillager(null, level);
        zombie.m_6034_(0.5, 64, 2);
        level.m_7967_(zombie);
        rightClick(player, ModItems.RPG.get());
        level.entities.get(1).m_8119_();
        assertEquals(1, level.explosions.size());
        rightClick(client, ModItems.RPG.get());
        assertTrue(clientLevel.entities.isEmpty());
    }

    @Test
    void teleportEffectCancelsFallDamageOnly() {
        DamageSource fall = new DamageSource(DamageTypes.f_268671_, null);
        // Fall damage is cancelled only while the teleport effect is active. A source with a null
        // type is not cancelled even with the effect, so post returns false for it.
        assertFalse(post(new LivingHurtEvent(player, fall)));
        add(player, ModEffects.TELEPORT_EFFECT.get());
        assertTrue(post(new LivingHurtEvent(player, fall)));
        assertFalse(post(new LivingHurtEvent(player, new DamageSource(null, null))));
    }

    @Test
    void eatingPizzaKills() {
        post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(ModItems.BACON.get())));
        assertTrue(player.m_6084_());
        post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(ModItems.PIZZA.get())));
        assertFalse(player.m_6084_());
    }

    @Test
    void chorusFruitMakesThePlayerTallForAMinuteOnBothSides() {
        // The client player is installed as Minecraft's current player because assertTall expects
        // it to become tall along with the server player.
        Minecraft.m_91087_().f_91074_ = client;
        level.gameTime = 1000;
        post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(Items.f_42730_)));
        // The expiry is the game time plus 1200 ticks, one minute at 20 ticks a second: 1000 +
        // 1200 = 2200.
        assertEquals(2200, player.getPersistentData().m_128454_("tallExpiry"));
        assertTall(true, 2.55F);
        PoseStack pose = new PoseStack();
        post(new RenderPlayerEvent.Pre(client, pose));
        // While the player is tall, rendering the client player scales the pose by 1.3.
        assertEquals(1.3F, pose.pose.m00());

        // At tick 2199 nothing changes. At tick 2200 a START tick still leaves the player tall,
        // and only the END tick clears it, bringing the eye height back to 1.62.
        level.gameTime = 2199;
        tick(player, TickEvent.Phase.END);
        level.gameTime = 2200;
        tick(player, TickEvent.Phase.START);
        assertTall(true, 2.55F);
        tick(player, TickEvent.Phase.END);
        assertTall(false, 1.62F);
    }

    private void assertTall(boolean tall, float eyeHeight) {
        // Checks both sides, so the tall flag and the eye height must agree on the server player
        // and the client player.
        for (Player side : List.of(player, client)) {
            assertEquals(tall, side.getPersistentData().m_128471_("isTall"));
            assertEquals(eyeHeight, side.f_19816_);
        }
    }

    @Test
    void gooseEffectGivesWaterEffectsOnlyInWater() {
        List<MobEffect> water = List.of(MobEffects.f_19608_, MobEffects.f_19593_, MobEffects.f_19611_);
        // Without the goose effect, a tick leaves this 100-tick effect untouched. With the goose
        // effect and in water, all three water effects get duration -1. On leaving water, an END
        // tick leaves only one effect.
        add(player, MobEffects.f_19611_);
        tick(player, TickEvent.Phase.START);
        assertEquals(100, player.effects.get(MobEffects.f_19611_).m_19557_());
        add(player, ModEffects.GOOSE_EFFECT.get());
        player.inWater = true;
        tick(player, TickEvent.Phase.START);
        water.forEach(effect -> assertEquals(-1, player.effects.get(effect).m_19557_()));
        player.inWater = false;
        tick(player, TickEvent.Phase.END);
        assertEquals(1, player.effects.size());
    }

    @Test
    void quackPlaysOnceEachTimeTheClientPlayerEntersWater() {
        LocalPlayer dry = new LocalPlayer(clientLevel);
        // Each pair is (in water, under water). Being under water counts as being in water, so the
        // client enters at the second and fifth states, giving two quacks. The player that never
        // gets wet and the server player add none.
        for (boolean[] state : new boolean[][] { { false, false }, { true, false }, { true, true }, { false, false }, { false, true } }) {
            client.inWater = state[0];
            client.underWater = state[1];
            tick(client, TickEvent.Phase.END);
            tick(dry, TickEvent.Phase.END);
        }
        tick(player, TickEvent.Phase.END);
        assertEquals(2, clientLevel.sounds.stream().filter(sound -> sound.sound() == ModSounds.QUACK.get()).count());
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void milkClearsEffectsAndOnlyItsSourceShowsAMessage() {
        BlockState milk = ModBlocks.MILK_FLUID_BLOCK.get().m_49966_();
        // Milk at level 3 still clears the goose effect but sends no message. Only the default
        // state, the source, sends the single overlay message "Milk".
        level.m_7731_(FEET, milk.m_61124_(LiquidBlock.f_54688_, 3), 3);
        add(player, ModEffects.GOOSE_EFFECT.get());
        tick(player, TickEvent.Phase.END);
        assertTrue(player.effects.isEmpty() && player.messages.isEmpty());

        level.m_7731_(FEET, milk, 3);
        add(player, ModEffects.GOOSE_EFFECT.get());
        tick(player, TickEvent.Phase.END);
        assertTrue(player.effects.isEmpty());
        assertEquals(List.of(new Player.Message(Component.m_237113_("Milk"), true)), player.messages);
    }

    @Test
    void milkBucketPlacesMilkAndScoopsItBackUp() {
        // Pitch 90 with stone below FEET makes the click place a milk source at FEET. It cancels
        // with SUCCESS, leaves f_42446_ in hand and plays f_11778_ there. A second click removes
        // the milk, leaving air, plays f_11781_ and puts f_42455_ back in hand.
        player.xRot = 90;
        level.m_7731_(new BlockPos(0, 63, 0), STONE, 3);
        PlayerInteractEvent.RightClickItem event = rightClick(player, Items.f_42455_);
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertSame(ModBlocks.MILK_FLUID_BLOCK.get().m_49966_(), level.m_8055_(FEET));
        assertEquals(Items.f_42446_, player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertEquals(new Level.Sound(FEET, SoundEvents.f_11778_, SoundSource.BLOCKS, 1, 1), level.sounds.get(0));

        assertTrue(rightClick(player, Items.f_42455_).isCanceled());
        assertSame(Blocks.f_50016_, level.m_8055_(FEET).m_60734_());
        assertEquals(SoundEvents.f_11781_, level.sounds.get(1).sound());
        assertEquals(Items.f_42455_, player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    @Test
    void milkBucketLeavesBlockedSpotsFlowingMilkAndClientWorldsAlone() {
        // With EYE and AHEAD both stone, the milk bucket click is not cancelled.
        level.m_7731_(EYE, STONE, 3);
        level.m_7731_(AHEAD, STONE, 3);
        assertFalse(rightClick(player, Items.f_42455_).isCanceled());

        // Flowing milk at level 2 in AHEAD is left untouched, without cancelling the click or
        // playing a sound.
        BlockState flowing = ModBlocks.MILK_FLUID_BLOCK.get().m_49966_().m_61124_(LiquidBlock.f_54688_, 2);
        level.m_7731_(EYE, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(AHEAD, flowing, 3);
        assertFalse(rightClick(player, Items.f_42455_).isCanceled());
        assertSame(flowing, level.m_8055_(AHEAD));
        assertTrue(level.sounds.isEmpty());

        // On the client the click is cancelled, yet the client level holds only the stone that the
        // test placed.
        client.xRot = 90;
        clientLevel.m_7731_(new BlockPos(0, 63, 0), STONE, 3);
        assertTrue(rightClick(client, Items.f_42455_).isCanceled());
        assertEquals(1, clientLevel.blocks.size());
    }

    @Test
    void curseOfBlastingExplodesAboutOneKillInTen() {
        ZombieVillager victim = new ZombieVillager(null, level);
        victim.m_6034_(3, 64, 4);
        ItemStack chestplate = new ItemStack(new Item(new Item.Properties()));
        // The first 1000 kills happen with nothing worn and the next 1000 with an unenchanted
        // chestplate, and neither may cause an explosion.
        for (int i = 0; i < 2000; i++) {
            post(new LivingDeathEvent(victim, new DamageSource(null, player)));
            if (i == 999) {
                player.m_8061_(EquipmentSlot.CHEST, chestplate);
            }
        }
        assertTrue(level.explosions.isEmpty());

        // With the curse on the chestplate, 2000 kills at one in ten should give about 200
        // explosions, and the 120 to 300 window allows for chance. Each explosion is caused by the
        // player at the victim's (3, 64, 4), with power 15 and MOB interaction.
        chestplate.enchantments.put(ModEnchants.CURSE_OF_BLASTING.get(), 1);
        for (int i = 0; i < 2000; i++) {
            post(new LivingDeathEvent(victim, new DamageSource(null, player)));
        }
        assertTrue(level.explosions.size() > 120 && level.explosions.size() < 300, "explosions: " + level.explosions.size());
        assertEquals(new Level.Explosion(player, 3, 64, 4, 15, Level.ExplosionInteraction.MOB), level.explosions.get(0));
    }

    @Test
    void tradingMenusPlayTheGamblingSoundOnly() {
        // A plain menu plays nothing. A MerchantMenu plays the gambling sound at the player's
        // block position, at volume 0.6 and pitch 1.
        post(new PlayerContainerEvent.Open(player, new AbstractContainerMenu() { }));
        assertTrue(level.sounds.isEmpty());
        post(new PlayerContainerEvent.Open(player, new MerchantMenu()));
        assertEquals(List.of(new Level.Sound(player.m_20183_(), ModSounds.GAMBLING.get(), SoundSource.PLAYERS, 0.6F, 1)), level.sounds);
    }
}
