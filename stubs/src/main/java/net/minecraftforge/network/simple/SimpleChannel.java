// Stand-in for Forge's simple channel: a message to the client is encoded, decoded and handled locally (loopback).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Integer, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(index, new Message<>(type, encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        // Connection and direction go unused here; Forge sends the packet through that connection.
        Message<M> registered = (Message<M>) messages.values().stream().filter(m -> m.type() == message.getClass()).findFirst().orElseThrow();
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        registered.handler().accept(registered.decoder().apply(buf), () -> context);
    }

    public record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }
}
