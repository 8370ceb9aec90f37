/* Stands in for androidx.core.view.WindowInsetsControllerCompat over the framework WindowInsetsController. */
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerCompat {
    public final Impl mImpl;

    /**
     * Ignores view and always uses the framework controller of API 30 and up; the library picks an
     * implementation by API level.
     */
    public WindowInsetsControllerCompat(Window window, View view) {
        mImpl = new Impl(window);
    }

    public boolean isAppearanceLightStatusBars() {
        return mImpl.isAppearanceLightStatusBars();
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        mImpl.setAppearanceLightStatusBars(isLight);
    }

    public boolean isAppearanceLightNavigationBars() {
        return mImpl.isAppearanceLightNavigationBars();
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        mImpl.setAppearanceLightNavigationBars(isLight);
    }

    public static class Impl {
        protected final Window window;

        public Impl(Window window) {
            this.window = window;
        }

        private WindowInsetsController controller() {
            return window.getInsetsController();
        }

        public boolean isAppearanceLightStatusBars() {
            WindowInsetsController c = controller();
            return c != null && (c.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }

        public void setAppearanceLightStatusBars(boolean isLight) {
            WindowInsetsController c = controller();
            if (c != null) {
                int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                c.setSystemBarsAppearance(isLight ? flag : 0, flag);
            }
        }

        public boolean isAppearanceLightNavigationBars() {
            WindowInsetsController c = controller();
            return c != null && (c.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
        }

        public void setAppearanceLightNavigationBars(boolean isLight) {
            WindowInsetsController c = controller();
            if (c != null) {
                int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                c.setSystemBarsAppearance(isLight ? flag : 0, flag);
            }
        }
    }
}
