// Minecraft stand-in.
package net.minecraft.tags;

/**
 * A plain string here, where Minecraft has a TagKey.
 */
public class StructureTags { public static final String f_215892_ = "ruined_portal"; }
