/*
 * Invented name of an R8-merged static holder: setDecorFitsSystemWindows is
 * androidx.core.view.WindowCompat's; dateOf turns a yyyymmdd day key (as the stats use) into a date.
 */
package util;

import android.view.Window;

import java.time.LocalDate;

public final class AppUtils {
    private AppUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static LocalDate dateOf(int dayKey) {
        return LocalDate.of(dayKey / 10000, dayKey / 100 % 100, dayKey % 100);
    }
}
