// Stands in for Minecraft's sword item.
package net.minecraft;

public class class_1829 extends class_1792 {
}
