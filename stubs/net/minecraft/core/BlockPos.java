// Minecraft stand-in.
package net.minecraft.core;

/**
 * This is a record here, so it prints as BlockPos[x=0, y=64, z=0] rather than Minecraft's
 * BlockPos{x=0, y=64, z=0}.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos m_7949_() { return this; }
    public double m_123331_(BlockPos o) { return Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2); }
    public boolean m_123314_(BlockPos o, double distance) { return m_123331_(o) < distance * distance; }
}
