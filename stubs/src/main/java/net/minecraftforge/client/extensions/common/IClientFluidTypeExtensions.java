// Stand-in for Forge's client fluid rendering hooks.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Abstract here, unlike Forge's defaulted methods.
 */
public interface IClientFluidTypeExtensions {
    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();

    Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor);

    int getTintColor();
}
