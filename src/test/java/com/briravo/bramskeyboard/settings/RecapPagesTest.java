package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.DrawBehindElement;
import androidx.compose.ui.node.LayoutNode;

import com.briravo.bramskeyboard.R;

import app.keyboard.KeyboardHelpers;
import app.ui.ChartCanvasDrawer;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recap, opened from the Statistics screen's recap row: its frame (eleven page bars, a close
 * target and a Share button) pages through this year's figures by itself or by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class RecapPagesTest {

    private static final LocalDate TODAY = LocalDate.now();
    /** Two days apart this year (one day only in the first days of January). */
    private static final LocalDate FIRST = TODAY.minusDays(2).getYear() == TODAY.getYear() ? TODAY.minusDays(2) : TODAY;
    private static final boolean TWO_DAYS = !FIRST.equals(TODAY);

    @Test
    public void theFrameShowsElevenPageBars() throws Exception {
        RecapActivity recap = openRecap(typedStats());
        int rows = 0;
        for (LayoutNode row : LayoutNode.rootOf(recap).flatten()) {
            boolean bars = row.getKind().equals("Row") && row.getChildren().size() == 11;
            for (LayoutNode bar : row.getChildren()) {
                bars &= bar.getKind().equals("Box") && bar.getChildren().size() == 1;
            }
            rows += bars ? 1 : 0;
        }
        assertEquals(LayoutNode.screenOf(recap), 1, rows);
    }

    @Test
    public void aPageTurnsWhenItsTimeRunsOut() throws Exception {
        RecapActivity recap = openRecap(typedStats());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7400));
        assertTrue(LayoutNode.screenOf(recap).contains("\"1/11\""));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(LayoutNode.screenOf(recap), LayoutNode.screenOf(recap).contains("\"2/11\""));
    }

    @Test
    public void tapsTurnThePagesAndTheLastOneClosesTheRecap() throws Exception {
        RecapActivity recap = openRecap(typedStats());
        for (int page = 1; page <= 11; page++) {
            String shown = LayoutNode.screenOf(recap);
            assertTrue(shown, shown.contains("\"" + page + "/11\""));
            assertFalse(recap.isFinishing());
            LayoutNode.rootOf(recap).click(page + "/11");
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(recap.isFinishing());
    }

    @Test
    public void theCloseTargetEndsTheRecap() throws Exception {
        RecapActivity recap = openRecap(typedStats());
        assertTrue(LayoutNode.rootOf(recap).click(recap.getString(R.string.menu_pass)));
        assertTrue(recap.isFinishing());
    }

    @Test
    public void theShareButtonSharesThePageShown() throws Exception {
        RecapActivity recap = openRecap(typedStats());
        assertTrue(LayoutNode.rootOf(recap).click(recap.getString(R.string.settings_update_btn)));
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(recap).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue(new File(recap.getCacheDir(), "share/brams-recap-0.png").isFile());
        assertFalse(recap.isFinishing());
    }

    @Test
    public void thePagesDrawTheirFiguresAndChartsFromTheStats() throws Exception {
        RecapActivity recap = openRecap(typedStats());
        // The opening reveal runs 1.5 s before the page's clock starts; then the digits roll in.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals(Arrays.asList(NumberFormat.getIntegerInstance().format(TWO_DAYS ? 5321 : 4321)), figures(LayoutNode.rootOf(recap)));
        // The fourth page: the days with typing, the longest run, and the strip of the days since
        // the first one with the typed days filled.
        for (int page = 1; page <= 3; page++) {
            LayoutNode.rootOf(recap).click(page + "/11");
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        LayoutNode root = LayoutNode.rootOf(recap);
        assertTrue(LayoutNode.screenOf(recap), LayoutNode.screenOf(recap).contains("\"4/11\""));
        assertEquals(Arrays.asList(TWO_DAYS ? "2" : "1", "1"), figures(root));
        ChartCanvasDrawer strip = null;
        for (LayoutNode node : root.flatten()) {
            Object draw = node.getModifier().foldIn(null, (found, element) ->
                    element instanceof DrawBehindElement ? ((DrawBehindElement) element).getOnDraw() : found);
            if (draw instanceof ChartCanvasDrawer) {
                strip = (ChartCanvasDrawer) draw;
            }
        }
        assertEquals(0, strip.mode);
        assertEquals(TWO_DAYS ? Arrays.asList(2, 1) : Arrays.asList(1, 0), strip.items);
    }

    @Test
    public void theLetterBoardCountsOnlyLetters() throws Exception {
        RecapActivity recap = openRecap(typedStats() + "k\te\t310\nk\tt\t220\nk\tq\t5\nk\tspace\t400\n");
        List<kotlin.Triple<Character, ?, Float>> board = null;
        for (int page = 1; board == null && page <= 11; page++) {
            for (LayoutNode node : LayoutNode.rootOf(recap).flatten()) {
                Object draw = node.getModifier().foldIn(null, (found, element) ->
                        element instanceof DrawBehindElement ? ((DrawBehindElement) element).getOnDraw() : found);
                if (draw instanceof app.ui.LetterDrawer) {
                    java.lang.reflect.Field points = draw.getClass().getDeclaredField("points");
                    points.setAccessible(true);
                    board = (List<kotlin.Triple<Character, ?, Float>>) points.get(draw);
                }
            }
            LayoutNode.rootOf(recap).click(page + "/11");
            shadowOf(getMainLooper()).idle();
        }
        for (kotlin.Triple<Character, ?, Float> key : board) {
            float share = key.getFirst() == 'e' ? 1f : key.getFirst() == 't' ? 220f / 310 : key.getFirst() == 'q' ? 5f / 310 : 0f;
            assertEquals(String.valueOf(key.getFirst()), share, key.getThird(), 1e-4f);
        }
    }

    @Test
    public void aYearWithNoActiveDayEndsAtOnce() throws Exception {
        Intent opened = recapIntent(typedStats());
        // The statistics change before the recap starts: keys were pressed today, but no word
        // was typed this year.
        writeStats("d\t" + key(TODAY) + "\t120\t80\t0\t0\t60000\n");
        assertTrue(Robolectric.buildActivity(RecapActivity.class, opened).setup().get().isFinishing());
    }

    /** StatsStore's stats.tsv lines: day, key presses, characters, words, "brams" hits, typing time in ms. */
    private static String typedStats() {
        return "d\t" + key(FIRST) + "\t4321\t3000\t700\t2\t600000\n"
                + (TWO_DAYS ? "d\t" + key(TODAY) + "\t1000\t900\t150\t1\t120000\n" : "")
                + "k\tbrams\t7\n";
    }

    /** Writes [stats], opens the Statistics screen, taps its recap row and starts what it opens. */
    private static RecapActivity openRecap(String stats) throws Exception {
        RecapActivity recap = Robolectric.buildActivity(RecapActivity.class, recapIntent(stats)).setup().get();
        shadowOf(getMainLooper()).idle();
        return recap;
    }

    /** Writes [stats], opens the Statistics screen, taps its recap row and gives what it starts. */
    private static Intent recapIntent(String stats) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        writeStats(stats);
        // The recap row shows when the recap is due: in December, or early with the marker file.
        new File(context.getNoBackupFilesDir(), "recap-early").createNewFile();
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();

        Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class).putExtra("open_stats", true)).setup().get();
        String row = context.getString(R.string.stats_recap_row);
        for (int i = 0; i < 100 && LayoutNode.rootOf(settings).find(row) == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(LayoutNode.screenOf(settings), LayoutNode.rootOf(settings).click(row));
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(RecapActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private static void writeStats(String stats) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stats.tsv");
        Files.write(file.toPath(), stats.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The figures that the rolling digits show: for each row of glyph cells, the first glyph of each
     * cell (the digit in place once the reel has stopped, or a separator).
     */
    private static List<String> figures(LayoutNode root) {
        List<String> figures = new ArrayList<>();
        for (LayoutNode row : root.flatten()) {
            StringBuilder figure = new StringBuilder();
            boolean cells = row.getKind().equals("Row") && !row.getChildren().isEmpty();
            for (LayoutNode cell : row.getChildren()) {
                cells &= cell.getKind().equals("Box") && !cell.getChildren().isEmpty() && cell.getChildren().get(0).getText() != null;
                if (cells) {
                    figure.append(cell.getChildren().get(0).getText());
                }
            }
            if (cells) {
                figures.add(figure.toString());
            }
        }
        return figures;
    }

    static int key(LocalDate d) {
        return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
    }
}
