/*
 * Robolectric tests of daily tips and the in-app notice. `at` sets up the conditions, moving the
 * default time zone so the local clock reads the wanted hour and backdating the install time.
 * `runAlarm` calls `RecadosReceiver` directly and returns the notification it posted, if any. The
 * tests then check the posted tip, the `recados_historico` history, the next scheduled alarm, and
 * `SettingsActivity`'s Compose tree. The default zone is global, so it is restored after each
 * test.
 */
package com.briravo.bramskeyboard.core;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tips (recados.json): RecadosReceiver posts a due tip once, in its hours; the home shows the in-app notice until closed. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    final Application app = RuntimeEnvironment.getApplication();
    final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * Tips on and allowed; the wall clock reads hour:30 (the zone is moved to make it so), and the
     * app was installed installedDays ago.
     */
    void at(int hour, double installedDays) {
        // Works from the current UTC time, so the result does not depend on the machine's own
        // zone.
        ZonedDateTime utc = Instant.now().atZone(ZoneOffset.UTC);
        // The offset in minutes, kept between -720 and 719. Example: hour 19 at 10:05 UTC gives
        // 1170 - 605 = 565; 565 + 720 = 1285; floorMod 1285 - 720 = 565 minutes, which is +9:25,
        // and 10:05 plus 9:25 reads 19:30.
        int offset = Math.floorMod(hour * 60 + 30 - (utc.getHour() * 60 + utc.getMinute()) + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)));
        // Backdates the first install; 3.5 days is 302,400,000 ms.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - (long) (installedDays * 86_400_000L);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Switches tips on in the device-protected prefs, the same key the Notifications switch
        // later turns off.
        KeyboardHelpers.getDeviceProtectedPrefs(app).edit().putBoolean("tips_notifications", true)
                .commit();
        KeyboardHelpers.prefs(app).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    Notification runAlarm() {
        // Calls the receiver synchronously with the alarm's action, with no real alarm firing.
        new RecadosReceiver().onReceive(app, new Intent("recados_diario"));
        // Returns null when nothing was posted under id 8.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8);
    }

    @Test
    public void aDueTipIsPostedOnceAndOpensItsScreen() {
        // At 19:30 with five days installed, the chosen tip's hours and install rule both hold.
        at(19, 5);
        Notification tip = runAlarm();
        // The tips of lower priority are left out: one is before its date (2099), one against its
        // rule (30 days installed).
        assertNotNull(tip);
        assertEquals("tips", tip.getChannelId());
        assertEquals("Your typing in numbers", String.valueOf(tip.extras.getCharSequence(Notification.EXTRA_TITLE)));
        String history = app.getSharedPreferences("recados", 0).getString("recados_historico", "");
        // The history records the posted tip's key, which is what stops it being posted again.
        assertTrue(history, history.startsWith("dica_estatisticas="));
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());

        // With the notification gone, a second run can only be held back by the history, not by
        // the tip still showing.
        app.getSystemService(NotificationManager.class).cancelAll();
        assertNull(runAlarm());

        // The tap's saved intent is used to open `SettingsActivity`, as tapping the tip would.
        Intent tap = shadowOf(tip.contentIntent).getSavedIntent();
        Activity screen = Robolectric.buildActivity(SettingsActivity.class, tap).setup().get();
        shadowOf(getMainLooper()).idle();
        String shown = LayoutNode.screenOf(screen);
        // The dump of the whole screen is the failure message, so a miss shows what was there.
        assertNotNull(shown, LayoutNode.rootOf(screen).find(app.getString(R.string.notifications_title)));
    }

    @Test
    public void noTipOutsideItsHoursOrAgainstItsRule() {
        // 15:30 falls outside the tip's hours, so nothing is posted.
        at(15, 5);
        assertNull(runAlarm());
        // Installed three and a half days ago: the receiver's three days pass, the tip's four do not.
        at(19, 3.5);
        assertNull(runAlarm());
        // Neither refused run writes history, so the tip stays due for later.
        assertEquals("", app.getSharedPreferences("recados", 0).getString("recados_historico", ""));
    }

    @Test
    public void turningTipsOffCancelsTheAlarm() {
        // Even a run that posts nothing leaves the next alarm scheduled, which the switch must
        // then cancel.
        at(15, 5);
        runAlarm();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        Activity stats = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class).putExtra("open_stats", true)).setup().get();
        shadowOf(getMainLooper()).idle();
        // The Notifications row's switch, turned off.
        LayoutNode row = LayoutNode.rootOf(stats).find(app.getString(R.string.notifications_title)).getParent().getParent();
        // Turns off every node in the row that takes a value change, without needing the switch's
        // exact position.
        for (LayoutNode node : row.flatten()) {
            if (node.getOnValueChange() != null) node.getOnValueChange().invoke(false);
        }
        shadowOf(getMainLooper()).idle();
        // The default is true, so reading false proves the switch wrote the pref.
        assertFalse(KeyboardHelpers.getDeviceProtectedPrefs(app).getBoolean("tips_notifications", true));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void theHomeShowsTheInAppNoticeUntilItIsClosed() {
        at(15, 5);
        Activity home = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        String shown = LayoutNode.screenOf(home);
        assertNotNull(shown, LayoutNode.rootOf(home).find("What's new"));
        // `click` returns whether a node with that text was found and clicked.
        assertTrue(LayoutNode.rootOf(home).click(app.getString(R.string.action_close)));
        shadowOf(getMainLooper()).idle();
        assertNull(LayoutNode.rootOf(home).find("What's new"));

        // A new activity checks that closing the notice was saved, not just hidden on the first
        // screen.
        Activity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNull(LayoutNode.screenOf(again), LayoutNode.rootOf(again).find("What's new"));
    }
}
