/*
 * R8 name of androidx.core.view.WindowInsetsControllerCompat: a() = isAppearanceLightStatusBars,
 * field a = its impl, whose Q(isLight) = setAppearanceLightStatusBars.
 */
package d1;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class Y_2 extends WindowInsetsControllerCompat {
    public final Impl a;

    public Y_2(Window window, View view) {
        super(window, view);
        a = new Impl(window);
    }

    public final boolean a() {
        return isAppearanceLightStatusBars();
    }

    /** R8 name of WindowInsetsControllerCompat.Impl. */
    public static class Impl extends WindowInsetsControllerCompat.Impl {
        public Impl(Window window) {
            super(window);
        }

        public final void Q(boolean isLight) {
            setAppearanceLightStatusBars(isLight);
        }
    }
}
