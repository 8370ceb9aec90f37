/*
 * R8 name of androidx.core.view.ViewCompat.UnhandledKeyEventManager: a = views containing
 * listeners, b = captured keys, c = last pre-view key event.
 */
package d1;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class v_2 extends androidx.core.view.ViewCompat.UnhandledKeyEventManager {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
