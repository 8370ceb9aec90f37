/*
 * Drives a running keyboard through typing, then checks that the points it earned appear alike in
 * the keyboard's points panel and on the settings' account page. Settings are preset before the
 * keyboard starts, so statistics are collected and the points tool is in the toolbar. The panel's
 * current value is read by reflection. Finishing the input view comes before the account page
 * opens, and the page is then searched for that same value, formatted as a grouped integer.
 */
package app.account;

import android.app.Activity;

import androidx.compose.ui.node.LayoutNode;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.ime.ImeHarness;

import java.io.File;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Typing earns points; the keyboard's points panel and the settings' account page show the same balance. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void typingEarnsPointsThatThePanelAndTheSettingsShowAlike() throws Exception {
        ImeHarness.presetSettings(java.util.Map.of("collectStats", true, "toolbarTools", Collections.singletonList("points")));
        ImeHarness ime = ImeHarness.start();
        BramsImeService service = (BramsImeService) ime.service;
        // Polls up to 200 times at 10 ms, about two seconds, and typing starts once the service's
        // stats report loaded or the wait runs out.
        for (int i = 0; i < 200 && !service.stats.loaded; i++) Thread.sleep(10);
        for (char c : "hello world ".toCharArray()) {
            // Moves the main looper's clock on by 250 ms before each of the 12 characters, so work
            // queued on the main thread runs between keystrokes and the keystrokes are spread out
            // in time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            ime.type(String.valueOf(c));
        }
        ime.openTool(20);
        int panelPoints = (Integer) ImeHarness.get(ImeHarness.get(ime.panel(), "data"), "current");
        assertTrue("points after typing: " + panelPoints, panelPoints > 0);

        // The loop after this polls for stats.tsv in the app's files directory for up to about two
        // seconds before the account page is opened.
        service.onFinishInputView(true);
        File tsv = new File(service.getFilesDir(), "stats.tsv");
        for (int i = 0; i < 200 && !tsv.exists(); i++) Thread.sleep(10);
        Activity settings = AccountScreenTest.open("ACCOUNT");
        // Uses the default locale's integer grouping, e.g. 1234 becomes "1,234" in English, so the
        // search matches the page's own formatting.
        String shown = NumberFormat.getIntegerInstance().format(panelPoints);
        assertNotNull(LayoutNode.screenOf(settings), AccountScreenTest.root(settings).find(shown));
    }
}
