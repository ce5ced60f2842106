// Stand-in for Minecraft's projectile helpers: walks this tick's path for a block or an entity.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /**
     * Tests points at hundredths of the motion against any non-air block and entity boxes, where
     * Minecraft clips the ray exactly.
     */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
        Level level = projectile.m_9236_();
        Vec3 start = new Vec3(projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_());
        for (double d = 0; d <= 1; d += 0.01) {
            Vec3 point = start.add(projectile.m_20184_(), d);
            BlockPos pos = BlockPos.containing(point);
            if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                return new BlockHitResult(null, pos);
            }
            for (Entity entity : level.entities) {
                if (entity != projectile && canHit.test(entity) && Math.abs(point.f_82479_ - entity.m_20185_()) <= entity.width / 2
                        && Math.abs(point.f_82481_ - entity.m_20189_()) <= entity.width / 2
                        && point.f_82480_ >= entity.m_20186_() && point.f_82480_ <= entity.m_20186_() + entity.height) {
                    return new EntityHitResult(entity);
                }
            }
        }
        // A miss here has a null position; Minecraft's miss carries the path's end.
        return new BlockHitResult(null, null);
    }
}
