/*
 * Static Forge event handlers that give items, effects, fluids and an enchantment extra behaviour,
 * each method filtering its event by item, effect, side or phase and acting on its own. Several
 * share event types: four subscribe to PlayerInteractEvent.RightClickItem and four to
 * TickEvent.PlayerTickEvent, so one right click or one tick can reach all of them. State is shared
 * in three ways: the wasInWater map carries onPlayerTick's result from tick to tick, the "isTall"
 * and "tallExpiry" persistent-data keys are written by playerEatChorusFruit, cleared by
 * onServerPlayerTick and read by onPlayerRender, and the EFFECTS table is drawn from by
 * onPearlUse. The tall state depends on that order: the chorus handler sets it, and the tick
 * handler later undoes the hitbox change and tells the client.
 */
package net.syvolor.onefolloweroneline.event;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.syvolor.onefolloweroneline.blocks.ModBlocks;
import net.syvolor.onefolloweroneline.enchanments.ModEnchants;
import net.syvolor.onefolloweroneline.entity.ModEntities;
import net.syvolor.onefolloweroneline.entity.custom.RocketEntity;
import net.syvolor.onefolloweroneline.fluids.ModFluids;
import net.syvolor.onefolloweroneline.items.ModItems;
import net.syvolor.onefolloweroneline.network.ModNetwork;
import net.syvolor.onefolloweroneline.network.SyncTallPacket;
import net.syvolor.onefolloweroneline.potions.effects.ModEffects;
import net.syvolor.onefolloweroneline.sounds.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MilkBucketItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber(modid = "onefolloweroneline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents
{
    /**
     * Kept per player, and dropped with the player.
     */
    private static final Map<Player, Boolean> wasInWater = new WeakHashMap<>();
    private static boolean wasInMilk = false;

    @SubscribeEvent
    public static void onPearlUse(PlayerInteractEvent.RightClickItem event)
    {
        if (event.getLevel().f_46443_)
            return;

        // Only Items.f_42584_ stacks are handled: with TELEPORT_EFFECT active the stack gets
        // m_41769_(1), otherwise one EFFECTS entry is applied for 100 ticks at amplifier 0 and the
        // stack is left alone.
        if (event.getItemStack().m_41720_() == Items.f_42584_)
        {
            LivingEntity player = event.getEntity();

            if (player.m_21023_(ModEffects.TELEPORT_EFFECT.get()))
            {
                event.getItemStack().m_41769_(1);

            }
            else
            {
                // The index is drawn from the level's f_46441_ with EFFECTS.length as the bound,
                // so with 16 entries it lands in 0 to 15; a draw of 6, for example, applies
                // MobEffects.f_19608_.
                MobEffect randomEffect = EFFECTS[player.m_9236_().f_46441_.m_188503_(EFFECTS.length)];
                player.m_7292_(new MobEffectInstance(randomEffect, 100, 0));
            }
        }
    }

    @SubscribeEvent
    public static void onHomePotionUsed(MobEffectEvent.Added event)
    {
        // Other entities are skipped because the dimension lookup and move below need a
        // ServerPlayer.
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;

        if (event.getEffectInstance().m_19544_() == ModEffects.HOME_EFFECT.get())
        {
            // Get the player's spawn location (bed or default spawn)
            BlockPos spawnPos = player.m_8961_();
            ResourceKey<Level> spawnDim = player.m_8963_();

            // A null spawn position or server ends the handler with the effect still applied and
            // the player where they stand.
            if (spawnPos == null || player.m_20194_() == null)
                return;

            // Get the spawn level (overworld or dimension)
            ServerLevel spawnLevel = player.m_20194_().m_129880_(spawnDim);
            if (spawnLevel == null)
                return;

            // Adds 0.5 to X and Z to land on the block's centre while Y is used as is, and passes
            // the current two rotation values so the view does not turn; spawn (10, 64, -3) gives
            // (10.5, 64.0, -2.5).
            player.m_8999_(spawnLevel, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                    player.m_146908_(), player.m_146909_());
        }
    }

    @SubscribeEvent
    public static void onZombieCurerUsed(MobEffectEvent.Added event)
    {
        // There is no side or entity filter before this check, so it runs for any entity wherever
        // the event is posted.
        if (event.getEffectInstance().m_19544_() != ModEffects.ZOMBIE_CURER_EFFECT.get()) return;

        LivingEntity entity = event.getEntity();

        if (entity instanceof ZombieVillager zombie)
        {
            zombie.m_34383_(null, 1); // Start a conversion that completes on the next tick
        }
        else
        {
            // Any other entity loses the effect right after it is added, so only zombie villagers
            // keep it.
            entity.m_21195_(ModEffects.ZOMBIE_CURER_EFFECT.get());
        }
    }

    @SubscribeEvent
    public static void onEatSugar(PlayerInteractEvent.RightClickItem event)
    {
        if (event.getLevel().f_46443_)
            return;

        if (event.getItemStack().m_41720_() == Items.f_42501_)
        {
            LivingEntity player = event.getEntity();
            // Explosion of strength 15 at the player's X and Z, with Y from m_20227_(0.0625),
            // owned by the player and using the TNT interaction; m_6074_ is then called on the
            // player whatever the blast did.
            event.getLevel().m_254849_(player, player.m_20185_(), player.m_20227_(0.0625), player.m_20189_(), 15f, Level.ExplosionInteraction.TNT);

            player.m_6074_();
        }
    }

    @SubscribeEvent
    public static void onFireRPG(PlayerInteractEvent.RightClickItem event)
    {
        Level level = event.getLevel();
        if (level.f_46443_) return;

        ItemStack item = event.getItemStack();
        // Nothing is consumed and no cooldown is checked, so each right click with the RPG spawns
        // one rocket.
        if (item.m_41720_() == ModItems.RPG.get())
        {
            Player player = event.getEntity();

            // Create rocket
            RocketEntity rocket = new RocketEntity(ModEntities.ROCKET.get(), player.m_9236_());
            rocket.m_5602_(player);

            // Set position just below the player's eye level
            rocket.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());

            // Set velocity
            Vec3 look = player.m_20154_();
            double speed = 3.0;
            // Velocity is the look vector times 3.0; looking straight along +Z, (0, 0, 1) becomes
            // (0, 0, 3).
            rocket.m_20334_(look.f_82479_ * speed, look.f_82480_ * speed, look.f_82481_ * speed);

            // Spawn rocket in world
            player.m_9236_().m_7967_(rocket);
        }
    }

    @SubscribeEvent
    public static void playerHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        // Cancelling drops this damage entirely, but only when the source is of type
        // DamageTypes.f_268671_ and the hurt entity holds TELEPORT_EFFECT, the same effect
        // onPearlUse checks; all other damage passes through.
        if (event.getSource().m_276093_(DamageTypes.f_268671_) &&
                entity.m_21023_(ModEffects.TELEPORT_EFFECT.get()))
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void playerEatPizza(LivingEntityUseItemEvent.Finish event) {
        LivingEntity entity = event.getEntity();
        // Applies to any LivingEntity that finishes using PIZZA, on whichever side posts the
        // event, and calls m_6074_ on it.
        if (event.getItem().m_41720_() == ModItems.PIZZA.get()) {
            entity.m_6074_();
        }
    }

    @SubscribeEvent
    public static void playerEatChorusFruit(LivingEntityUseItemEvent.Finish event)
    {
        if (event.getItem().m_41720_() != Items.f_42730_)
            return;

        // Filtering to ServerPlayer guarantees the packet below has a server connection to go to.
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;

        // Grow the player
        player.getPersistentData().m_128379_("isTall", true);
        // The expiry is overwritten, not extended: eating at game time 5000 stores 6200, and
        // eating again at 5600 replaces it with 6800.
        player.getPersistentData().m_128356_("tallExpiry", player.m_9236_().m_46467_() + (20 * 60)); // 60s

        // Update hitbox
        player.m_6210_();
        // Set to 2.55f here and back to 1.62f in onServerPlayerTick, both after m_6210_, so a
        // change to one value or order must be mirrored in the other handler.
        player.f_19816_ = 2.55f;

        // Its false counterpart is sent only from onServerPlayerTick.
        ModNetwork.CHANNEL.sendTo(new SyncTallPacket(true), player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }

    @SubscribeEvent
    public static void onServerPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // END phase and ServerPlayer only, so the expiry check runs once per server tick per
        // player.
        if (event.phase != TickEvent.Phase.END)
            return;

        if (!(event.player instanceof ServerPlayer player))
            return;

        if (player.getPersistentData().m_128471_("isTall"))
        {
            long expiry = player.getPersistentData().m_128454_("tallExpiry");
            // With >= the change happens at the stored time or on the first tick after it: for
            // tallExpiry 6200 it fires at game time 6200, or later if 6200 itself was missed.
            if (player.m_9236_().m_46467_() >= expiry)
            {
                player.getPersistentData().m_128379_("isTall", false);
                player.m_6210_();
                player.f_19816_ = 1.62f;

                ModNetwork.CHANNEL.sendTo(new SyncTallPacket(false), player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
            }
        }
    }

    @SubscribeEvent
    public static void playerTouchedWater(TickEvent.PlayerTickEvent event)
    {
        Player player = event.player;

        // There is no phase or side filter, so this runs at START and END on both sides. The else
        // branch strips these three effects only where they are endless, as given here, so a
        // potion's or onPearlUse's timed ones run their course.
        if (player.m_20069_() && player.m_21023_(ModEffects.GOOSE_EFFECT.get()))
        {
            // These are re-added on every call while both m_20069_ and GOOSE_EFFECT hold; losing
            // either sends the next call to the else branch.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, -1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, -1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, -1));
        }
        else
        {
            for (MobEffect effect : new MobEffect[] { MobEffects.f_19608_, MobEffects.f_19593_, MobEffects.f_19611_ })
                if (player.m_21124_(effect) != null && player.m_21124_(effect).m_19557_() == -1)
                    player.m_21195_(effect);
        }
    }

    @SubscribeEvent
    public static void onPlayerRender(RenderPlayerEvent.Pre event)
    {
        Player player = event.getEntity();
        // Reads the same key the server handlers write, and while it is true the model is scaled
        // by 1.3 on every axis before the player renders.
        if (player.getPersistentData().m_128471_("isTall"))
        {
            // Scale visually
            event.getPoseStack().m_85841_(1.3f, 1.3f, 1.3f);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if (event.phase != TickEvent.Phase.END) return;
        // Runs only where m_5776_ is true, and the END filter makes it once per tick.
        if (!event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        // Counts as in water if either m_20069_ or m_5842_ holds.
        boolean isInWater = player.m_20069_() || player.m_5842_();

        // Entering water on tick N plays ModSounds.QUACK once, staying in on N+1 finds true stored
        // and stays silent, and leaving then re-entering plays it again.
        if (isInWater && !wasInWater.getOrDefault(player, false))
            player.m_9236_().m_5594_(player, player.m_20183_(), ModSounds.QUACK.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

        // Stored every tick, false included, so the next entry is seen as a change.
        wasInWater.put(player, isInWater);
    }

    @SubscribeEvent
    public static void playerTouchedMilk(TickEvent.PlayerTickEvent event)
    {
        Player player = event.player;

        // With no phase filter, where f_46443_ is false this check runs at both START and END of
        // each player tick.
        if (!event.player.m_9236_().f_46443_)
        {
            BlockPos pos = player.m_20183_();
            // Only the fluid in the one block at m_20183_ is checked, so milk at other heights of
            // the body does not count.
            FluidState fluidState = player.m_9236_().m_6425_(pos);

            // Source milk
            if (fluidState.m_192917_(ModFluids.MILK_SOURCE.get()))
            {
                // Source milk also sends the text "Milk"; both kinds call m_21219_, and a fluid
                // state matches at most one of the two types.
                player.m_5661_(Component.m_237113_("Milk"), true);
                player.m_21219_();
            }

            // Flowing milk
            if (fluidState.m_192917_(ModFluids.MILK_FLOWING.get()))
            {
                player.m_21219_();
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event)
    {
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        // The stack comes from the hand the event reports, and the MilkBucketItem test lets every
        // other item through untouched.
        ItemStack stack = player.m_21120_(hand);
        Level level = event.getLevel();

        if (!(stack.m_41720_() instanceof MilkBucketItem))
            return;

        // player reach
        HitResult hit = player.m_19907_(5.0D, 0.0F, true);
        // Anything but a BLOCK hit within 5.0 returns without cancelling.
        if (hit.m_6662_() != HitResult.Type.BLOCK)
            return;

        BlockPos pos = ((BlockHitResult) hit).m_82425_();
        BlockState state = level.m_8055_(pos);

        // -----------------------------
        // scoop up milk block
        // -----------------------------
        if (state.m_60734_() == ModBlocks.MILK_FLUID_BLOCK.get())
        {
            // Only level 0 continues; any other value returns without cancelling, so the click
            // falls through to other handling.
            int fluidLevel = state.m_61143_(LiquidBlock.f_54688_);

            // must be a fluid source
            if (fluidLevel != 0)
                return;

            // World changes run only where f_46443_ is false, but the cancel and SUCCESS below are
            // set on both sides so each side treats the click as handled.
            if (!level.f_46443_)
            {
                // remove block
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

                // play milk pickup sound
                level.m_5594_(null, pos,
                        SoundEvents.f_11781_,
                        SoundSource.BLOCKS,
                        1.0F, 1.0F);

                player.m_6674_(hand);
            }

            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            return;
        }

        // -----------------------------
        // place milk block
        // -----------------------------
        Direction face = ((BlockHitResult) hit).m_82434_();
        // The new block goes in the neighbour across the face that was hit: hitting the UP face of
        // (0, 63, 0) targets (0, 64, 0).
        BlockPos placePos = pos.m_121945_(face);

        // If m_247087_ is false there, nothing is placed and the event stays uncancelled.
        if (!level.m_8055_(placePos).m_247087_())
            return;

        if (!level.f_46443_)
        {
            // place milk fluid block
            level.m_7731_(placePos,
                    ModBlocks.MILK_FLUID_BLOCK.get().m_49966_(),
                    3);

            // play place sound
            level.m_5594_(null, placePos,
                    SoundEvents.f_11778_,
                    SoundSource.BLOCKS,
                    1.0F, 1.0F);

            // swap the milk bucket for an empty bucket
            player.m_6674_(hand);
            // The whole held stack is replaced by a fresh Items.f_42446_ stack.
            player.m_21008_(hand, new ItemStack(Items.f_42446_));
        }

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event)
    {
        // A new Random is built on each death, apart from the level's own random source.
        final Random RANDOM = new Random();
        final double EXPLOSION_CHANCE = 0.1D; // 10%
        final float EXPLOSION_POWER = 15.0F;

        // Only deaths whose m_7639_ entity is a Player continue, and the blast below is owned by
        // that player, not the one who died.
        if (!(event.getSource().m_7639_() instanceof Player player))
            return;

        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        if (chestplate.m_41619_())
            return;

        // Any enchantment level above 0 qualifies; higher levels do not raise the chance.
        if (EnchantmentHelper.m_44843_(ModEnchants.CURSE_OF_BLASTING.get(), chestplate) <= 0)
            return;

        // Continues only when nextDouble() is at most 0.1: a draw of 0.07 explodes, 0.42 returns.
        if (RANDOM.nextDouble() > EXPLOSION_CHANCE)
            return;

        LivingEntity deadEntity = event.getEntity();
        Level level = deadEntity.m_9236_();

        // Centred on the dead entity's position, with power 15 and the MOB interaction.
        level.m_254849_(player,
                deadEntity.m_20185_(),
                deadEntity.m_20186_(),
                deadEntity.m_20189_(),
                EXPLOSION_POWER,
                Level.ExplosionInteraction.MOB
        );
    }

    /**
     * Fires for each merchant menu a server player opens, playing GAMBLING at the player's block
     * position at volume 0.6 and pitch 1.0.
     */
    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event)
    {
        // Server side only
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;

        // Only care about merchant trade menus
        if (!(event.getContainer() instanceof MerchantMenu))
            return;

        // Play custom sound
        player.m_9236_().m_5594_(
                null,
                player.m_20183_(),
                ModSounds.GAMBLING.get(),
                SoundSource.PLAYERS,
                0.6F,
                1.0F
        );
    }

    /**
     * Sixteen entries, read only by onPearlUse; although declared last, it is filled in when the
     * class initialises, before any handler can run.
     */
    private static final MobEffect[] EFFECTS =
    {
        MobEffects.f_19621_,
        MobEffects.f_19598_,
        MobEffects.f_19600_,
        MobEffects.f_19594_,
        MobEffects.f_19605_,
        MobEffects.f_19607_,
        MobEffects.f_19608_,
        MobEffects.f_19609_,
        MobEffects.f_19611_,
        MobEffects.f_19618_,
        MobEffects.f_19591_,
        MobEffects.f_19613_,
        MobEffects.f_19619_,
        MobEffects.f_19612_,
        MobEffects.f_19602_,
        MobEffects.f_19620_
    };
}
