// Stand-in for Minecraft 1.20.1's Identifier (intermediary class_2960).
package net.minecraft;

public record class_2960(String namespace, String path) {
    /**
     * Parses "namespace:path"; without a namespace it is "minecraft".
     */
    public class_2960(String id) {
        // No character check, unlike Minecraft.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static class_2960 method_43902(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
