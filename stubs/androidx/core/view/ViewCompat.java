/* Stands in for androidx.core.view.ViewCompat (its UnhandledKeyEventManager holder). */
package androidx.core.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * Only fields here; the library's class also dispatches unhandled key events.
     */
    public static class UnhandledKeyEventManager {
        public WeakHashMap<View, Boolean> mViewsContainingListeners;
        public SparseArray<WeakReference<View>> mCapturedKeys;
        public WeakReference<KeyEvent> mLastDispatchedPreViewKeyEvent;
    }
}
