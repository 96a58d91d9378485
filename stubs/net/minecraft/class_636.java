// Stands in for Minecraft's client interaction manager.
package net.minecraft;

public class class_636 {
    private final float field_3715;

    public class_636(float progress) {
        field_3715 = progress;
    }
}
