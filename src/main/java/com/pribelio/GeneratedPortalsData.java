/*
 * Keeps a per-level set of block positions, saved with the level under DATA_NAME, which
 * PortalForcerMixin fills when portals are created and which PortalEventHandler and the mixin then
 * query. Positions sit in a HashSet, so duplicates collapse. They are written to and read from NBT
 * as a list under the key "Positions".
 */
package com.pribelio;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class GeneratedPortalsData extends SavedData {
    private static final String DATA_NAME = "ruinedportalsonly_generated";
    private final Set<BlockPos> validPortalPositions = new HashSet<>();

    /**
     * Returns the level's stored instance: if saved data named DATA_NAME exists it is read through
     * load, otherwise the constructor makes an empty one.
     */
    public static GeneratedPortalsData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
                GeneratedPortalsData::load,
                GeneratedPortalsData::new,
                DATA_NAME
        );
    }

    public static GeneratedPortalsData load(CompoundTag tag) {
        GeneratedPortalsData data = new GeneratedPortalsData();
        ListTag list = tag.m_128437_("Positions", 10); // 10 is the NBT type ID for CompoundTag
        for (int i = 0; i < list.size(); i++) {
            data.validPortalPositions.add(NbtUtils.m_129239_(list.m_128728_(i)));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (BlockPos pos : validPortalPositions) {
            list.add(NbtUtils.m_129224_(pos));
        }
        tag.m_128365_("Positions", list);
        return tag;
    }

    public void addPortalPosition(BlockPos pos) {
        // Null is ignored; the position is stored after m_7949_, and m_77762_ runs after each add,
        // even when the position was already present.
        if (pos != null) {
            validPortalPositions.add(pos.m_7949_());
            m_77762_();
        }
    }

    /**
     * Linear scan that returns true as soon as any stored position passes m_123314_ against pos
     * with 8.0; it returns false for null or an empty set.
     */
    public boolean isPortalValid(BlockPos pos) {
        if (pos == null) return false;
        for (BlockPos validPos : validPortalPositions) {
            if (validPos.m_123314_(pos, 8.0)) {
                return true;
            }
        }
        return false;
    }

    public BlockPos getNearestSavedPortal(BlockPos target, double maxDistance) {
        BlockPos closest = null;
        // The bound starts at maxDistance squared (128 gives 16384) and drops to each smaller
        // m_123331_ value, so the position kept last is the lowest; ties keep the first seen, and
        // null means none came under the bound.
        double minDistSq = maxDistance * maxDistance;
        for (BlockPos pos : validPortalPositions) {
            double distSq = pos.m_123331_(target);
            if (distSq < minDistSq) {
                minDistSq = distSq;
                closest = pos;
            }
        }
        return closest;
    }
}
