// Minecraft stand-in.
package net.minecraft.world.level.border;

public class WorldBorder {}
