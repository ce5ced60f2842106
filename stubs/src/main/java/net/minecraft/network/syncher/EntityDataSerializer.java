// Stand-in for Minecraft's synced data serializer.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
