// Stand-in for Minecraft's model of one part tree, with keyframe animations added onto its parts.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        if (state.startTick >= 0) {
            apply(animation, (ageInTicks - state.startTick) / 20.0F, 1.0F);
        }
    }

    protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {
        apply(animation, limbSwing * scale / 20.0F, Math.min(limbSwingAmount * maxSpeed, 1.0F));
    }

    private void apply(AnimationDefinition animation, float seconds, float weight) {
        float time = animation.looping() ? seconds % animation.length() : Math.min(seconds, animation.length());
        // Every part with a matching name takes these channels, where the game applies them only
        // to the first descendant found with that name.
        animation.animations().forEach((name, channels) -> m_142109_().m_171331_().filter(part -> part.name.equals(name))
                .forEach(part -> channels.forEach(channel -> channel.target().apply(part, channel.valueAt(time).mul(weight)))));
    }
}
