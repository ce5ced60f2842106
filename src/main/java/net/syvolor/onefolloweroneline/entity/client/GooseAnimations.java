package net.syvolor.onefolloweroneline.entity.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Looping animations that GooseModel plays. The part names must match those in
 * GooseModel.createBodyLayer; the keyframes are placeholders.
 */
public class GooseAnimations {
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
            .m_232279_("left_leg", swing(30.0F))
            .m_232279_("right_leg", swing(-30.0F))
            .m_232282_();

    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
            .m_232279_("neck", swing(15.0F))
            .m_232282_();

    /**
     * Rotates a part about X from 0 to pDegrees at half the length and back.
     */
    private static AnimationChannel swing(float pDegrees) {
        return new AnimationChannel(AnimationChannel.Targets.f_232251_,
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(pDegrees, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_));
    }
}
