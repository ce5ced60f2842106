// Stand-in for Minecraft's server world.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false);
        this.server = server;
        // Registers itself in the server's level map here, whereas Minecraft's server adds the
        // levels it creates.
        server.levels.put(dimension, this);
    }
}
