// Stands in for Minecraft's camera perspective.
package net.minecraft;

public record class_5498(boolean method_31034) {
}
