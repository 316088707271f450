// Stand-in for Minecraft 1.20.1's NbtCompound (intermediary class_2487), holding the int values the mod stores.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Integer> ints = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return ints.containsKey(key);
    }

    public int method_10550(String key) {
        return ints.getOrDefault(key, 0);
    }

    public void method_10569(String key, int value) {
        ints.put(key, value);
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.ints.putAll(ints);
        return copy;
    }

    @Override
    public String toString() {
        // Prints {key=1} rather than Minecraft's SNBT form {key:1}.
        return ints.toString();
    }
}
