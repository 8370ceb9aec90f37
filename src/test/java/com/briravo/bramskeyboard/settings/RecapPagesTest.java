package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recap pages through this year's figures as text, opened from the Statistics screen's recap row. */
@RunWith(RobolectricTestRunner.class)
public class RecapPagesTest {

    @Test
    public void theRecapRowOpensThePagesOfTheYear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1).getYear() == today.getYear() ? today.minusDays(1) : today.plusDays(0);
        // Two days in a row this year: yesterday 4321 keys (the best day), today 1000.
        String stats = "d\t" + key(yesterday) + "\t4321\t3000\t700\t2\t600000\n"
                + (yesterday.equals(today) ? "" : "d\t" + key(today) + "\t1000\t900\t150\t1\t120000\n");
        Files.write(new File(context.getFilesDir(), "stats.tsv").toPath(), stats.getBytes(StandardCharsets.UTF_8));
        // The recap row shows when the recap is due: in December, or early with the marker file.
        new File(context.getNoBackupFilesDir(), "recap-early").createNewFile();
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();

        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class).putExtra("open_stats", true)).setup().get();
        for (int i = 0; i < 100 && LayoutNode.rootOf(settings).find(context.getString(com.briravo.bramskeyboard.R.string.stats_recap_row)) == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(LayoutNode.screenOf(settings), LayoutNode.rootOf(settings).click(context.getString(com.briravo.bramskeyboard.R.string.stats_recap_row)));
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(RecapActivity.class.getName(), opened.getComponent().getClassName());

        RecapActivity recap = Robolectric.buildActivity(RecapActivity.class, opened).setup().get();
        shadowOf(getMainLooper()).idle();
        NumberFormat nf = NumberFormat.getIntegerInstance();
        List<String> pages = new ArrayList<>();
        for (int page = 1; page <= 11; page++) {
            String shown = LayoutNode.screenOf(recap);
            assertTrue(shown, shown.contains("\"" + page + "/11\""));
            pages.add(shown);
            LayoutNode.rootOf(recap).click(page + "/11");
            shadowOf(getMainLooper()).idle();
        }
        String all = String.join("\n", pages);
        System.out.println(all);
        // Totals, the best day (the most keys, on its date) and the streak, as text.
        boolean twoDays = !yesterday.equals(today);
        assertTrue(all, all.contains("\"" + nf.format(twoDays ? 5321 : 4321) + "\""));
        assertTrue(all, all.contains("\"" + nf.format(twoDays ? 850 : 700) + "\""));
        assertTrue(all, all.contains("\"" + nf.format(4321) + "\"") && all.contains("\"" + yesterday + "\""));
        assertTrue(all, all.contains("\"day streak\""));
        // A tap on the last page closes the recap.
        assertTrue(recap.isFinishing());
    }

    static int key(LocalDate d) {
        return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
    }
}
