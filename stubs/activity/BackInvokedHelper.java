/* Invented name of androidx.activity.ComponentActivity.Api33Impl: the activity's OnBackInvokedDispatcher. */
package activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedHelper {
    public static final BackInvokedHelper INSTANCE = new BackInvokedHelper();

    private BackInvokedHelper() {
    }

    public final OnBackInvokedDispatcher getDispatcher(HostActivity activity) {
        // A HostActivity that is not an Activity throws ClassCastException here.
        return ((Activity) activity).getOnBackInvokedDispatcher();
    }
}
