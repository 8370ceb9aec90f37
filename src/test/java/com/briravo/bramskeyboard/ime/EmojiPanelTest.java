package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.graphics.RectF;

import androidx.compose.ui.node.LayoutNode;

import app.account.AccountScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The emoji panel: its tabs come from the asset emoji/emoji.txt, a tapped cell commits. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
    private static final String WAVE = "\uD83D\uDC4B";
    private static final String MEDIUM = "\uD83C\uDFFD";
    private static final String PIZZA = "\uD83C\uDF55";

    /** Taps the cell of index i in the open emoji panel's grid. */
    static void tapCell(ImeHarness ime, int i) {
        Object panel = ime.panel();
        RectF grid = (RectF) ImeHarness.get(panel, "gridRect");
        int columns = (Integer) ImeHarness.get(panel, "columns");
        float w = (Float) ImeHarness.get(panel, "cellWidth");
        float h = (Float) ImeHarness.get(panel, "cellHeight");
        ime.tap(grid.left + w * (i % columns + 0.5f), grid.top + h * (i / columns + 0.5f));
    }

    /** Taps the tab whose (spoken) name is name. */
    static void tapTab(ImeHarness ime, String name) {
        for (Object target : (List<?>) invoke(ime.panel(), "getTouchTargets")) {
            if (name.equals(((Pair<?, ?>) target).getFirst())) {
                ime.tap((RectF) ((Pair<?, ?>) target).getSecond());
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    static Object invoke(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void cellsCommitShowInRecentsAndKeepTheirTone() {
        ImeHarness ime = ImeHarness.start();
        ime.openTool(12);
        assertEquals(Arrays.asList("recent", "people", "nature", "food", "travel", "activities", "objects",
                "symbols", "flags", ""), ImeHarness.get(ime.panel(), "tabNames"));

        tapTab(ime, "food");
        tapCell(ime, 0);
        assertEquals("\u2615", ime.text());
        tapTab(ime, "recent");
        assertEquals("\u2615", ((app.emoji.Emoji) ((List<?>) invoke(ime.panel(), "currentEmojis")).get(0)).base);

        // The tone button opens the tones; the fourth (medium) is picked, and stays after reopening.
        ime.tap((RectF) ImeHarness.get(ime.panel(), "toneButtonRect"));
        RectF tones = (RectF) ImeHarness.get(ime.panel(), "toneRect");
        ime.tap(tones.left + tones.width() * 3.5f / 6, tones.centerY());
        ime.call("closeEmojiPanel");
        ime.openTool(12);
        assertEquals(3, ImeHarness.get(ime.panel(), "skinTone"));
        tapTab(ime, "people");
        tapCell(ime, 4);
        assertTrue(ime.text(), ime.text().endsWith(WAVE + MEDIUM));
    }

    @Test
    public void aKaomojiCommits() {
        ImeHarness ime = ImeHarness.start();
        ime.openTool(12);
        tapTab(ime, "");
        tapCell(ime, 0);
        assertEquals("(^_^)", ime.text());
    }

    /** A device whose font draws every emoji (Robolectric's own Paint answers that it draws none). */
    @Implements(android.graphics.Paint.class)
    public static class EmojiFontPaint extends org.robolectric.shadows.ShadowPaint {
        @Implementation
        protected boolean hasGlyph(String text) {
            return !text.isEmpty();
        }
    }

    /** A typed word's emoji shows on the strip only with the Emoji page's "Emoji suggestions" switch on (off for a new user). */
    @Test
    @Config(shadows = EmojiFontPaint.class)
    public void aTypedWordOffersItsEmojiOnlyWithTheSwitchOn() {
        ImeHarness ime = ImeHarness.start();
        ime.type("pizza ");
        ime.workerDone();
        assertFalse(EngineSteps.strip(ime).contains(PIZZA));

        Activity page = AccountScreenTest.open("EMOJI");
        LayoutNode.rootOf(page).flatten().stream().filter(n -> n.getKind().equals("Switch")).findFirst().get().getOnClick().invoke();
        ImeHarness.idle();
        ImeHarness on = ImeHarness.start();
        on.type("pizza ");
        on.workerDone();
        assertTrue(String.valueOf(EngineSteps.strip(on)), EngineSteps.strip(on).contains(PIZZA));
    }

    /** The search bar's search loads emoji/search_en.txt; a query by meaning finds its emoji (typed letters stay hidden). */
    @Test
    @Config(shadows = EmojiFontPaint.class)
    public void aSearchByMeaningFindsItsEmoji() throws Exception {
        ImeHarness ime = ImeHarness.start();
        ime.openTool(12);
        app.keyboard2.EmojiPanel panel = (app.keyboard2.EmojiPanel) ime.panel();
        ime.tap(panel.searchBarRect.left + 20, panel.searchBarRect.centerY());
        assertTrue(panel.searchMode);
        for (int i = 0; i < 100 && ((List<?>) panel.semanticSearch.models).isEmpty(); i++) {
            Thread.sleep(50);
        }
        panel.query.append("hot drink");
        panel.updateSearch();
        assertEquals(List.of("\u2615"), panel.searchResults);
    }
}
