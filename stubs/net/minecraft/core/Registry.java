// Minecraft stand-in.
package net.minecraft.core;

public class Registry<T> extends java.util.HashMap<Object, T> { public T m_7745_(Object name) { return get(name); } }
