/* R8 name of com.google.android.play.core.splitinstall.SplitInstallManager: d() = getInstalledModules. */
package D2;

import java.util.Set;

public interface a_2 extends com.google.android.play.core.splitinstall.SplitInstallManager {
    default Set<String> d() {
        return getInstalledModules();
    }
}
