// Stand-in for Minecraft 1.20.1's Text (intermediary class_2561): literal text; styles are not rendered here.
package net.minecraft;

public class class_2561 {
    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_27692(class_124 formatting) {
        // Formatting ignored, unlike Minecraft.
        return this;
    }

    public String getString() {
        return text;
    }
}
