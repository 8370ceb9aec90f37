/*
 * The help-page warning toast that SystemAction kind 5 shows when no app opens the page: the last
 * toast shown (cancelled before the next one, so two never stack) and when it was shown
 * (elapsedRealtime), so the warning comes at most once every 30 seconds.
 */
package app.ui;

import android.widget.Toast;

public abstract class ToastState {
    public static Toast lastToast;
    public static Long lastShownAt;
}
