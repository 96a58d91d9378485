// Stands in for Minecraft's client player.
package net.minecraft;

public record class_746(class_1799 method_6047, int method_6048, boolean method_7325) {
    public boolean method_6115() {
        return method_6048 > 0;
    }

    /**
     * Gives the main-hand stack even when no item is in use, unlike the game.
     */
    public class_1799 method_6030() {
        return method_6047;
    }
}
