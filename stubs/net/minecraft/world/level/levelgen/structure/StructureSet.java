// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure;

/**
 * Holds only the placement, whereas Minecraft's StructureSet also lists its structures.
 */
public record StructureSet(net.minecraft.world.level.levelgen.structure.placement.StructurePlacement placement) {}
