/*
 * Carries one boolean and applies it to the client's local player. The wire format is a single
 * boolean, written by encode and read back by the buffer constructor. handle queues the player
 * update onto the game thread and marks the packet as handled.
 */
package net.syvolor.onefolloweroneline.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncTallPacket {
    private final boolean isTall;

    public SyncTallPacket(boolean isTall) {
        this.isTall = isTall;
    }

    public SyncTallPacket(FriendlyByteBuf buf) {
        this.isTall = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(isTall);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the update onto the main game thread, because network handlers run off
        // that thread.
        ctx.get().enqueueWork(() -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // When there is no local player, the flag is dropped and nothing is stored.
            if (player != null) {
                player.getPersistentData().m_128379_("isTall", isTall);
                player.m_6210_();
                // For example, true sets 2.55f and false sets 1.62f. The same flag is stored in
                // persistent data under the key isTall.
                player.f_19816_ = isTall ? 2.55f : 1.62f; // Update eye height
            }
        });
        // This is set outside the queued task, so the packet counts as handled right away, before
        // the player update has run.
        ctx.get().setPacketHandled(true);
    }
}
