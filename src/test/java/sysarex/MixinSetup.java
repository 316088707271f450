package sysarex;

import net.fabricmc.loader.Launcher;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the launcher before JUnit looks at any test class, so no Minecraft stand-in class loads
 * before Mixin can transform it.
 */
public class MixinSetup implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // boot runs its work only once, so a later session returns at once. Checked exceptions
            // are wrapped because this method cannot throw them.
            Launcher.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
