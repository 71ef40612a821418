// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public class StructureSet {
    private final StructurePlacement placement;

    public StructureSet(StructurePlacement placement) { this.placement = placement; }
    public StructurePlacement placement() { return placement; }
}
