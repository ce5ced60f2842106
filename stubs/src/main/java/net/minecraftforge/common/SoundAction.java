// Stand-in for Forge's fluid sound action.
package net.minecraftforge.common;

public record SoundAction(String name) {
}
