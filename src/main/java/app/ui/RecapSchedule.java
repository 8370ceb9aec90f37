/*
 * When the yearly recap is offered. The recap covers this year's days up to today (see
 * RecapActivity), so it is due in the last month of the year, or at any time once the early-recap
 * code has left its marker file; in both cases only when some day of this year has words typed,
 * since RecapActivity shows nothing for a year without them.
 */
package app.ui;

import java.time.LocalDateTime;
import java.util.Map;

import app.theme.DayStats;

public final class RecapSchedule {
    /** The month from which the recap of the running year is offered without the early code. */
    public static final int RECAP_MONTH = 12;

    private RecapSchedule() {
    }

    /**
     * Whether the recap is due at now. days maps yyyymmdd keys to each day's counts, as
     * StatsStore.snapshot gives them; early is whether the early-recap marker exists.
     */
    public static boolean isRecapDue(LocalDateTime now, Map days, boolean early) {
        if (!early && now.getMonthValue() < RECAP_MONTH) {
            return false;
        }
        int year = now.getYear();
        for (Object entry : days.entrySet()) {
            Map.Entry day = (Map.Entry) entry;
            int key = ((Number) day.getKey()).intValue();
            if (key / 10000 == year && ((DayStats) day.getValue()).wordCount > 0) {
                return true;
            }
        }
        return false;
    }
}
