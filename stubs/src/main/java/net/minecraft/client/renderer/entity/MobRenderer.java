// Stand-in for Minecraft's mob renderer: it poses its model from the entity before drawing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    public final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Poses only, without interpolation and with yRot as the body yaw; the game interpolates
        // by partialTicks, then draws.
        model.m_6973_(entity, entity.f_267362_.position(), entity.f_267362_.speed(), entity.f_19797_ + partialTicks,
                entity.yHeadRot - entity.m_146908_(), entity.m_146909_());
    }
}
