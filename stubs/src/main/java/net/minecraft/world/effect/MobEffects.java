// Stand-in for Minecraft's effects that the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19621_ = effect();
    public static final MobEffect f_19598_ = effect();
    public static final MobEffect f_19600_ = effect();
    public static final MobEffect f_19594_ = effect();
    public static final MobEffect f_19605_ = effect();
    public static final MobEffect f_19607_ = effect();
    public static final MobEffect f_19608_ = effect();
    public static final MobEffect f_19609_ = effect();
    public static final MobEffect f_19611_ = effect();
    public static final MobEffect f_19618_ = effect();
    public static final MobEffect f_19591_ = effect();
    public static final MobEffect f_19613_ = effect();
    public static final MobEffect f_19619_ = effect();
    public static final MobEffect f_19612_ = effect();
    public static final MobEffect f_19602_ = effect();
    public static final MobEffect f_19620_ = effect();
    public static final MobEffect f_19593_ = effect();

    /**
     * Every effect here is harmful with color 0; in the game, category and color differ per
     * effect.
     */
    private static MobEffect effect() {
        return new MobEffect(MobEffectCategory.HARMFUL, 0);
    }
}
