// Minecraft stand-in.
package net.minecraft.core.registries;

/**
 * A plain path string here, where Minecraft holds a registry ResourceKey.
 */
public class Registries { public static final String f_256998_ = "worldgen/structure_set"; }
