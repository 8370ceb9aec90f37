/*
 * Checks three text tools on an English keyboard with suggestions off: the review panel rewriting
 * the typed text, the character counter against an editor's maxLength extra, and the undo chip
 * offered after a whole selection is deleted. Each test gets its keyboard from english(), acts
 * through ImeHarness, and reads results from the editor text or from private fields fetched with
 * ImeHarness.get.
 */
package com.briravo.bramskeyboard.ime;

import android.graphics.RectF;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Text review (J5), the character counter and the undo of a large deletion (J14). */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    /** Without suggestions, the toolbar stays in the row while typing. */
    private static ImeHarness english() {
        Map<String, Object> settings = new HashMap<>();
        settings.put("showSuggestions", false);
        settings.put("languages", Arrays.asList("en"));
        settings.put("autoCap", false);
        // Double-space period and correction are off, so the double space and raw words reach the
        // editor for the review tool to act on.
        settings.put("doubleSpacePeriod", false);
        settings.put("correctionLevel", 0);
        settings.put("charCounter", true);
        settings.put("toolbarTools", Arrays.asList("review"));
        return EngineSteps.start(settings);
    }

    @Test
    public void theReviewToolAppliesItsFixes() {
        ImeHarness ime = english();
        ime.type("we  met");
        ime.openTool(22);
        Object panel = ime.panel();
        assertEquals("SuggestionPanel", panel.getClass().getSimpleName());
        // The tap lands on the panel's rejectBounds rectangle. The expected result capitalises the
        // first letter and collapses the double space.
        ime.tap((RectF) ImeHarness.get(panel, "rejectBounds"));
        assertEquals("We met", ime.text());
    }

    @Test
    public void theCounterShowsTheLengthAndLimit() {
        ImeHarness ime = english();
        ime.info.extras = new Bundle();
        ime.info.extras.putInt("maxLength", 20);
        // Input is restarted so the service reads the new maxLength extra. The counter then shows
        // the typed length over that limit.
        ime.service.onStartInput(ime.info, true);
        ime.service.onStartInputView(ime.info, true);
        ime.type("hi");
        assertEquals("2/20", ImeHarness.get(ImeHarness.get(ime.keyboard, "charCounter"), "text"));
        ime.type("s");
        assertEquals("3/20", ImeHarness.get(ImeHarness.get(ime.keyboard, "charCounter"), "text"));
    }

    @Test
    public void aSelectAllDeletionOffersAnUndo() {
        ImeHarness ime = english();
        String text = "a long sentence that the user wrote";
        ime.editor.setText(text);
        ime.editor.setSelection(text.length());
        ime.settle();
        // The user selects all a while after the last key.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ime.editor.selectAll();
        ime.settle();
        ime.tapAction("BACKSPACE");
        assertEquals("", ime.text());
        // The first chip in the strip is taken as the undo offer, and tapping it must restore the
        // whole deleted sentence.
        String offer = EngineSteps.strip(ime).get(0);
        EngineSteps.tapChip(ime, offer);
        assertEquals(text, ime.text());
    }
}
