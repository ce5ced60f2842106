/*
 * Draws GooseEntity instances with a GooseModel baked from ModModeLayers.GOOSE_LAYER, one fixed
 * goose texture and a 0.5F shadow radius, halving the pose stack first whenever the entity's
 * m_6162_() is true. Its code matches GooseRenderer's line for line.
 */
package net.syvolor.onefolloweroneline.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvolor.onefolloweroneline.entity.custom.GooseEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DeerRenderer extends MobRenderer<GooseEntity, GooseModel<GooseEntity>> {
    public DeerRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new GooseModel<>(pContext.m_174023_(ModModeLayers.GOOSE_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(GooseEntity pEntity) {
        // Builds a new location on each call and ignores pEntity, so every instance gets the same
        // texture.
        return new ResourceLocation("onefolloweroneline", "textures/entity/goose.png");
    }

    @Override
    public void m_7392_(GooseEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack,
                       MultiBufferSource pBuffer, int pPackedLight) {
        // The m_85841_ call changes the stack that super.m_7392_ then receives, so it has to come
        // before that call to reach the drawn model.
        if (pEntity.m_6162_()) {
            pPoseStack.m_85841_(0.5F, 0.5F, 0.5F);
        }
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
