/*
 * Saves a note through the keyboard's state holder by reflection, opens tool 16 with the toolbar
 * preset to the notes tool, and checks that tapping the first row commits that note's text into
 * the editor.
 */
package com.briravo.bramskeyboard.ime;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A saved quick note commits into the editor when its row is tapped. */
@RunWith(RobolectricTestRunner.class)
public class QuickNotesTest {
    @Test
    public void aSavedNoteCommits() throws Exception {
        // The preset has to come before start so the keyboard builds its toolbar from it.
        ImeHarness.presetSettings(Collections.singletonMap("toolbarTools", Collections.singletonList("notes")));
        ImeHarness ime = ImeHarness.start();
        Object store = ime.call("getStateHolder");
        SharedPreferences prefs = (SharedPreferences) store.getClass().getMethod("getPreferences").invoke(store);
        // saveNotes is invoked with a null target, so it must be static; it writes the list into
        // the preferences the holder returned.
        store.getClass().getMethod("saveNotes", SharedPreferences.class, java.util.List.class)
                .invoke(null, prefs, Collections.singletonList("See you at noon"));
        ime.openTool(16);
        ime.tapPanelTarget(0);
        assertEquals("See you at noon", ime.text());
    }
}
