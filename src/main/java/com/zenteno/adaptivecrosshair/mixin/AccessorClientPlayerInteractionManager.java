/*
 * Mixin accessor giving read access to a class_636 float field through a getter reached by
 * casting.
 */
package com.zenteno.adaptivecrosshair.mixin;

import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_636.class)
public interface AccessorClientPlayerInteractionManager {
    @Accessor("field_3715")
    float getCurrentBreakingProgress();
}
