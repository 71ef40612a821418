// Minecraft stand-in.
package net.minecraft.world.level;

/**
 * Dimensions are plain strings here, where Minecraft uses ResourceKey values.
 */
public class Level implements LevelAccessor { public static final String f_46428_ = "overworld", f_46429_ = "the_nether"; }
