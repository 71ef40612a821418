/*
 * Cancels portal ignition unless the spot qualifies. In Level.f_46428_ the position must sit in a
 * structure start for StructureTags.f_215892_ that passes m_73603_. In Level.f_46429_ it must pass
 * GeneratedPortalsData.isPortalValid against positions the portal mixin recorded. Other dimensions
 * and non-server levels are left alone, and each refusal goes through cancelAndNotify.
 */
package com.pribelio;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.StructureTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PortalEventHandler {

    @SubscribeEvent
    public static void onPortalSpawn(BlockEvent.PortalSpawnEvent event) {
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            BlockPos activePos = event.getPos();

            if (serverLevel.m_46472_() == Level.f_46428_) {
                StructureStart structureStart = serverLevel.m_215010_().m_220491_(activePos, StructureTags.f_215892_);
                if (!structureStart.m_73603_()) {
                    cancelAndNotify(event, serverLevel, activePos);
                }
            } else if (serverLevel.m_46472_() == Level.f_46429_) {
                GeneratedPortalsData data = GeneratedPortalsData.get(serverLevel);
                if (!data.isPortalValid(activePos)) {
                    cancelAndNotify(event, serverLevel, activePos);
                }
            }
        }
    }

    /**
     * Cancels the event first, then sends the refusal as an action-bar message to every
     * ServerPlayer inside the box around activePos widened by m_82400_ with 16.0; with no players
     * nearby the cancel still stands.
     */
    private static void cancelAndNotify(BlockEvent.PortalSpawnEvent event, ServerLevel serverLevel, BlockPos activePos) {
        event.setCanceled(true);

        AABB searchArea = new AABB(activePos).m_82400_(16.0);
        List<ServerPlayer> players = serverLevel.m_45976_(ServerPlayer.class, searchArea);

        MutableComponent message = Component.m_237113_("This portal cannot be ignited! You must find and repair a Ruined Portal.")
                .m_130940_(ChatFormatting.WHITE);

        for (ServerPlayer player : players) {
            player.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(message));
        }
    }
}
