// Minecraft stand-in.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils {
    public static CompoundTag m_129224_(BlockPos pos) {
        var tag = new CompoundTag();
        tag.putAll(java.util.Map.of("X", pos.x(), "Y", pos.y(), "Z", pos.z()));
        return tag;
    }

    /**
     * A missing key throws here, whereas Minecraft reads it as 0.
     */
    public static BlockPos m_129239_(CompoundTag tag) { return new BlockPos((int) tag.get("X"), (int) tag.get("Y"), (int) tag.get("Z")); }
}
