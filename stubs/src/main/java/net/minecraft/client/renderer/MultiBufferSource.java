// Stand-in for Minecraft's render buffers.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
