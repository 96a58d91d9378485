package com.zenteno.adaptivecrosshair.mixin;

import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1829;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class MixinInGameHud {

    /**
     * Runs at HEAD, so cancelling skips the original crosshair; an item matching no branch keeps
     * it.
     */
    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Without field_1724 nothing is drawn here and the original method runs.
        if (client.field_1724 == null) return;
        // In third person or spectator mode, the original method decides.
        if (!client.field_1690.method_31044().method_31034() || client.field_1724.method_7325()) return;

        class_1799 mainHandStack = client.field_1724.method_6047();
        class_1792 item = mainHandStack.method_7909();

        // Only the first matching type draws, and each custom draw cancels, so exactly one
        // crosshair shows.
        if (item instanceof class_1753) {
            renderBowCrosshair(context, client);
            ci.cancel();
        } else if (item instanceof class_1829) {
            renderSwordCrosshair(context);
            ci.cancel();
        } else if (item instanceof class_1810) {
            renderPickaxeCrosshair(context);
            ci.cancel();
        }
    }

    private void renderBowCrosshair(class_332 context, class_310 client) {
        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2;

        // Bow charge calculation
        float pullProgress = 0.0f;
        // Charge counts only while the used stack is also a class_1753; otherwise pull stays 0.
        if (client.field_1724.method_6115() && client.field_1724.method_6030().method_7909() instanceof class_1753) {
            int useTicks = client.field_1724.method_6048();
            pullProgress = useTicks / 20.0f; // Full charge at 20 ticks
            // Clamped so use past 20 ticks stays at 1; for example, 10 ticks gives 0.5.
            pullProgress = class_3532.method_15363(pullProgress, 0.0f, 1.0f);
        }

        // Dynamic gap based on pull progress - lines move inward as they charge
        int gap = 10 - (int)(pullProgress * 8); // Starts at 10px gap, moves to 2px when fully drawn

        // At half pull the gap is 10 - 4 = 6, so the top arm spans centerY-10 to centerY-6.
        int length = 4; // Line length
        // thickness/2 is 0 here, and the +1 on the far edge makes each arm run from centerX to
        // centerX+1, one pixel wide.
        int thickness = 1; // Line thickness
        int color = 0xFFFFFFFF; // Pure white

        // Top line (short)
        context.method_25294(centerX - thickness/2, centerY - gap - length, centerX + thickness/2 + 1, centerY - gap, color);
        // Bottom line (short)
        context.method_25294(centerX - thickness/2, centerY + gap, centerX + thickness/2 + 1, centerY + gap + length, color);
        // Left line (short)
        context.method_25294(centerX - gap - length, centerY - thickness/2, centerX - gap, centerY + thickness/2 + 1, color);
        // Right line (short)
        context.method_25294(centerX + gap, centerY - thickness/2, centerX + gap + length, centerY + thickness/2 + 1, color);

        // Full power indicator - make center dot bright red when ready
        // A threshold of 0.9 lights the dot from 18 ticks on, before the clamp reaches 1.
        if (pullProgress >= 0.9f) {
            context.method_25294(centerX, centerY, centerX + 1, centerY + 1, 0xFFFF0000); // Red center dot
        }
    }

    private void renderSwordCrosshair(class_332 context) {
        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2;
        int color = 0xFFFFFFFF; // White

        // X shape for sword attack indicator
        // Center dot
        context.method_25294(centerX, centerY, centerX + 1, centerY + 1, color);
        // Four corners of X
        // Each corner is a 2x2 block. The +2..+4 offsets mirror -3..-1 around the one-pixel
        // center.
        context.method_25294(centerX - 3, centerY - 3, centerX - 1, centerY - 1, color); // Top-left
        context.method_25294(centerX + 2, centerY - 3, centerX + 4, centerY - 1, color); // Top-right
        context.method_25294(centerX - 3, centerY + 2, centerX - 1, centerY + 4, color); // Bottom-left
        context.method_25294(centerX + 2, centerY + 2, centerX + 4, centerY + 4, color); // Bottom-right
    }

    private void renderPickaxeCrosshair(class_332 context) {
        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2;
        int color = 0xFFCCCCCC; // Light gray for static square

        // Simple square outline
        // The outline spans centerX-6 to centerX+7, and the +1 keeps 13 pixels symmetric around
        // the center pixel.
        int size = 6;
        int thickness = 2;

        // Top line
        context.method_25294(centerX - size, centerY - size,
                           centerX + size + 1, centerY - size + thickness, color);
        // Bottom line
        context.method_25294(centerX - size, centerY + size - thickness + 1,
                           centerX + size + 1, centerY + size + 1, color);
        // Left line
        context.method_25294(centerX - size, centerY - size,
                           centerX - size + thickness, centerY + size + 1, color);
        // Right line
        context.method_25294(centerX + size - thickness + 1, centerY - size,
                           centerX + size + 1, centerY + size + 1, color);

        // Small center dot for precision
        context.method_25294(centerX - 1, centerY - 1, centerX + 2, centerY + 2, 0xFFFFFFFF);

        // Break progress indicator (filling effect)
        class_310 client = class_310.method_1551();
        // With no field_1761, the fill is skipped.
        if (client.field_1761 != null) {
            // The cast depends on the accessor mixin being applied to class_636.
            AccessorClientPlayerInteractionManager accessor = (AccessorClientPlayerInteractionManager) client.field_1761;
            float progress = accessor.getCurrentBreakingProgress();
            if (progress > 0) {
                // Fill from bottom to top
                int innerSize = size - thickness;
                // With innerSize 4 the height is 8, so progress 0.5 fills 4 rows up from
                // centerY+4.
                int height = (innerSize * 2);
                // The (int) cast truncates, so the fill grows in whole rows and reaches full
                // height only at progress 1.
                int filledHeight = (int)(height * progress);
                int left = centerX - innerSize;
                int right = centerX + innerSize + 1;
                int bottom = centerY + innerSize;
                int top = bottom - filledHeight;
                context.method_25294(left, top, right, bottom, 0x80FFFFFF); // 50% transparent white
            }
        }
    }
}
