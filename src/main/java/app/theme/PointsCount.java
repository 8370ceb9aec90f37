/*
 * The points that typing has earned, as the home-screen widget counts them (ErrorResult.load):
 * every key press of the statistics' days, plus 100 for each brand hit (StatsStore.bramsCount).
 * The balance that the settings and the keyboard's points panel show is
 * KeyboardSettings.maxLimit(settings, earned, 0): these, plus the bonus, less what was spent.
 */
package app.theme;

import android.content.Context;

public final class PointsCount {
    private PointsCount() {
    }

    /** The earned points in the statistics file; 0 before the user is unlocked or with no file. */
    public static int earned(Context context) {
        StatsStore store = new StatsStore(context.getFilesDir(), new ResourceSupplier(15));
        return store.load() ? earned(store) : 0;
    }

    /** The earned points in a loaded store (the keyboard's own, with what was typed since its last save). */
    public static int earned(StatsStore store) {
        synchronized (store.lock) {
            long keyPresses = 0L;
            for (Object day : store.days.values()) {
                keyPresses += ((DayStats) day).keyPresses;
            }
            return (int) Math.min(Integer.MAX_VALUE, keyPresses + 100L * store.bramsCount);
        }
    }
}
