// Minecraft stand-in.
package net.minecraft.world.level.levelgen.structure.placement;

public record RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType type, int salt)
        implements StructurePlacement {}
