// Stand-in for Minecraft 1.20.1's Screen (intermediary class_437): its buttons, drawn as one line of labels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 client;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        this.client = client;
        this.field_22793 = new class_327();
        this.field_22789 = width;
        this.field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    /**
     * Renders no widgets here, only the button labels as one centered line of text; Minecraft
     * draws each drawable child.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        StringBuilder labels = new StringBuilder();
        for (class_4185 button : buttons) labels.append("[").append(button.message.getString()).append("] ");
        context.method_27534(field_22793, class_2561.method_43470(labels.toString().trim()), field_22789 / 2, field_22790 - 20, 0xFFFFFF);
    }

    /**
     * Draws nothing here, unlike Minecraft's background.
     */
    public void method_25420(class_332 context) {
    }

    public void method_25419() {
        client.method_1507(null);
    }

    /**
     * Presses the button with this label; false when there is none.
     */
    public boolean press(String label) {
        for (class_4185 button : buttons) {
            if (button.message.getString().equals(label)) {
                button.onPress();
                return true;
            }
        }
        return false;
    }
}
