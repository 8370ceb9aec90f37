/*
 * Runs `WeeklySummaryReceiver` over a prepared `stats.tsv`. It then checks the posted
 * notification's text (this week's words and wpm only) and that the next alarm falls on a Sunday
 * at 18:00. Both settings the receiver reads are turned on first in the device-protected
 * `brams_prefs`.
 */
package com.briravo.bramskeyboard.core;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The weekly summary's alarm posts this week's words and speed, and no pet part, and plans the next Sunday 18:00. */
@RunWith(RobolectricTestRunner.class)
public class WeeklySummaryTest {

    /**
     * Builds one `stats.tsv` day line: "d", a tab, the date packed as eight digits, a tab, the
     * counts, and a newline. Month 3, day 7 packs as year × 10000 + 307, so the last four digits
     * are 0307.
     */
    static String day(LocalDate d, String counts) {
        return "d\t" + (d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth()) + "\t" + counts + "\n";
    }

    @Test
    public void postsThisWeeksWordsAndSpeedAndReschedules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.createDeviceProtectedStorageContext().getSharedPreferences("brams_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("weeklySummary", true).putBoolean("collectStats", true).commit();
        // Days are placed relative to the real current date, so the test holds whenever it runs.
        LocalDate today = LocalDate.now();
        // This week: 120 + 30 words, 1650 characters (330 words of five) in 6 minutes: 55 wpm; a
        // month ago 950 words that the week leaves out.
        Files.write(new File(app.getFilesDir(), "stats.tsv").toPath(), (day(today, "700\t1500\t120\t0\t300000")
                + day(today.minusDays(2), "150\t150\t30\t0\t60000") + day(today.minusDays(30), "5000\t4000\t950\t0\t900000"))
                .getBytes(StandardCharsets.UTF_8));

        // Calls the receiver directly with the alarm's action.
        new WeeklySummaryReceiver().onReceive(app, new Intent("weekly_summary"));

        // Null if nothing was posted under id 7.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertNotNull(posted);
        String text = String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The day's streak is no pet evolution: the summary has no third part.
        assertEquals("150 words · " + app.getString(com.briravo.bramskeyboard.R.string.weekly_summary_wpm, 55), text);
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(next);
        // The trigger time is read in the system zone, because Sunday 18:00 is a local time.
        LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(next.triggerAtTime), ZoneId.systemDefault());
        assertEquals(DayOfWeek.SUNDAY, at.getDayOfWeek());
        assertEquals(18, at.getHour());
    }
}
