/*
 * Client entry point with an empty body, so no client setup runs here.
 */
package sysarex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CorruptedInfinityCoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
