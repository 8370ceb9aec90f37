/*
 * Callback taking a SettingsItem, a title and a colour. It first passes the item to observer. It
 * then stores in stateHolder a new ProgressState built from the colour's a value, the current
 * uptime and the title.
 */
package app.ui;

import android.os.SystemClock;

public final class TimedStateUpdate implements k3.f_2 {
    public final k3.c_2 observer;
    public final L.X_2 stateHolder;

    public TimedStateUpdate(k3.c_2 observer, L.X_2 stateHolder) {
        this.observer = observer;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        SettingCategory next = (SettingCategory) p1;
        String title = (String) p2;
        d0.r_2 style = (d0.r_2) p3;
        l3.i_2.e(next, "next");
        l3.i_2.e(title, "title");
        observer.invoke(next);
        // Uptime excludes deep sleep, so this time is comparable only with other
        // SystemClock.uptimeMillis readings.
        long uptimeMillis = SystemClock.uptimeMillis();
        long color = style.a;
        ProgressState progressState = new ProgressState(color, uptimeMillis, title);
        stateHolder.setValue(progressState);
        return X2.l_2.a;
    }
}
