/*
 * Runs the whole program once per case through the loader in stubs and checks the exact rectangles
 * drawn. run swaps System.out and System.err for buffers around Loader.main, which applies the
 * mod's mixins and calls its entrypoints before the game's main draws one HUD frame on a 200 by
 * 100 screen, so the centre is (100, 50). fills builds the expected output in the same "fill x1 y1
 * x2 y2 colour" line format. The cases check that a bow, sword or pickaxe in hand swaps the plus
 * for other shapes, and that every other case keeps the game's plus.
 */
package com.zenteno.adaptivecrosshair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;

import net.fabricmc.loader.Loader;

import org.junit.Test;

public class AdaptiveCrosshairTest {
    /**
     * Colour suffix matching how the HUD prints 0xFFFFFFFF with %08X, the same colour as the
     * game's plus.
     */
    private static final String W = " FFFFFFFF";
    /**
     * Collects System.err across every run call in one test; JUnit 4 makes a new instance per
     * test, so it starts empty each time.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    // Starts the mod through the stand-in loader and returns the fills drawn.
    private String run(String game) throws Exception {
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // The real streams are kept so that finally restores them even when Loader.main throws;
        // otherwise later output would go into this test's buffers.
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(drawn, true));
        System.setErr(new PrintStream(log, true));
        try {
            // Splits on single spaces, so "bow 10 third" becomes the args bow, 10 and third.
            Loader.main(game.split(" "));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return drawn.toString();
    }

    /**
     * For example fills("a", "b") gives "fill a\nfill b\n".
     */
    private static String fills(String... lines) {
        return "fill " + String.join("\nfill ", lines) + "\n";
    }

    @Test
    public void mainEntrypointLogsHello() throws Exception {
        run("none");
        assertTrue(log.toString().contains("INFO adaptivecrosshair - Hello Fabric world!"));
    }

    @Test
    public void bowArmsCloseInAsDrawnAndDotShowsNearFullDraw() throws Exception {
        // At draw 0 the top arm starts 14 pixels above the centre (y 36); at 10 it starts 10 above
        // (y 40).
        assertTrue(run("bow 0").startsWith(fills("100 36 101 40" + W)));
        assertEquals(fills("100 40 101 44" + W, "100 56 101 60" + W, "90 50 94 51" + W, "106 50 110 51" + W),
                run("bow 10"));
        assertTrue(run("bow 18").endsWith(fills("100 50 101 51 FFFF0000")));
    }

    @Test
    public void swordDrawsX() throws Exception {
        assertEquals(fills("100 50 101 51" + W, "97 47 99 49" + W, "102 47 104 49" + W, "97 52 99 54" + W,
                "102 52 104 54" + W), run("sword"));
    }

    @Test
    public void pickaxeFillsAsBlockBreaks() throws Exception {
        String square = fills("94 44 107 46 FFCCCCCC", "94 55 107 57 FFCCCCCC", "94 44 96 57 FFCCCCCC",
                "105 44 107 57 FFCCCCCC", "99 49 102 52" + W);
        assertEquals(square, run("pickaxe 0"));
        // Progress 0 draws only the square and centre; at 0.5 a fifth fill with its own colour
        // follows.
        assertEquals(square + fills("96 50 105 54 80FFFFFF"), run("pickaxe 0.5"));
    }

    @Test
    public void otherItemOrNoPlayerKeepsGameCrosshair() throws Exception {
        String plus = fills("96 50 105 51" + W, "100 46 101 55" + W);
        // Each of the four runs must print exactly the plus: another item, no player, third
        // person, and a spectator holding a sword.
        assertEquals(plus.repeat(4), run("stick") + run("none") + run("bow 10 third") + run("sword 0 spectator"));
    }
}
