// Stand-in for Minecraft's world: blocks (air elsewhere), entities, game time; explosions, sounds and drops in lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("minecraft", "dimension"),
            new ResourceLocation("minecraft", "overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public long gameTime;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    protected Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return gameTime;
    }

    /**
     * Unset positions read as air, with no build height bounds as in Minecraft.
     */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always stores and returns true, ignoring flags; Minecraft can refuse and updates neighbours.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Only recorded; nothing is played.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, source, volume, pitch));
    }

    /**
     * Only records the explosion; Minecraft also breaks blocks and damages entities.
     */
    public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, power, interaction));
    }

    public enum ExplosionInteraction {
        MOB, TNT
    }

    public record Explosion(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
    }

    public record Sound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
