/*
 * Posts at most one tip notification per evening and then re-arms the daily alarm. onReceive first
 * requires the tips setting, the notification permission on API 33 and up, enabled notifications
 * and an unlocked user. Next it builds a usage state and checks the 18:00–20:00 window. It then
 * checks the stored tip history, picks one eligible "notificacao" plan and posts it. Only a post
 * that succeeds is recorded in "recados_historico". The nested ifs never return early, so
 * scheduleDailyReminder at the end runs on every path, including when nothing is posted. The
 * "trial_fim" alarm instead ends the theme trial.
 */
package com.briravo.bramskeyboard.core;

import B.q_2;

import app.keyboard.KeyboardHelpers;

import app.theme.ContextFunction;
import app.theme.DispatchFunction;
import app.theme.ItemState;
import app.theme.KeyboardSettings;
import app.theme.LocalizedPlan;
import app.theme.ReminderRules;
import app.theme.ThemeFactory;
import app.theme.UsageSettings;

import app.ui.AccountManager;

import T0.g_2;
import T0.n_2;

import Y2.m_2;

import a.a_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.UserManager;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecadosReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("trial_fim".equals(intent.getAction())) {
            // The theme trial's alarm (ThemeFactory.scheduleTrialAlarm): its hour is over, so the
            // theme from before the trial comes back; the keyboard reads it at its next start.
            SharedPreferences trialPrefs = KeyboardHelpers.getDeviceProtectedPrefs(context);
            app.base.ComparisonBase.normalize(KeyboardHelpers.loadKeyboardSettings(trialPrefs)).save(trialPrefs);
            return;
        }
        List list = KeyboardSettings.SWITCH_TAGS;
        KeyboardSettings settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
        if (settings.tipsNotifications && (Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)
                && new n_2(context).b.areNotificationsEnabled()) {
            UserManager systemService = context.getSystemService(UserManager.class);
            if (systemService == null || systemService.isUserUnlocked()) {
                Object signedIn;
                try {
                    // Any failure while reading the sign-in state is treated as signed out, so the
                    // tip still goes ahead with the false flag.
                    signedIn = AccountManager.isSignedIn(context);
                } catch (Throwable e) {
                    signedIn = Boolean.FALSE;
                }
                UsageSettings buildUiState = ThemeFactory.buildUiState(context, settings, (Boolean) signedIn, 8);
                int hour = LocalDateTime.now().getHour();
                // Tips are only posted between 18:00 and 20:00
                if (hour >= 18 && hour < 20) {
                    Set set = ReminderRules.menuSections;
                    LinkedHashMap linkedHashMap = buildUiState.usageByDay;
                    // times holds the history values as epoch milliseconds; they are compared
                    // against startTime, and the 604800000 ms window below is seven days.
                    ArrayList times = Y2.n_2.c0((Iterable) linkedHashMap.values());
                    ZoneId zoneId = buildUiState.zone;
                    long now = buildUiState.startTime;
                    LocalDate local = ReminderRules.toLocalDate2(now, zoneId);
                    boolean due = true;
                    // Nothing more once an entry already falls on today
                    for (Object time : times) {
                        if (ReminderRules.toLocalDate2(((Number) time).longValue(), zoneId).equals(local)) {
                            due = false;
                            break;
                        }
                    }
                    if (due) {
                        // Entries within the last seven days
                        int recent = 0;
                        for (Object time : times) {
                            long value = ((Number) time).longValue();
                            if (value > now - 604800000L && value <= now) {
                                recent++;
                            }
                        }
                        long duration;
                        // Three more gates must all pass: fewer than 3 entries in the last week, a
                        // positive duration with now minus duration of at least 259200000 ms
                        // (three days), and, when compact is set, a day other than Sunday.
                        // Example: recent 2 and now − duration of four days on a Monday gives due;
                        // recent 3 blocks it.
                        due = recent < 3 && (duration = buildUiState.duration) > 0L && now - duration >= 259200000L
                                && (!buildUiState.compact || local.getDayOfWeek() != DayOfWeek.SUNDAY);
                        if (due) {
                            Long updatedAt = buildUiState.updatedAt;
                            // updatedAt is compared in epoch days, so a stored value equal to
                            // today's toEpochDay() suppresses the tip for the rest of the day; a
                            // null updatedAt never blocks.
                            due = updatedAt == null || updatedAt.longValue() != local.toEpochDay();
                        }
                    }
                    if (due) {
                        Set set2 = ReminderRules.menuSections;
                        Iterable loadMessages = ThemeFactory.loadMessages(context);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : loadMessages) {
                            LocalizedPlan localizedPlan = (LocalizedPlan) obj;
                            // Only plans named "notificacao" that ReminderRules.shouldShow accepts
                            // for this usage state remain candidates.
                            if (localizedPlan.name.equals("notificacao") && ReminderRules.shouldShow(localizedPlan, buildUiState)) {
                                arrayList.add(obj);
                            }
                        }
                        // m_2.z0 picks a single plan from the candidates using the ordering built
                        // from DispatchFunction 9 and 10; a null result ends the run without a
                        // notification.
                        LocalizedPlan localizedPlan2 = (LocalizedPlan) m_2.z0(arrayList, a_2.r(new DispatchFunction(9), new DispatchFunction(10)));
                        if (localizedPlan2 != null) {
                            if (localizedPlan2.id.equals("brams_pass")) {
                                List list2 = KeyboardSettings.SWITCH_TAGS;
                                // The "recado_pass_visto" flag is committed synchronously before
                                // posting, so it stays set even if the post below fails.
                                KeyboardHelpers.getDeviceProtectedPrefs(context).edit().putBoolean("recado_pass_visto", true).commit();
                            }
                            ItemState translation = localizedPlan2.getTranslation(ThemeFactory.getLanguageCode(context));
                            String[] buildMessageArgs = ThemeFactory.buildMessageArgs(context, localizedPlan2, buildUiState, new ContextFunction(context, 1));
                            NotificationManager systemService2 = context.getSystemService(NotificationManager.class);
                            if (systemService2 != null) {
                                // Channel "tips" is registered on every run at importance 2 with
                                // sound and vibration off. Re-registering an existing id does not
                                // duplicate the channel.
                                NotificationChannel notificationChannel = new NotificationChannel("tips", context.getString(R.string.tips_channel), 2);
                                notificationChannel.setSound(null, null);
                                notificationChannel.enableVibration(false);
                                systemService2.createNotificationChannel(notificationChannel);
                                // Request code 71 keeps this PendingIntent apart from the weekly
                                // summary's 70. The plan's defaultLocale travels as
                                // "recado_destino" so SettingsActivity can open the matching
                                // destination.
                                PendingIntent activity = PendingIntent.getActivity(context, 71, new Intent(context, SettingsActivity.class).putExtra("recado_destino", localizedPlan2.defaultLocale).addFlags(335544320), 201326592);
                                g_2 publicBuilder = new g_2(context, "tips");
                                publicBuilder.p.icon = R.drawable.ic_notification;
                                publicBuilder.e = g_2.b(context.getString(R.string.nav_tips));
                                // publicVersion carries only the generic nav_tips title and none
                                // of the personalised text; it is attached to the main
                                // notification below.
                                Notification publicVersion = publicBuilder.a();
                                // Title and body get the same buildMessageArgs, so a placeholder
                                // means the same value in both.
                                String formatPlaceholders = ThemeFactory.formatPlaceholders(translation.body, buildMessageArgs);
                                g_2 builder = new g_2(context, "tips");
                                builder.p.icon = R.drawable.ic_notification;
                                builder.e = g_2.b(ThemeFactory.formatPlaceholders(translation.title, buildMessageArgs));
                                builder.f = g_2.b(formatPlaceholders);
                                q_2 reconnectAction = new q_2(14, false);
                                reconnectAction.j = g_2.b(formatPlaceholders);
                                builder.d(reconnectAction);
                                builder.g = activity;
                                builder.c(16);
                                builder.c(8);
                                builder.m = publicVersion;
                                builder.h = -1;
                                Notification notification = builder.a();
                                boolean posted;
                                try {
                                    new n_2(context).a(8, notification);
                                    posted = true;
                                } catch (Throwable e) {
                                    // A failed post is swallowed; posted stays false, so the
                                    // history is left unchanged and the tip may be tried again on
                                    // a later run.
                                    posted = false;
                                }
                                // Only a posted tip is written to the history
                                if (posted) {
                                    SharedPreferences recadosPrefs = ThemeFactory.getRecadosPrefs(context);
                                    // The new entry is keyed by ruleKey for this plan and state,
                                    // with now as its time. The whole map is then turned into a
                                    // string of entries joined by ";" through DispatchFunction(6)
                                    // and stored asynchronously with apply().
                                    Map withRecentEntry = ReminderRules.withRecentEntry(linkedHashMap, ReminderRules.ruleKey(localizedPlan2, buildUiState), now);
                                    recadosPrefs.edit().putString("recados_historico", m_2.u0((Iterable) withRecentEntry.entrySet(), ";", null, null, new DispatchFunction(6), 30)).apply();
                                }
                            }
                        }
                    }
                }
            }
        }
        List list3 = KeyboardSettings.SWITCH_TAGS;
        // Settings are read again from device-protected prefs rather than reusing settings, so the
        // next alarm follows the current stored values.
        ThemeFactory.scheduleDailyReminder(context, KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context)));
    }
}
