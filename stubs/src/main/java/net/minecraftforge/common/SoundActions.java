// Stand-in for Forge's fluid sound actions that the mod names.
package net.minecraftforge.common;

public class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill");
    public static final SoundAction BUCKET_EMPTY = new SoundAction("bucket_empty");
}
