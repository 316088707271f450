// Stand-in for Minecraft 1.20.1's DrawContext (intermediary class_332): draws text by printing it.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        // Position, color ignored.
        System.out.println("  | " + text.getString());
    }
}
