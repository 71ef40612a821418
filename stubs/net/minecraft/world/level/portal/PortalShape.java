// Minecraft stand-in: a frame, by the bottom-left block inside it.
package net.minecraft.world.level.portal;

import java.util.Optional;
import net.minecraft.BlockUtil;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;

public class PortalShape {
    final BlockPos corner;
    private final Direction.Axis axis;
    private final int width, height;
    public boolean lit;

    public PortalShape(BlockPos corner, Direction.Axis axis, int width, int height) {
        this.corner = corner;
        this.axis = axis;
        this.width = width;
        this.height = height;
    }

    /**
     * Finds only a recorded unlit frame at exactly this corner and axis, whereas Minecraft reads
     * the blocks at pos.
     */
    public static Optional<PortalShape> m_77708_(ServerLevel level, BlockPos pos, Direction.Axis axis) {
        return level.frames.stream().filter(f -> !f.lit && f.corner.equals(pos) && f.axis == axis).findFirst();
    }

    public void m_77743_() { lit = true; }
    BlockUtil.FoundRectangle rectangle() { return new BlockUtil.FoundRectangle(corner, width, height); }
}
