// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure.placement;

public interface StructurePlacement {}
