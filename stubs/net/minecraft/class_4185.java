// Stand-in for Minecraft 1.20.1's ButtonWidget (intermediary class_4185) with its builder and press action.
package net.minecraft;

public class class_4185 {
    final class_2561 message;
    private final class_4241 pressAction;

    private class_4185(class_2561 message, class_4241 pressAction) {
        this.message = message;
        this.pressAction = pressAction;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 pressAction) {
        return new class_7840(message, pressAction);
    }

    public void onPress() {
        pressAction.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 pressAction;

        private class_7840(class_2561 message, class_4241 pressAction) {
            this.message = message;
            this.pressAction = pressAction;
        }

        public class_7840 method_46433(int x, int y) {
            // Ignored here; Minecraft's builder sets the button's x and y.
            return this;
        }

        public class_7840 method_46437(int width, int height) {
            // Also ignored, where Minecraft sets width and height.
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, pressAction);
        }
    }
}
