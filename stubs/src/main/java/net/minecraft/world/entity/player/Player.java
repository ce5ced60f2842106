// Stand-in for Minecraft's player: it keeps the messages it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Message> messages = new ArrayList<>();

    protected Player(Level level) {
        // The entity type is null here, unlike Minecraft's EntityType.PLAYER.
        super(null, level);
    }

    @Override
    protected float standingEyeHeight() {
        return 1.62F;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(new Message(message, actionBar));
    }

    public record Message(Component text, boolean actionBar) {
    }
}
