/*
 * Mixin on StructureSet that shadows its placement field and, through @Mutable, drops the field's
 * final modifier so the placement can be reassigned after construction.
 */
package com.pribelio.mixin;

import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(StructureSet.class)
public class StructureSetMixin {

    @Shadow @Final @Mutable private StructurePlacement placement;
}
