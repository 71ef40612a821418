/*
 * Runs Example.session once before all the tests and checks each step's result by its toString.
 * The steps are, in the order session inserted them: the respaced ruined portals, overworld
 * lighting with the player message, nether lighting, saved data, and rebuilding the frame.
 */
package com.pribelio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.*;

class RuinedPortalsOnlyTest {
    static List<?> results;

    @BeforeAll
    static void playSession() throws Exception {
        // List.copyOf keeps the LinkedHashMap's insertion order, so index 0 is Respaced and index
        // 4 is Rebuilt. It would throw on a null value.
        results = List.copyOf(Example.session().values());
    }

    static void assertStep(int step, String expected) { assertEquals(expected, results.get(step).toString()); }

    @Test
    void serverStartRespacesRuinedPortals() {
        assertStep(0, "RandomSpreadStructurePlacement[spacing=90, separation=30, type=LINEAR, salt=34222645]");
    }

    @Test
    void overworldLightsOnlyInRuinedPortalAndTellsNearPlayers() {
        assertStep(1, "[true, false, [[ClientboundSetActionBarTextPacket[text=MutableComponent[text=This portal cannot be ignited!"
                + " You must find and repair a Ruined Portal., style=WHITE]]], []]]");
    }

    @Test
    void netherLightsOnlyNearCreatedPortal() {
        assertStep(2, "[Optional.empty, true, true, false]");
    }

    @Test
    void recordedPortalIsSavedAndLoadedBack() {
        assertStep(3, "[BlockPos[x=0, y=64, z=0], null]");
    }

    @Test
    void lostPortalIsRebuiltInItsSavedFrame() {
        assertStep(4, "[Optional[[BlockPos[x=0, y=64, z=0], 2, 3]], Optional.empty]");
    }
}
