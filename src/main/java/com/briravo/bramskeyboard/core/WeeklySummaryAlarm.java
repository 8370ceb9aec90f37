/*
 * Plans the weekly typing summary: while the weekly-summary and typing-stats settings are both on,
 * an alarm wakes WeeklySummaryReceiver on the next Sunday at 18:00 (the receiver plans the one
 * after); with either off the alarm is cancelled.
 */
package com.briravo.bramskeyboard.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.theme.KeyboardSettings;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;

public final class WeeklySummaryAlarm {
    /** Request code of the alarm, apart from the notifications' 70 and 71 and the tips' 72 and 73. */
    private static final int REQUEST = 74;

    private WeeklySummaryAlarm() {
    }

    /** The next Sunday 18:00 after now. */
    public static LocalDateTime nextRun(LocalDateTime now) {
        LocalDateTime next = now.toLocalDate().atTime(18, 0).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        if (!next.isAfter(now)) {
            next = next.plusWeeks(1);
        }
        return next;
    }

    public static void schedule(Context context, KeyboardSettings settings) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        if (alarms == null) {
            return;
        }
        PendingIntent pending = PendingIntent.getBroadcast(context, REQUEST,
                new Intent(context, WeeklySummaryReceiver.class).setAction("weekly_summary"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (settings == null || !settings.weeklySummary || !settings.typingStats) {
            alarms.cancel(pending);
            return;
        }
        long at = nextRun(LocalDateTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending);
    }
}
