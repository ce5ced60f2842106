// Stand-in for Mojang's pose stack: one joml matrix.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    public final Matrix4f pose = new Matrix4f();

    public void m_85841_(float x, float y, float z) {
        pose.scale(x, y, z);
    }
}
