/* Stands in for com.google.android.play.core.splitinstall.SplitInstallManager: here nothing is installed. */
package com.google.android.play.core.splitinstall;

import java.util.Set;

public interface SplitInstallManager {
    Set<String> getInstalledModules();

    Set<String> getInstalledLanguages();

    /** Tells listener each state of the install sessions from now on. */
    void registerListener(SplitInstallStateUpdatedListener listener);

    void unregisterListener(SplitInstallStateUpdatedListener listener);

    /**
     * Shows the dialog in which the user confirms a session that waits for it. No session here
     * ever waits for a confirmation, so no dialog is shown and the answer is false.
     */
    default boolean startConfirmationDialogForResult(SplitInstallSessionState sessionState, android.app.Activity activity, int requestCode) throws android.content.IntentSender.SendIntentException {
        return false;
    }
}
