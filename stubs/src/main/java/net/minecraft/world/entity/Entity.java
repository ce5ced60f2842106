// Stand-in for Minecraft's entity: position, velocity, rotation, eye height, persistent data.
package net.minecraft.world.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected Level level;
    public final float width, height;
    private double x, y, z;
    private Vec3 velocity = new Vec3(0, 0, 0);
    public float yRot, xRot;
    public float f_19816_;
    public boolean inWater, underWater;
    private boolean removed;
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        this.width = type == null ? 0.6F : type.width;
        this.height = type == null ? 1.8F : type.height;
        m_6210_();
        m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        // Only counts ticks; the game's tick also runs the base updates such as fluids and fire.
        f_19797_++;
    }

    public Level m_9236_() {
        return level;
    }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel serverLevel ? serverLevel.server : null;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + height * scale;
    }

    public double m_20188_() {
        return y + f_19816_;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(new Vec3(x, y, z));
    }

    public Vec3 m_20184_() {
        return velocity;
    }

    public void m_20334_(double x, double y, double z) {
        velocity = new Vec3(x, y, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Pose m_20089_() {
        return Pose.STANDING;
    }

    protected float standingEyeHeight() {
        return height * 0.85F;
    }

    public void m_6210_() {
        f_19816_ = standingEyeHeight();
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_5842_() {
        return underWater;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public void m_19998_(ItemLike item) {
        if (!level.f_46443_) {
            // Records the stack in the level's drop list instead of spawning an item entity at the
            // entity, as the game does.
            level.drops.add(new ItemStack(item));
        }
    }

    // Walks the look ray from the eye; the block the eye is in is not hit, as a ray cannot enter it,
    // and a liquid is hit only when hitFluids is set.
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        Vec3 eye = new Vec3(x, m_20188_(), z), look = m_20154_();
        BlockPos last = BlockPos.containing(eye);
        // Steps 0.05 blocks along the ray and counts any non-air block as a full cube, where the
        // game clips exactly against block shapes; a diagonal step gives face UP.
        for (double d = 0; d <= distance; d += 0.05) {
            BlockPos pos = BlockPos.containing(eye.add(look, d));
            Block block = level.m_8055_(pos).m_60734_();
            if (!pos.equals(last) && block != Blocks.f_50016_ && (hitFluids || !(block instanceof LiquidBlock))) {
                BlockPos from = last;
                Direction face = Arrays.stream(Direction.values()).filter(dir -> pos.m_121945_(dir).equals(from)).findFirst().orElse(Direction.UP);
                return new BlockHitResult(face, pos);
            }
            last = pos;
        }
        // A miss carries a null face and position; the game's miss keeps the ray's end point.
        return new BlockHitResult(null, null);
    }
}
