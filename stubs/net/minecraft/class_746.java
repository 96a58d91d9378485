// Stands in for Minecraft's client player: the held stack and how long it has been in use.
package net.minecraft;

public class class_746 {
    private final class_1799 stack;
    private final int useTicks;

    public class_746(class_1799 stack, int useTicks) {
        this.stack = stack;
        this.useTicks = useTicks;
    }

    public class_1799 method_6047() {
        return stack;
    }

    public boolean method_6115() {
        return useTicks > 0;
    }

    public class_1799 method_6030() {
        return stack;
    }

    public int method_6048() {
        return useTicks;
    }
}
