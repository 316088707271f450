// Stand-in for Minecraft 1.20.1's ActionResult (intermediary class_1269).
package net.minecraft;

public enum class_1269 {
    /**
     * Only SUCCESS and PASS, unlike Minecraft's, which also has CONSUME and FAIL.
     */
    SUCCESS, PASS;

    public boolean method_23665() {
        return this == SUCCESS;
    }
}
