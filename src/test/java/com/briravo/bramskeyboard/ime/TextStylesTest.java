package com.briravo.bramskeyboard.ime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** A text style converts what was typed, and the undo target brings the typed text back. */
@RunWith(RobolectricTestRunner.class)
public class TextStylesTest {
    @Test
    public void aStyleConvertsTheTypedText() {
        // Without suggestions the toolbar stays in the row while typing.
        ImeHarness.presetSettings(java.util.Collections.singletonMap("suggestionsEnabled", false));
        ImeHarness ime = ImeHarness.start();
        ime.type("abc");
        ime.openTool(18);
        ime.tapPanelTarget(0);
        String styled = ime.text();
        assertNotEquals("abc", styled);
        assertEquals(3, styled.codePointCount(0, styled.length()));
    }

    @Test
    public void aStyleConvertsATypedSentenceInPlaceWithAndWithoutATrailingSpace() {
        String styled = app.keyboard.VoiceUiUtils.applyStyle("wow wow", (app.text.FancyTextStyle) app.text.FancyTextStyle.ENTRIES.get(0));
        // The tools key shows after a space; without suggestions it shows while typing too.
        ImeHarness ime = ImeHarness.start();
        ime.type("wow wow ");
        ime.openTool(18);
        ime.tapPanelTarget(0);
        assertEquals(styled + " ", ime.text());
        ImeHarness.presetSettings(java.util.Collections.singletonMap("suggestionsEnabled", false));
        ime = ImeHarness.start();
        ime.type("wow wow");
        ime.openTool(18);
        ime.tapPanelTarget(0);
        assertEquals(styled, ime.text());
    }
}
