/*
 * Creates the mod's network channel onefolloweroneline:main and registers SyncTallPacket on it.
 * Both sides accept only a peer that reports exactly "1", so changing PROTOCOL_VERSION makes peers
 * on the old value refuse the connection.
 */
package net.syvolor.onefolloweroneline.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("onefolloweroneline", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Index 0 identifies this message on the wire, so any further message needs another index.
        // encode and the buffer constructor must handle the same fields in the same order.
        CHANNEL.registerMessage(0, SyncTallPacket.class, SyncTallPacket::encode, SyncTallPacket::new, SyncTallPacket::handle);
    }
}
