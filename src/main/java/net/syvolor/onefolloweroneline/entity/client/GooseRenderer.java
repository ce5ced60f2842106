/*
 * Renders GooseEntity with a GooseModel built from the GOOSE_LAYER geometry and a 0.5F shadow
 * radius. It also applies a half scale on each axis to entities whose m_6162_() is true before
 * MobRenderer draws them.
 */
package net.syvolor.onefolloweroneline.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvolor.onefolloweroneline.entity.custom.GooseEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GooseRenderer extends MobRenderer<GooseEntity, GooseModel<GooseEntity>> {
    public GooseRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new GooseModel<>(pContext.m_174023_(ModModeLayers.GOOSE_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(GooseEntity pEntity) {
        // pEntity plays no part, so every goose shares textures/entity/goose.png in the
        // onefolloweroneline namespace.
        return new ResourceLocation("onefolloweroneline", "textures/entity/goose.png");
    }

    @Override
    public void m_7392_(GooseEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack,
                       MultiBufferSource pBuffer, int pPackedLight) {
        // The scale is pushed onto the same pPoseStack passed to super, so everything super draws
        // from it is halved.
        if (pEntity.m_6162_()) {
            pPoseStack.m_85841_(0.5F, 0.5F, 0.5F);
        }
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
