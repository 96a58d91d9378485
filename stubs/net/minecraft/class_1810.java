// Stands in for Minecraft's pickaxe item.
package net.minecraft;

public class class_1810 extends class_1792 {
}
