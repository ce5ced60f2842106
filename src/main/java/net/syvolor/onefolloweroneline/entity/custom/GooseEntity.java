/*
 * Defines a breedable animal that is lured and bred with bacon, quacks, and drops goose meat on
 * death. On the client, each tick counts down a randomized idle timer and restarts idleAnimState
 * when it runs out. Separately, m_267689_ feeds the walk animation a value derived from the
 * partial tick and the current pose. createAttributes builds its base attribute set on top of
 * Animal's.
 */
package net.syvolor.onefolloweroneline.entity.custom;

import net.syvolor.onefolloweroneline.entity.ModEntities;
import net.syvolor.onefolloweroneline.items.ModItems;
import net.syvolor.onefolloweroneline.sounds.ModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GooseEntity extends Animal {
    public GooseEntity (EntityType<? extends Animal> pEntityType, Level pLevel){
        super(pEntityType, pLevel);
    }


    /**
     * Started only from setUpAnimationsStates, so it changes only on client-side ticks.
     */
    public final AnimationState idleAnimState = new AnimationState();
    /**
     * Ticks left before the idle animation restarts; starting at 0 makes the first client tick
     * start it at once.
     */
    private int idleAnimationTimeout = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The animation bookkeeping runs only when the level's f_46443_ flag is set, so the timer
        // is never touched on the other side.
        if (this.m_9236_().f_46443_) {
            setUpAnimationsStates();
        }
    }

    private void setUpAnimationsStates() {
        if (this.idleAnimationTimeout <= 0) {
            // The timer is reset to 80 plus m_188503_(40), and idleAnimState starts at the current
            // f_19797_ count. Later calls only decrement, so the restart repeats each time the
            // count falls back to 0.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * When STANDING, the value is pPartialTick times 6, capped at 1: 0.1 gives 0.6, and 0.25 gives
     * 1.5, clipped to 1.0. Any other pose gives 0. The value is then passed with 0.2F to
     * f_267362_.
     */
    protected void m_267689_(final float pPartialTick) {
        // Calculate partial tick value
        float partialTickValue = this.m_20089_() == Pose.STANDING ? Math.min(pPartialTick * 6.0F, 1.0F) : 0.0F;

        // Update animation state (just walking)
        this.f_267362_.m_267566_(partialTickValue, 0.2F);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    /**
     * Registers seven goals on f_21345_ at priorities 0 to 6: float, breed at speed 1.15, follow a
     * player holding BACON at 1.2, follow a parent at 1.1, look at players within 3 blocks, look
     * around, and panic at 1.4.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.15D));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, Ingredient.m_43929_(ModItems.BACON.get()), false));
        this.f_21345_.m_25352_(3, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 3.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1.4D));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Animal.m_21183_() and sets three attributes to 6.0, 24.0 and 0.3.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Both pLevel's other contents and pOtherParent are ignored: every offspring is a fresh
        // GOOSE created in pLevel.
        return ModEntities.GOOSE.get().m_20615_(pLevel);
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        // Matches only BACON, the same item the TemptGoal lures with, so the luring item and this
        // check agree while both name BACON.
        return pStack.m_150930_(ModItems.BACON.get());
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // The damage source is ignored; being hurt yields the same QUACK that m_5592_ returns.
        return ModSounds.QUACK.get();
    }

    @Override
    protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        super.m_7472_(pSource, pLooting, pRecentlyHit);
        // Runs after super's drops regardless of pLooting or pRecentlyHit, so each call adds
        // exactly one GOOSE_MEAT item.
        this.m_19998_(ModItems.GOOSE_MEAT.get());
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.QUACK.get();
    }
}
