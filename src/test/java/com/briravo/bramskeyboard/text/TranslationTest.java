package com.briravo.bramskeyboard.text;

import android.content.Intent;

import com.briravo.bramskeyboard.ime.ImeHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The translation panel: what is typed in its own field is translated by the engine and inserted. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    private static final int TRANSLATE_TOOL = 15;
    private static final int TEXT_AREA = 8;
    private static final int SWAP = 5;
    private static final int INSERT = 3;

    @Test
    public void typedTextIsTranslatedThroughEnglishSwappedAndInserted() {
        ImeHarness.presetSettings(Map.of("translate_from", "es", "translate_to", "pt"));
        ImeHarness ime = ImeHarness.start();
        ime.openTool(TRANSLATE_TOOL);
        ime.tapPanelTarget(TEXT_AREA);
        ime.type("perro noite");
        ime.tapAction("ENTER");
        // Spanish to Portuguese goes through English: perro → dog → cão; noite is no Spanish word
        assertEquals("cão noite", translation(ime));
        ime.tapPanelTarget(SWAP);
        assertEquals("perro noche", translation(ime));
        ime.tapPanelTarget(INSERT);
        assertEquals("perro noche", ime.text());
    }

    @Test
    public void aPairWithoutItsModelFilesIsNotReady() {
        ImeHarness.presetSettings(Map.of("translate_from", "en", "translate_to", "fr"));
        ImeHarness ime = ImeHarness.start();
        ime.openTool(TRANSLATE_TOOL);
        ime.tapPanelTarget(TEXT_AREA);
        ime.type("dog");
        ime.tapAction("ENTER");
        Object panel = ime.panel();
        // the languages with their models come first; the others are listed after them, with their download size
        assertEquals(List.of("en", "pt", "es", "nl", "fr", "de", "it"), ImeHarness.get(panel, "languages"));
        assertNull(translation(ime));
        try {
            assertEquals(List.of("fr"), panel.getClass().getMethod("getMissingLanguages").invoke(panel));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // in place of Insert, the panel offers the languages' settings to get the model
        ime.tapPanelTarget(INSERT);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra("open_languages", false));
    }

    /** The open panel's translation once the engine has answered. */
    private static String translation(ImeHarness ime) {
        Object panel = ime.panel();
        for (int waited = 0; waited < 10_000 && (Boolean) ImeHarness.get(panel, "isLoading"); waited += 10) {
            ImeHarness.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ImeHarness.idle();
        return (String) ImeHarness.get(panel, "translatedText");
    }
}
