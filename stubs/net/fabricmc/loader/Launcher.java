// Stand-in for Fabric Loader: reads fabric.mod.json, applies the mod's mixins to the Minecraft stand-in, runs the entrypoints, starts the game.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Links no Minecraft class itself: a class loaded before the transformer is in place never gets
 * its mixins.
 */
public final class Launcher {
    private static final String[] MIXIN_TARGETS = {"class_1747", "class_1752", "class_3962", "class_3222"};
    private static JsonObject mod;
    private static Throwable mixinFailure;

    public static void main(String[] args) throws Exception {
        boot();
        Class.forName("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    /**
     * Sets Mixin up, loads the mixin targets and runs the mod's main then client entrypoints, once.
     */
    public static synchronized void boot() throws Exception {
        if (mod != null) return;
        // Reads a single fabric.mod.json from the class path root, where Fabric Loader reads every
        // mod's.
        try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(in).getAsJsonObject();
        }
        MixinBootstrap.init();
        // Takes each mixins entry as a string; Fabric Loader also accepts objects naming a config
        // and environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.transformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    mixinFailure = t;
                    return null;
                }
            }
        });
        for (String target : MIXIN_TARGETS) Class.forName("net.minecraft." + target);
        if (mixinFailure != null) throw new IllegalStateException("The mod's mixins could not be applied", mixinFailure);
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                // Only class names with a no-argument constructor work here; Fabric Loader also
                // takes method and field references.
                Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                if (instance instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) instance).onInitializeClient();
            }
        }
    }
}
