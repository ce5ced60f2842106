// Stand-in for Minecraft's block hit; a miss has no block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos pos;

    public BlockHitResult(Direction direction, BlockPos pos) {
        this.direction = direction;
        this.pos = pos;
    }

    @Override
    public Type m_6662_() {
        // Null pos means miss here, unlike Minecraft's miss flag.
        return pos == null ? Type.MISS : Type.BLOCK;
    }

    public BlockPos m_82425_() {
        return pos;
    }

    public Direction m_82434_() {
        return direction;
    }
}
