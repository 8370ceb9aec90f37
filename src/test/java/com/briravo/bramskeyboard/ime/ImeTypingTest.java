/*
 * Starts the keyboard on a multi-line editor, taps letters and action keys as touch events, and
 * checks the editor's text after each step; ImeHarness.text runs the main looper first, so posted
 * commits have landed.
 */
package com.briravo.bramskeyboard.ime;

import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Taps on the keys commit through the editor's InputConnection. */
@RunWith(RobolectricTestRunner.class)
public class ImeTypingTest {
    @Test
    public void lettersShiftSpaceBackspaceAndEnter() {
        ImeHarness ime = ImeHarness.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ime.type("hi");
        assertEquals("hi", ime.text());
        ime.tapAction("SPACE");
        // Shift applies only to the next letter: y becomes Y and o stays lower case.
        ime.tapAction("SHIFT");
        ime.type("yo");
        assertEquals("hi Yo", ime.text());
        ime.tapAction("BACKSPACE");
        assertEquals("hi Y", ime.text());
        ime.tapAction("ENTER");
        ime.type("x");
        assertEquals("hi Y\nx", ime.text());
    }
}
