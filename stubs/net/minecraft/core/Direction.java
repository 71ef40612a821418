// Minecraft stand-in.
package net.minecraft.core;

public class Direction { public enum Axis { X, Z } }
