/*
 * Checks the client renderers for the mod's entities, using a goose created in a fresh client
 * level for each test. Each render leaves its scale in a pose matrix. The tests read that matrix,
 * the texture id and the pose the model was left in, covering adult and baby geese.
 */
package net.syvolor.onefolloweroneline.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.syvolor.onefolloweroneline.entity.ModEntities;
import net.syvolor.onefolloweroneline.entity.custom.GooseEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GooseRendererTest {
    private final GooseEntity goose = ModEntities.GOOSE.get().m_20615_(new ClientLevel());

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    private static float scaleAfterRendering(MobRenderer<GooseEntity, GooseModel<GooseEntity>> renderer, GooseEntity goose) {
        PoseStack pose = new PoseStack();
        // Renders once with zero angles and a null buffer source. Only scaling touches the matrix
        // here, so its m00 equals the scale applied: 1 for an adult, 0.5 for a baby.
        renderer.m_7392_(goose, 0, 0, pose, null, 0);
        return pose.pose.m00();
    }

    @Test
    void clientSetupRegistersRenderersThatDrawTheGooseModel() {
        assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.RENDERERS.get(ModEntities.ROCKET.get()));
        GooseRenderer renderer = (GooseRenderer) EntityRenderers.RENDERERS.get(ModEntities.GOOSE.get());
        assertEquals("onefolloweroneline:textures/entity/goose.png", renderer.m_5478_(goose).toString());
        assertNotNull(getClass().getResource("/assets/onefolloweroneline/textures/entity/goose.png"));

        // Puts the goose in motion before rendering: a 30 degree head turn, limb-swing state set
        // with (1, 1), the idle state started at tick 0, and an age of 10 ticks. With these, each
        // assertion below sees a pose that differs from rest.
        goose.yHeadRot = 30;
        goose.f_267362_.m_267566_(1, 1);
        goose.idleAnimState.m_216977_(0);
        goose.f_19797_ = 10;
        assertEquals(1, scaleAfterRendering(renderer, goose));
        ModelPart root = renderer.model.m_142109_();
        // The head yaw must equal Math.toRadians(30) within 1e-6. This checks both the degree
        // conversion and the body, neck, head lookup.
        assertEquals(Math.toRadians(30), root.m_171324_("body").m_171324_("neck").m_171324_("head").f_104204_, 1e-6);
        assertNotEquals(0, root.m_171324_("left_leg").f_104203_);
        assertNotEquals(0, root.m_171324_("body").m_171324_("neck").f_104203_);
    }

    @Test
    void babiesAreDrawnAtHalfScaleByBothRenderers() {
        // A negative age makes this goose a baby. The DeerRenderer is built directly with only the
        // goose layer supplied, and it too must draw at half scale.
        goose.age = -1;
        assertEquals(0.5F, scaleAfterRendering((GooseRenderer) EntityRenderers.RENDERERS.get(ModEntities.GOOSE.get()), goose));
        assertEquals(0.5F, scaleAfterRendering(new DeerRenderer(new EntityRendererProvider.Context(
                Map.of(ModModeLayers.GOOSE_LAYER, GooseModel::createBodyLayer))), goose));
    }
}
