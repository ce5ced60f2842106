// Stand-in for Forge's player render events.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class RenderPlayerEvent extends Event {
    private final Player player;
    private final PoseStack poseStack;

    /**
     * Forge's event also carries renderer, partial tick, buffers and light.
     */
    public RenderPlayerEvent(Player player, PoseStack poseStack) {
        this.player = player;
        this.poseStack = poseStack;
    }

    public Player getEntity() {
        return player;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PoseStack poseStack) {
            super(player, poseStack);
        }
    }
}
