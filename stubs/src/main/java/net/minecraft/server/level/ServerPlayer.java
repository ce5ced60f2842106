// Stand-in for Minecraft's server player: respawn point, connection, teleport between levels.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public BlockPos respawnPosition;
    public ResourceKey<Level> respawnDimension = Level.OVERWORLD;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    public ResourceKey<Level> m_8963_() {
        return respawnDimension;
    }

    /**
     * Always removes and re-adds the player, even within one level, where the game teleports it in
     * place.
     */
    public void m_8999_(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
        level.entities.remove(this);
        level = target;
        target.m_7967_(this);
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
