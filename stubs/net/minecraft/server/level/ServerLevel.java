// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.portal.PortalShape;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    private final String dimension;
    private final Map<String, Object> data = new HashMap<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public final List<AABB> ruinedPortals = new ArrayList<>();
    public final List<PortalShape> frames = new ArrayList<>();

    public ServerLevel(String dimension) { this.dimension = dimension; }
    public String m_46472_() { return dimension; }
    public ServerLevel m_215010_() { return this; }

    /**
     * Ignores the tag, so a start exists only inside a ruinedPortals box.
     */
    public StructureStart m_220491_(BlockPos pos, Object tag) {
        return new StructureStart(ruinedPortals.stream().anyMatch(b -> b.contains(pos)));
    }

    public ServerLevel m_8895_() { return this; }

    /**
     * Ignores the loader, so nothing is read back from disk.
     */
    public <T> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) data.computeIfAbsent(name, n -> create.get());
    }

    public List<ServerPlayer> m_45976_(Class<ServerPlayer> type, AABB box) {
        return players.stream().filter(p -> box.contains(p.pos)).toList();
    }
}
