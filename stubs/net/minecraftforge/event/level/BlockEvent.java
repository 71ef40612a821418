// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BlockEvent {
    /**
     * Not a BlockEvent subclass here and has no portal shape, unlike Forge's.
     */
    public static class PortalSpawnEvent {
        private final LevelAccessor level;
        private final BlockPos pos;
        private boolean canceled;

        public PortalSpawnEvent(LevelAccessor level, BlockPos pos) { this.level = level; this.pos = pos; }
        public LevelAccessor getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
        public boolean isCanceled() { return canceled; }
    }
}
