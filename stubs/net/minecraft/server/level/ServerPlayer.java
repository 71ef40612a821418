// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerPlayer {
    public final BlockPos pos;
    public final Connection f_8906_ = new Connection();

    public ServerPlayer(BlockPos pos) { this.pos = pos; }

    public static class Connection extends java.util.ArrayList<Object> {
        /**
         * Stores the packet in the list instead of sending it.
         */
        public void m_9829_(Object packet) { add(packet); }
    }
}
