// Stand-in for Forge's network directions.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
