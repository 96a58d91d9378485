/*
 * Serves as the mod's common entry point; its initializer only writes one startup message to a
 * logger named after the mod identifier.
 */
package com.zenteno.adaptivecrosshair;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdaptiveCrosshair implements ModInitializer {
    public static final String MOD_ID = "adaptivecrosshair";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
