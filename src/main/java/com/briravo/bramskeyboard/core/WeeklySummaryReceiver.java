/*
 * Builds and posts a weekly typing summary, then always reschedules the next one. The gates are
 * the weekly-summary and typing-stats settings, the notification permission on API 33 and up,
 * enabled notifications and an unlocked user. Stats come from a StatsStore over the app's files
 * directory. Its summary totals supply a word count, an optional words-per-minute figure and a pet
 * evolution count, joined into one line. A zero word count skips the notification but not the
 * rescheduling, and a failed post is ignored.
 */
package com.briravo.bramskeyboard.core;

import app.keyboard.KeyboardHelpers;

import app.theme.ColorScheme;
import app.theme.DayStats;
import app.theme.KeyboardSettings;
import app.theme.ResourceSupplier;
import app.theme.StatsStore;

import util.MathUtil;

import T0.g_2;
import T0.n_2;

import Y2.m_2;

import Z2.b_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.UserManager;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.io.File;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;

public final class WeeklySummaryReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        List list = KeyboardSettings.SWITCH_TAGS;
        KeyboardSettings settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
        if (settings.weeklySummary && settings.typingStats && (Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)
                && new n_2(context).b.areNotificationsEnabled()) {
            UserManager systemService = context.getSystemService(UserManager.class);
            if (systemService == null || systemService.isUserUnlocked()) {
                File filesDir = context.getFilesDir();
                ResourceSupplier resourceSupplier = new ResourceSupplier(15);
                StatsStore statsStore = new StatsStore(filesDir, resourceSupplier);
                // load() must run before getSummary, which reads the store's current contents.
                statsStore.load();
                ColorScheme summary = StatsStore.getSummary(statsStore);
                DayStats dayStats = summary.totals;
                // A week with no words posts nothing, so users who did not type get no empty
                // summary.
                if (dayStats.wordCount != 0) {
                    NotificationManager systemService2 = context.getSystemService(NotificationManager.class);
                    if (systemService2 != null) {
                        String channelName = context.getString(R.string.weekly_summary_channel);
                        // Channel "weekly_summary" is registered on each run at importance 2 with
                        // sound and vibration off.
                        NotificationChannel notificationChannel = new NotificationChannel("weekly_summary", channelName, 2);
                        notificationChannel.setSound(null, null);
                        notificationChannel.enableVibration(false);
                        systemService2.createNotificationChannel(notificationChannel);
                        Object[] formatArgs = new Object[1];
                        Format integerInstance = NumberFormat.getIntegerInstance();
                        b_2 newBufferPool = D2.n_2.q();
                        Resources resources = context.getResources();
                        int wordCount = dayStats.wordCount;
                        formatArgs[0] = integerInstance.format(Integer.valueOf(wordCount));
                        // The word count is formatted with the locale's integer grouping and also
                        // picks the plural form, so 1 and 1200 select different quantity strings.
                        String quantityString = resources.getQuantityString(R.plurals.weekly_summary_words, wordCount, formatArgs);
                        newBufferPool.add(quantityString);
                        // WPM is added only when positive and is rounded through
                        // MathUtil.roundToInt before formatting.
                        if (dayStats.wordsPerMinute() > 0.0F) {
                            String wpm = context.getString(R.string.weekly_summary_wpm, Integer.valueOf(MathUtil.roundToInt(dayStats.wordsPerMinute())));
                            newBufferPool.add(wpm);
                        }
                        int evolutions = summary.evolutions;
                        if (evolutions > 0) {
                            // Evolutions are prefixed as a raw number, not run through the
                            // NumberFormat used for words, and the plural is chosen by the same
                            // count.
                            newBufferPool.add(evolutions + " " + context.getResources().getQuantityString(R.plurals.weekly_summary_pet_evolutions, evolutions));
                        }
                        // Parts are added in the order words, WPM, evolutions. A missing part
                        // simply drops out, so the joined line never has an empty segment between
                        // separators.
                        b_2 finishBuffer = D2.n_2.j(newBufferPool);
                        // Request code 70 keeps this PendingIntent apart from the tips one (71);
                        // "open_stats" tells SettingsActivity to show statistics.
                        PendingIntent activity = PendingIntent.getActivity(context, 70, new Intent(context, SettingsActivity.class).putExtra("open_stats", true).addFlags(335544320), 201326592);
                        String title = context.getString(R.string.weekly_summary_title);
                        g_2 publicBuilder = new g_2(context, "weekly_summary");
                        publicBuilder.p.icon = R.drawable.ic_notification;
                        // The public variant shows only the generic start-typing text, never the
                        // user's counts.
                        publicBuilder.e = g_2.b(context.getString(R.string.weekly_summary_start_typing));
                        Notification publicVersion = publicBuilder.a();
                        g_2 builder = new g_2(context, "weekly_summary");
                        builder.p.icon = R.drawable.ic_notification;
                        builder.e = g_2.b(title);
                        builder.f = g_2.b(m_2.u0(finishBuffer, " \u00b7 ", null, null, null, 62));
                        builder.g = activity;
                        builder.c(16);
                        builder.c(8);
                        builder.m = publicVersion;
                        builder.h = -1;
                        Notification notification = builder.a();
                        try {
                            // Any failure to post is ignored so that the rescheduling below still
                            // runs.
                            new n_2(context).a(7, notification);
                        } catch (Throwable e) {
                            // Posting the summary is best effort
                        }
                    }
                }
            }
        }
        List list2 = KeyboardSettings.SWITCH_TAGS;
        // Settings are reloaded so the next run is planned from the current stored preferences.
        MathUtil.scheduleWeeklySummary(context, KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context)));
    }
}
