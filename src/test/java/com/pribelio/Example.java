/*
 * Plays one scripted session against the stubbed server and Forge bus. It posts a server-start
 * event, then asks whether portals may light in the overworld and in the nether, saves and reloads
 * the nether's portal data, and finally unlights a frame and searches for it again. session
 * returns each step's result under a name in insertion order, the test reads those results by
 * index, and main prints them.
 */
package com.pribelio;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.PortalForcer;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;

public class Example {
    static BlockPos at(int x) { return new BlockPos(x, 64, 0); }

    static boolean lights(ServerLevel level, int x) throws Exception {
        var event = new BlockEvent.PortalSpawnEvent(level, at(x));
        MinecraftForge.EVENT_BUS.post(event);
        return !event.isCanceled();
    }

    static Map<String, Object> session() throws Exception {
        // This comes before the first post, because post reaches only the handlers registered by
        // then.
        new RuinedPortalsOnly();
        var results = new LinkedHashMap<String, Object>();
        var server = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        results.put("Respaced", server.ruinedPortals.placement());

        var overworld = new ServerLevel(Level.f_46428_);
        overworld.ruinedPortals.add(new AABB(at(0)).m_82400_(4));
        // The players stand 16 and 17 blocks from the refused light at x=100, and the test expects
        // only the nearer one, at x=116, to get the action-bar message.
        overworld.players.addAll(List.of(new ServerPlayer(at(116)), new ServerPlayer(at(117))));
        results.put("Overworld",
                List.of(lights(overworld, 4), lights(overworld, 100), overworld.players.stream().map(p -> p.f_8906_).toList()));

        var nether = new ServerLevel(Level.f_46429_);
        var forcer = new PortalForcer(nether);
        // No frame exists during the first search. After createPortal at x=0, the test expects
        // lighting to be allowed at x=7 and refused at x=8.
        results.put("Nether", List.of(forcer.findPortalAround(at(0), true, null),
                forcer.createPortal(at(0), Direction.Axis.Z).isPresent(), lights(nether, 7), lights(nether, 8)));

        var saved = GeneratedPortalsData.load(GeneratedPortalsData.get(nether).m_7176_(new CompoundTag()));
        // Arrays.asList is used because List.of rejects the null expected at x=128, which is one
        // block past the 128 radius.
        results.put("Loaded",
                Arrays.asList(saved.getNearestSavedPortal(at(127), 128), saved.getNearestSavedPortal(at(128), 128)));

        nether.frames.get(0).lit = false;
        var rebuilt = forcer.findPortalAround(at(127), false, null).map(r -> List.of(r.f_124348_, r.f_124349_, r.f_124350_));
        nether.frames.clear();
        results.put("Rebuilt", List.of(rebuilt, forcer.findPortalAround(at(0), false, null)));
        return results;
    }

    public static void main(String[] args) throws Exception {
        session().forEach((step, result) -> System.out.println(step + ": " + result));
    }
}
