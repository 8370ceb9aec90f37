/*
 * Checks that keys typed on the keyboard are written to stats.tsv and that the Statistics screen
 * totals each period. The test seeds the file with three earlier day rows, starts the keyboard
 * with stats collection on, and waits for the store to load. It then types twelve characters 250
 * ms apart and finishes input so today's row is saved. Finally it opens SettingsActivity with
 * open_stats and checks that each period tab shows the expected key count.
 */
package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.StatsStore;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.LocalDate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Keys typed on the keyboard view are counted in stats.tsv; the Statistics tabs and the share card show each period. */
@RunWith(RobolectricTestRunner.class)
public class TypingStatsTest {

    /**
     * Packs a date as year × 10000 + month × 100 + day, so month 3, day 7 of year Y becomes Y0307,
     * matching the day column of the file.
     */
    static int key(LocalDate d) {
        return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
    }

    @Test
    public void typedKeysAreCountedAndShownPerPeriod() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalDate today = LocalDate.now();
        File tsv = new File(context.getFilesDir(), "stats.tsv");
        // Earlier days: three days ago (in the week), ten days ago, and last year.
        Files.write(tsv.toPath(), ("d\t" + key(today.minusDays(3)) + "\t200\t180\t30\t0\t60000\n"
                + "d\t" + key(today.minusDays(10)) + "\t3000\t2500\t400\t0\t600000\n"
                + "d\t" + key(today.minusDays(400)) + "\t50000\t40000\t9000\t0\t9000000\n").getBytes(StandardCharsets.UTF_8));

        ImeHarness.presetSettings(java.util.Collections.singletonMap("collectStats", true));
        ImeHarness h = ImeHarness.start();
        BramsImeService service = (BramsImeService) h.service;
        // Waits up to 200 × 10 ms for the stats store to report it has loaded, so the seeded rows
        // are in place before any key is typed.
        for (int i = 0; i < 200 && !service.stats.loaded; i++) Thread.sleep(10);
        for (char c : "hello world ".toCharArray()) {
            // Advancing the looper 250 ms before each key gives 11 gaps between 12 keys, 2750 ms
            // in all, which is the time field expected in today's row.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            h.type(String.valueOf(c));
        }
        assertEquals("hello world ", h.text());
        // Finishing the input view leads to the save. The loop then rereads the file every 10 ms,
        // for up to 2 s, until today's row appears.
        service.onFinishInputView(true);
        String saved = "";
        for (int i = 0; i < 200 && !saved.contains("d\t" + key(today) + "\t"); i++) {
            Thread.sleep(10);
            saved = tsv.exists() ? new String(Files.readAllBytes(tsv.toPath()), StandardCharsets.UTF_8) : "";
        }
        // 12 presses, 12 characters, 2 words, 11 gaps of 250 ms; per key: l three times, space twice.
        assertTrue(saved, saved.contains("d\t" + key(today) + "\t12\t12\t2\t0\t2750\n"));
        // Per-key rows hold the key name and its count, with the space key written as space.
        assertTrue(saved, saved.contains("k\tl\t3\n") && saved.contains("k\tspace\t2\n"));

        // The onboarding flags are set before the activity is built, and the open_stats extra asks
        // it for the statistics view.
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class).putExtra("open_stats", true)).setup().get();
        shadowOf(getMainLooper()).idle();
        NumberFormat nf = NumberFormat.getIntegerInstance();
        // Month is today's 12 plus each seeded day that falls in the current month. Early in a
        // month both seeded days may fall in the previous one, leaving 12; late in a month both
        // count, giving 3212.
        int month = 12 + (today.minusDays(3).getMonthValue() == today.getMonthValue() ? 200 : 0)
                + (today.minusDays(10).getMonthValue() == today.getMonthValue() ? 3000 : 0);
        int[] tabs = {R.string.stats_period_all_time, R.string.stats_period_week, R.string.stats_period_month, R.string.stats_period_today};
        // All time is 12 + 200 + 3000 + 50000 = 53212. Week is 12 + 200, because ten days ago lies
        // outside it.
        int[] keys = {53212, 212, month, 12};
        for (int t = 0; t < tabs.length; t++) {
            LayoutNode.rootOf(activity).click(activity.getString(tabs[t]));
            shadowOf(getMainLooper()).idle();
            String shown = LayoutNode.screenOf(activity);
            // Counts are looked up in the locale's integer format, so 53212 is matched with any
            // grouping separator that locale uses.
            assertNotNull(activity.getString(tabs[t]) + "\n" + shown, LayoutNode.rootOf(activity).find(nf.format(keys[t])));
        }
        System.out.println(LayoutNode.screenOf(activity));
    }
}
