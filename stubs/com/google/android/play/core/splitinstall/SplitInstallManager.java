/* Stands in for com.google.android.play.core.splitinstall.SplitInstallManager: here nothing is installed. */
package com.google.android.play.core.splitinstall;

import java.util.Set;

public interface SplitInstallManager {
    Set<String> getInstalledModules();

    Set<String> getInstalledLanguages();

    /** Tells listener each state of the install sessions from now on. */
    void registerListener(SplitInstallStateUpdatedListener listener);

    void unregisterListener(SplitInstallStateUpdatedListener listener);
}
