// Minecraft stand-in.
package net.minecraft;

import net.minecraft.core.BlockPos;

public class BlockUtil {
    public static class FoundRectangle {
        public final BlockPos f_124348_;
        public final int f_124349_, f_124350_;

        public FoundRectangle(BlockPos corner, int width, int height) { f_124348_ = corner; f_124349_ = width; f_124350_ = height; }
    }
}
