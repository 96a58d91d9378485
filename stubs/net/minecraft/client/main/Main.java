// Stands in for Minecraft's start: args `<item> [amount] [view]` set up the client, then one HUD frame.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        // The amount sets both break progress and, cast to int, use time; the game keeps these
        // apart.
        float amount = args.length > 1 ? Float.parseFloat(args[1]) : 0;
        client.field_1761 = new class_636(amount);
        String view = args.length > 2 ? args[2] : "";
        client.field_1690 = new class_315(new class_5498(!view.equals("third")));
        class_1792 item = switch (args[0]) {
            case "bow" -> new class_1753();
            case "sword" -> new class_1829();
            case "pickaxe" -> new class_1810();
            default -> new class_1792();
        };
        if (!args[0].equals("none")) {
            client.field_1724 = new class_746(new class_1799(item), (int) amount, view.equals("spectator"));
        }
        new class_329().method_1736(new class_332(200, 100), null);
    }
}
