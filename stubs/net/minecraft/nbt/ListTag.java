// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * An out-of-range index or a non-compound element throws here, whereas Minecraft returns an empty
 * CompoundTag.
 */
public class ListTag extends java.util.ArrayList<Object> { public CompoundTag m_128728_(int i) { return (CompoundTag) get(i); } }
