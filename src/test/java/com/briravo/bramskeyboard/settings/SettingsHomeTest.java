/*
 * Exercises the settings home: filtering by its search field, the empty result, opening a result
 * on the page that holds it with a timed highlight, the summaries drawn from stored settings and a
 * stats file, the outside links, and downloads from a local pack server. Every test starts past
 * onboarding; home builds and idles the activity, and search feeds a query to the first text
 * field's value callback. A highlight is a background modifier on the row, checked at set times
 * with idleFor. A server kept in the field is stopped after the test.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.ui.PackDownloadTest;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.ImeHarness;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PackServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings home (StatsScreenContent): its search, its summaries and its links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHomeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpsServer server;

    @Before
    public void pastOnboarding() {
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    @After
    public void stop() {
        // Only the link test stores its server here.
        if (server != null) {
            server.stop(0);
        }
    }

    private Activity home() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Types [query] into the home's search field. */
    private void search(Activity activity, String query) {
        // Only the first OutlinedTextField gets the query; without one nothing is typed.
        for (LayoutNode node : LayoutNode.rootOf(activity).flatten()) {
            if (node.getKind().equals("OutlinedTextField")) {
                node.getOnValueChange().invoke(query);
                break;
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Whether the row that shows [title] over its value is drawn highlighted (a background behind it). */
    private static boolean highlighted(Activity activity, String title) {
        for (LayoutNode node : LayoutNode.rootOf(activity).flatten()) {
            // The row is the title text's grandparent; one matching title with a background there
            // is enough.
            if (title.equals(node.getText()) && node.getParent().getParent().getModifier().any(e -> e instanceof BackgroundElement)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aSearchListsTheMatchingSettingsAndOpensOneHighlighted() {
        Activity activity = home();
        // height must match both height settings and leave out vibration strength.
        search(activity, "height");
        LayoutNode root = LayoutNode.rootOf(activity);
        String screen = LayoutNode.screenOf(activity);
        assertNotNull(screen, root.find(context.getString(R.string.settings_height_title)));
        assertNotNull(screen, root.find(context.getString(R.string.settings_custom_height_title)));
        assertNull(screen, root.find(context.getString(R.string.settings_vibration_strength_title)));

        // A new query replaces the old one: vibr shows space vibration and drops height.
        search(activity, "vibr");
        root = LayoutNode.rootOf(activity);
        screen = LayoutNode.screenOf(activity);
        assertNotNull(screen, root.find(context.getString(R.string.settings_space_vibration_title)));
        assertNull(screen, root.find(context.getString(R.string.settings_height_title)));
        String strength = context.getString(R.string.settings_vibration_strength_title);
        assertTrue(screen, root.click(strength));
        // 400 ms lets the navigation and highlight begin; the mute title shows the Sound page is
        // open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        // The Sound page, with the setting flashing, then no more.
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(context.getString(R.string.settings_mute_title)));
        assertTrue(LayoutNode.screenOf(activity), highlighted(activity, strength));
        // Two seconds later the highlight has ended.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(highlighted(activity, strength));
    }

    @Test
    public void aResultOpensThePageThatHoldsItsSettingAndFlashesItsOwnRow() {
        // Each pair is a setting's title and a search entry title expected on the page that holds
        // that setting.
        int[][] settings = {
            {R.string.settings_auto_space_title, R.string.search_layout_78_title},
            {R.string.settings_dim_title, R.string.search_size_27_title},
            {R.string.settings_hints_title, R.string.search_toolbar_97_title},
        };
        for (int[] setting : settings) {
            // A fresh home for each setting, so one search does not carry into the next.
            Activity activity = home();
            String title = context.getString(setting[0]);
            search(activity, title);
            assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(title));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
            assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(context.getString(setting[1])));
            // The setting's own row, the one with its switch, flashes.
            LayoutNode row = LayoutNode.rootOf(activity).find(title);
            // Climbs from the title to the first ancestor that has a Switch among its children,
            // the setting's own row.
            while (row.getChildren().stream().noneMatch(node -> node.getKind().equals("Switch"))) {
                row = row.getParent();
            }
            assertTrue(title + " does not flash:\n" + LayoutNode.screenOf(activity), row.getModifier().any(e -> e instanceof BackgroundElement));
        }
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheEmptyState() {
        Activity activity = home();
        search(activity, "zzqx");
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(context.getString(R.string.settings_search_empty)));
    }

    @Test
    public void theSummariesShowYourSettingsAndStatistics() throws Exception {
        KeyboardHelpers.prefs(context).edit().putInt("heightPercent", 85).putInt("bottomPaddingDp", 6)
                .putBoolean("collectStats", true).commit();
        LocalDate today = LocalDate.now();
        // The day as one integer whose digits read year, month, day, the form the stats file uses.
        int day = today.getYear() * 10000 + today.getMonthValue() * 100 + today.getDayOfMonth();
        // Two days of typing in stats.tsv (day, key presses, characters, words, "brams" hits, ms).
        String stats = "d\t" + day + "\t9000\t5400\t1000\t3\t600000\nd\t20240105\t600\t500\t234\t0\t60000\n";
        // Writes the stats file before the home is built, so its summary reads these rows.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "stats.tsv"))) {
            out.write(stats.getBytes(StandardCharsets.UTF_8));
        }
        Activity activity = home();
        LayoutNode root = LayoutNode.rootOf(activity);
        String screen = LayoutNode.screenOf(activity);
        // The size summary formatted with the height percent 85 and bottom padding 6 stored above.
        assertNotNull(screen, root.find(context.getString(2131822442, 85, 6)));
        // 1234 is the sum of the word column, 1000 today plus 234 on the older day, passed both as
        // the plural count and as the grouped text.
        assertNotNull(screen, root.find(context.getString(2131822449,
                context.getResources().getQuantityString(2131689475, 1234, "1,234"))));
    }

    @Test
    public void eachLinkStartsItsOwnIntent() throws Exception {
        Activity activity = home();
        String[][] pages = {
            {context.getString(R.string.about_help), "https://wiki.keyboard.example/"},
            {context.getString(R.string.settings_link_rate), "market://details?id=com.example.keyboard"},
            {context.getString(R.string.settings_link_subscription),
                "https://play.google.com/store/account/subscriptions?sku=brams_pass&package=" + context.getPackageName()},
        };
        for (String[] page : pages) {
            assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(page[0]));
            // Each click must start an activity; getNextStartedActivity takes the next started
            // intent off the shadow's queue.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(page[0], started);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // Only a prefix is checked, so the started URI may add further parameters.
            assertTrue(started.getDataString(), started.getDataString().startsWith(page[1]));
        }

        server = PackServer.start(PackServer.PACKS, 1);
        // The voice model link downloads from the server just started; the test waits until the
        // small voice file is found.
        assertTrue(LayoutNode.rootOf(activity).click(context.getString(R.string.settings_link_voice_model)));
        // The precise model is downloaded whole from the pack server (the voice engine then takes it).
        PackDownloadTest.await(() -> app.ui.DictionaryManager.findVozSmallFile(context) != null);
    }

    @Test
    public void aFailedTranslationDownloadCopiesItsDiagnosticReport() throws Exception {
        // The pack server has stopped: the translation pair's download cannot connect.
        PackServer.start(PackServer.PACKS, 1).stop(0);
        Intent intent = new Intent(context, SettingsActivity.class).putExtra("open_screen", "TRANSLATION");
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idles through the keyboard harness instead of only the main looper.
        ImeHarness.idle();
        // Starts the translation download with the control whose text is given here only by its
        // resource id.
        assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(context.getString(2131822562)));
        String copy = context.getString(R.string.dialog_body_confirm);
        // The copy button appears only once the download has failed, so the test waits for it.
        PackDownloadTest.await(() -> LayoutNode.rootOf(activity).find(copy) != null);
        assertTrue(LayoutNode.rootOf(activity).click(copy));

        // The copied report must name the pair tr_fr and the Android version.
        String report = context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(report, report.contains("tr_fr"));
        assertTrue(report, report.contains("Android "));
    }
}
