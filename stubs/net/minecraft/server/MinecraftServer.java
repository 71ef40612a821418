// Minecraft stand-in.
package net.minecraft.server;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.*;

public class MinecraftServer {
    private final Registry<StructureSet> structureSets = new Registry<>();
    public final StructureSet ruinedPortals = new StructureSet(new RandomSpreadStructurePlacement(40, 15, RandomSpreadType.LINEAR, 34222645));

    public MinecraftServer() { structureSets.put(new ResourceLocation("minecraft", "ruined_portals"), ruinedPortals); }
    public MinecraftServer m_206579_() { return this; }
    /**
     * Ignores the key, whereas Minecraft returns the registry that key names.
     */
    public Registry<StructureSet> m_175515_(Object key) { return structureSets; }
}
