/*
 * Robolectric tests of the statistics page of SettingsActivity, which is opened directly through
 * the open_stats intent extra after the onboarding flags are stored, and is then read through the
 * Compose layout tree. One test taps the collect-stats switch and checks that the stored
 * preference flips. The other writes a stats.tsv file into the app's files directory before launch
 * so that the page has data to show. It then checks the speed and key texts that come right after
 * their titles in the tree's text order.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The statistics screen (open_stats) shows its section, and its collect-stats switch is saved. */
@RunWith(RobolectricTestRunner.class)
public class StatsScreenTest {

    @Test
    public void theStatsScreenShowsItsSectionAndSavesTheSwitch() {
        SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        // commit() writes at once, so the flags are stored before the activity reads them; without
        // them the first-start wizard would open instead of settings.
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        // The value is read before the tap, so the later assertion holds whichever default
        // collectStats has.
        boolean before = KeyboardSettings.load(prefs).collectStats;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("open_stats", true);
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs the queued main-looper work, so the composition has settled before the tree is
        // searched.
        shadowOf(getMainLooper()).idle();

        LayoutNode root = LayoutNode.rootOf(activity);
        // The text dump of the screen only serves as the failure message, so a failed find shows
        // what was on screen.
        String screen = LayoutNode.screenOf(activity);
        assertNotNull(screen, root.find(activity.getString(2131822328)));
        // The switch at the end of the collect-stats row.
        LayoutNode row = root.find(activity.getString(2131822323)).getParent().getParent();
        row.getChildren().get(row.getChildren().size() - 1).getOnClick().invoke();
        shadowOf(getMainLooper()).idle();
        // The default is the old value: if the tap never wrote the key, getBoolean returns before,
        // which never equals !before.
        assertEquals(LayoutNode.screenOf(activity), !before, prefs.getBoolean("collectStats", before));
    }

    @Test
    public void theSpeedRowShowsTheAverageAndTheKeyListItsTitle() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        // Today 1500 characters in 5 minutes; a month ago 3400 in 2 minutes (340 wpm, the best day):
        // in all 980 words of five in 7 minutes, 140 wpm.
        java.time.LocalDate past = java.time.LocalDate.now().minusDays(30);
        // The file is written before the activity is built. The last field of each d line is a
        // duration in milliseconds: 300000 + 120000 = 420000 ms, the 7 minutes used for the
        // overall speed. The k line gives key e with the count 5.
        java.nio.file.Files.write(new java.io.File(context.getFilesDir(), "stats.tsv").toPath(),
                ("d\t" + RecapPagesTest.key(java.time.LocalDate.now()) + "\t700\t1500\t120\t0\t300000\n"
                + "d\t" + RecapPagesTest.key(past) + "\t900\t3400\t600\t0\t120000\nk\te\t5\n").getBytes());
        Activity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class).putExtra("open_stats", true)).setup().get();
        shadowOf(getMainLooper()).idle();

        // allText lists the texts in tree order, and each value is expected as the entry right
        // after its title.
        java.util.List<String> texts = LayoutNode.rootOf(activity).allText();
        String speed = activity.getString(2131822317);
        assertEquals(LayoutNode.screenOf(activity), activity.getString(2131821738, "140"), texts.get(texts.indexOf(speed) + 1));
        assertEquals("Typing speed", speed);
        String keys = activity.getString(2131822325);
        assertEquals("Most used keys", keys);
        // The two texts after the keys title come from the k line of the file: the key, then its
        // count.
        assertEquals(java.util.Arrays.asList("e", "5"), texts.subList(texts.indexOf(keys) + 1, texts.indexOf(keys) + 3));
    }
}
