// Minecraft stand-in.
package net.minecraft.world.level.portal;

import java.util.Optional;
import net.minecraft.BlockUtil;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.border.WorldBorder;

public class PortalForcer {
    protected final ServerLevel f_77648_;

    public PortalForcer(ServerLevel level) { f_77648_ = level; }

    public Optional<BlockUtil.FoundRectangle> findPortalAround(BlockPos pos, boolean isNether, WorldBorder border) {
        // Ignores the border and matches the corners of lit frames, whereas Minecraft searches for
        // portal blocks.
        return f_77648_.frames.stream().filter(f -> f.lit && f.corner.m_123314_(pos, isNether ? 16 : 128)).findFirst().map(PortalShape::rectangle);
    }

    public Optional<BlockUtil.FoundRectangle> createPortal(BlockPos pos, Direction.Axis axis) {
        var frame = new PortalShape(pos, axis, 2, 3);
        f_77648_.frames.add(frame);
        frame.m_77743_();
        return Optional.of(frame.rectangle());
    }
}
