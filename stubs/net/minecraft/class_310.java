// Stands in for Minecraft's client.
package net.minecraft;

/**
 * One shared instance whose public fields this stub never assigns, so they stay null.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_315 field_1690;
    public class_746 field_1724;
    public class_636 field_1761;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
