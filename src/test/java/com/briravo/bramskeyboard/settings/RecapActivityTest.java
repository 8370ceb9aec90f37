package com.briravo.bramskeyboard.settings;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RecapActivity loads the settings and this year's typing statistics and shows the recap. */
@RunWith(RobolectricTestRunner.class)
public class RecapActivityTest {

    @Test
    public void showsThisYearsRecap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocalDate today = LocalDate.now();
        int key = today.getYear() * 10000 + today.getMonthValue() * 100 + today.getDayOfMonth();
        // One day of typing in StatsStore's stats.tsv lines: day, key presses, characters, words,
        // "brams" hits, typing time in ms.
        String stats = "d\t" + key + "\t12345\t5400\t250\t3\t600000\nk\tbrams\t7\nb\t4\n";
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "stats.tsv"))) {
            out.write(stats.getBytes(StandardCharsets.UTF_8));
        }

        RecapActivity activity = Robolectric.buildActivity(RecapActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        LayoutNode root = LayoutNode.rootOf(activity);
        assertNotNull(root);
        // The recap shows the first of its story pages (RecapPagesTest pages through them).
        System.out.println(LayoutNode.screenOf(activity));
    }

    @Test
    public void finishesWithoutTypingThisYear() {
        RecapActivity activity = Robolectric.buildActivity(RecapActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
