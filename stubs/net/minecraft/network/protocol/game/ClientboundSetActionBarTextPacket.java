// Minecraft stand-in.
package net.minecraft.network.protocol.game;

public record ClientboundSetActionBarTextPacket(net.minecraft.network.chat.Component text) {}
