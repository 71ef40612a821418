// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    /**
     * The type argument is ignored here, whereas Minecraft returns an empty list when the element
     * type does not match.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag l ? l : new ListTag(); }
    public Object m_128365_(String key, Object value) { return put(key, value); }
}
