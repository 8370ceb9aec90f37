/*
 * Opens the calculator panel on a started input method and taps its keys by their bounds. It then
 * checks that the result, 12 + 3 = 15, is what the editor holds.
 */
package com.briravo.bramskeyboard.ime;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The calculator panel works out what is typed on it and inserts the result. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    @Test
    public void insertsTheResult() {
        // The calculator is on the toolbar only if it is listed in `toolbarTools`.
        ImeHarness.presetSettings(java.util.Collections.singletonMap("toolbarTools", java.util.Collections.singletonList("calculator")));
        ImeHarness ime = ImeHarness.start();
        ime.openTool(17);
        Object calc = ime.panel();
        // Taps 1, 2, + and 3, then the insert key, found by its exact cell text.
        for (String cell : new String[]{"1", "2", "+", "3", "\0insert"}) {
            ime.tap(cellBounds(calc, cell));
        }
        assertEquals("15", ime.text());
    }

    /**
     * Searches the panel's `keys` list for the cell with exactly this text and returns its bounds,
     * failing the test if there is none.
     */
    private static RectF cellBounds(Object calc, String text) {
        for (Object cell : ImeHarness.list(calc, "keys")) {
            if (text.equals(ImeHarness.get(cell, "text"))) {
                return (RectF) ImeHarness.get(cell, "bounds");
            }
        }
        throw new AssertionError("no calculator key " + text);
    }
}
