/* R8 name of com.google.android.play.core.splitinstall.SplitInstallManager: d() = getInstalledModules, register = registerListener. */
package D2;

import java.util.Set;

public interface a_2 extends com.google.android.play.core.splitinstall.SplitInstallManager {
    default Set<String> d() {
        return getInstalledModules();
    }

    /** registerListener, under the name LanguageModelManager's callers write. */
    default void register(com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener listener) {
        registerListener(listener);
    }
}
