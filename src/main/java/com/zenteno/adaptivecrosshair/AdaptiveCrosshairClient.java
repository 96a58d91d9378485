/*
 * Client-side entry point whose initializer body is empty, so client startup adds no behavior.
 */
package com.zenteno.adaptivecrosshair;

import net.fabricmc.api.ClientModInitializer;

public class AdaptiveCrosshairClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Client-side initialization
    }
}
