// Stands in for Minecraft's HUD: the game's own crosshair, a plus through the centre.
package net.minecraft;

public class class_329 {
    /**
     * Draws even in third person, unlike the game.
     */
    public void method_1736(class_332 context, class_9779 tickCounter) {
        int x = context.method_51421() / 2;
        int y = context.method_51443() / 2;
        context.method_25294(x - 4, y, x + 5, y + 1, 0xFFFFFFFF);
        context.method_25294(x, y - 4, x + 1, y + 5, 0xFFFFFFFF);
    }
}
