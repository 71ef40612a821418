// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(BlockPos c, double r) {
    public AABB(BlockPos c) { this(c, 0); }
    public AABB m_82400_(double d) { return new AABB(c, r + d); }
    /**
     * Inclusive on every side, whereas Minecraft's contains excludes the max edge.
     */
    public boolean contains(BlockPos p) { return Math.abs(p.x() - c.x()) <= r && Math.abs(p.y() - c.y()) <= r && Math.abs(p.z() - c.z()) <= r; }
}
