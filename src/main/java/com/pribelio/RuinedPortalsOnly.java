/*
 * Mod entry point: registers the portal event handler and, just before the server starts, swaps
 * the placement of the minecraft:ruined_portals structure set for a RandomSpreadStructurePlacement
 * with spacing 90 and separation 30. The swap is done by reflection on the first StructureSet
 * field whose type is a StructurePlacement, changing the registry's instance in place.
 */
package com.pribelio;

import java.lang.reflect.Field;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RuinedPortalsOnly.MODID)
public class RuinedPortalsOnly {

    public static final String MODID = "ruinedportalsonly";
    public static final Logger LOGGER = LogManager.getLogger();

    public RuinedPortalsOnly() {
        // Register your event handlers
        MinecraftForge.EVENT_BUS.register(PortalEventHandler.class);
        // Registering the class covers the handler's static subscriber; registering this instance
        // is what lets onServerAboutToStart, which is not static, receive its event.
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("Ruined Portals Only Mod Initialized!");
    }

    @SubscribeEvent
    public void onServerAboutToStart(ServerAboutToStartEvent event) {
        // Every failure is caught and logged so server start goes on; a missing set or missing
        // field skips the change without any log line.
        try {
            // Access the loaded structure registry
            Registry<StructureSet> registry = event.getServer().m_206579_().m_175515_(Registries.f_256998_);

            // Get the Ruined Portals structure set by its registry ID
            StructureSet ruinedPortals = registry.m_7745_(new ResourceLocation("minecraft", "ruined_portals"));

            if (ruinedPortals != null) {
                // Create a brand new placement (90 chunks apart, 30 minimum distance)
                RandomSpreadStructurePlacement newPlacement = new RandomSpreadStructurePlacement(
                        90, // spacing
                        30, // separation
                        RandomSpreadType.LINEAR,
                        34222645 // salt
                );

                // Find the placement field inside StructureSet by its type
                Field placementField = null;
                // Takes the first match in the order getDeclaredFields returns, which the JVM does
                // not specify, so this relies on StructureSet having a single such field.
                for (Field f : StructureSet.class.getDeclaredFields()) {
                    if (StructurePlacement.class.isAssignableFrom(f.getType())) {
                        placementField = f;
                        break;
                    }
                }

                if (placementField != null) {
                    // Allow us to inject our custom values directly into the structure set instance
                    placementField.setAccessible(true);
                    // Writes into the registry's own instance, so every later lookup of this set
                    // on this server sees the new placement.
                    placementField.set(ruinedPortals, newPlacement);

                    LOGGER.info("Successfully updated Ruined Portals spacing to 90!");
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to dynamically update Ruined Portals spacing", e);
        }
    }
}
