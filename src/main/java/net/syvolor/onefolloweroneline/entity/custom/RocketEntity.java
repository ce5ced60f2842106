/*
 * Moves a projectile by its velocity each tick, bending it downward with a constant pull, and
 * explodes it when a hit is found. A synced item stack, defaulting to the RPG item, is what
 * m_7846_ hands to ItemSupplier users. Tick-time hits and both block and entity hit hooks go to
 * m_6532_. On the side where m_5776_() is false, that method creates a power-10 TNT-style
 * explosion at the rocket and removes it.
 */
package net.syvolor.onefolloweroneline.entity.custom;

import net.syvolor.onefolloweroneline.items.ModItems;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RocketEntity extends Projectile implements ItemSupplier {

    /**
     * Registered against RocketEntity.class so the stack is kept in the entity's synced data and
     * read back by m_7846_.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM =
            SynchedEntityData.m_135353_(RocketEntity.class, EntityDataSerializers.f_135033_);

    public RocketEntity(EntityType<? extends RocketEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        // Gives DATA_ITEM its starting value, a stack of the RPG item, which m_7846_ returns until
        // it is changed.
        this.f_19804_.m_135372_(DATA_ITEM, new ItemStack(ModItems.RPG.get()));
    }

    @Override
    public ItemStack m_7846_() {
        return this.f_19804_.m_135370_(DATA_ITEM);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Check for hits
        HitResult hitResult = ProjectileUtil.m_278158_(this, this::m_5603_);
        // The hit test uses the position before this tick's move, with m_5603_ as the entity
        // filter; a MISS skips m_6532_ entirely.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            this.m_6532_(hitResult);
        }

        // Movement
        Vec3 vec3 = this.m_20184_();
        // Position advances by the velocity read before the downward change, so each 0.02 drop
        // affects the next tick's move. Starting level, the vertical speed is -0.1 after 5 ticks.
        this.m_6034_(this.m_20185_() + vec3.f_82479_, this.m_20186_() + vec3.f_82480_, this.m_20189_() + vec3.f_82481_);

        // Simulate rocket slowly curving down
        this.m_20334_(vec3.f_82479_, vec3.f_82480_ - 0.02D, vec3.f_82481_);

    }

    protected void m_6532_(HitResult result) {
        // On hit: explode
        if (!this.m_9236_().m_5776_()) {
            // Power 10.0 centred on the rocket's current position, after which m_146870_ runs;
            // when m_5776_() is true, nothing happens here.
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 10.0F, Level.ExplosionInteraction.TNT);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // Block hits and entity hits (below) both go straight to m_6532_, so they explode the same
        // way.
        this.m_6532_(result);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        this.m_6532_(result);
    }
}
