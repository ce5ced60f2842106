/*
 * Builds the goose's part tree and poses it on every frame. createBodyLayer describes a body that
 * carries a neck and head, plus two legs hung from the root, on a 32 by 32 texture. The
 * constructor keeps the baked root and finds the head through body, neck and head. Each pose call
 * resets every part, aims the head from the look angles, then adds the walk and idle animations.
 * The part names here must match the names GooseAnimations targets, or those channels have no part
 * to move.
 */
package net.syvolor.onefolloweroneline.entity.client;

import net.syvolor.onefolloweroneline.entity.custom.GooseEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Baked from GOOSE_LAYER: a body carrying the neck and head, and two legs. The geometry is a
 * placeholder.
 */
public class GooseModel<T extends GooseEntity> extends HierarchicalModel<T> {
    private final ModelPart root;
    /**
     * Held so that the pose step can aim the head directly on every frame.
     */
    private final ModelPart head;

    public GooseModel(ModelPart pRoot) {
        this.root = pRoot;
        // This chain must follow the nesting built in createBodyLayer: head inside neck, and neck
        // inside body.
        this.head = pRoot.m_171324_("body").m_171324_("neck").m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // Pivots are relative to the parent part. The neck sits at (0, -2, -3) from the body
        // pivot, and the head at (0, -6, 0) from the neck's. Rotating the body or neck therefore
        // carries everything nested below it.
        PartDefinition body = root.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -4.0F, 6.0F, 6.0F, 8.0F),
                PartPose.m_171419_(0.0F, 17.0F, 0.0F));
        PartDefinition neck = body.m_171599_("neck",
                CubeListBuilder.m_171558_().m_171514_(0, 14).m_171481_(-1.0F, -6.0F, -1.0F, 2.0F, 6.0F, 2.0F),
                PartPose.m_171419_(0.0F, -2.0F, -3.0F));
        neck.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(8, 14).m_171481_(-1.5F, -3.0F, -2.0F, 3.0F, 3.0F, 4.0F),
                PartPose.m_171419_(0.0F, -6.0F, 0.0F));
        // The legs are children of the root, not of the body. They sit at y 20 in root space, 1.5
        // either side of centre, and body rotations do not move them.
        root.m_171599_("left_leg",
                CubeListBuilder.m_171558_().m_171514_(22, 14).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F),
                PartPose.m_171419_(1.5F, 20.0F, 0.0F));
        root.m_171599_("right_leg",
                CubeListBuilder.m_171558_().m_171514_(26, 14).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F),
                PartPose.m_171419_(-1.5F, 20.0F, 0.0F));

        // The texture offsets given above, from (0, 0) to (26, 14), are read against this 32 by 32
        // texture size.
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Animations add onto the pose, so every part starts again from its baked pose.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // The look angles arrive in degrees and become radians. For example, a net head yaw of 30
        // gives 30 × π/180 ≈ 0.5236, which the renderer test checks on the head part.
        this.head.f_104204_ = pNetHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = pHeadPitch * ((float) Math.PI / 180F);

        // Both animations add onto the freshly reset pose. The walk clip only touches the legs and
        // the idle clip only the neck, so neither overwrites the head angles set just above. The
        // head still follows the neck, because it is the neck's child.
        this.m_267799_(GooseAnimations.WALK, pLimbSwing, pLimbSwingAmount, 2.0F, 2.5F);
        this.m_233381_(pEntity.idleAnimState, GooseAnimations.IDLE, pAgeInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        // The reset loop at the start of each pose call walks every part reachable from this root.
        return this.root;
    }
}
