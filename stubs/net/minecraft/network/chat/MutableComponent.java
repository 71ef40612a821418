// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String text, ChatFormatting style) implements Component {
    /**
     * Returns a new component with the style replaced, whereas Minecraft changes and returns the
     * same one.
     */
    public MutableComponent m_130940_(ChatFormatting style) { return new MutableComponent(text, style); }
}
