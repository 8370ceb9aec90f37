/*
 * Drives a freshly started keyboard through ImeHarness taps and checks three things: which tool
 * codes its toolbar lists, which panel class each tool opens, and what the quick-settings panel
 * writes to the device-protected preferences. Tool codes are read back by reflection from the
 * keyboard's toolbarHits list. quickSettings is shared set-up for the last two tests, so each of
 * them begins with that panel already showing. The held-shortcut test skips tap and dispatches its
 * own down and up events, so it can control how long the slot stays pressed.
 */
package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user's keyboard: its toolbar, each tool's panel, the quick settings and their shortcut keys. */
@RunWith(RobolectricTestRunner.class)
public class NewUserKeyboardTest {
    /**
     * Each toolbarHits entry is an Object array whose first element is the tool code, so the list
     * follows the keyboard's own hit order. A toolbar with no hits gives an empty list.
     */
    private static List<Integer> tools(ImeHarness ime) {
        List<Integer> codes = new ArrayList<>();
        for (Object hit : ImeHarness.list(ime.keyboard, "toolbarHits")) {
            codes.add((Integer) ((Object[]) hit)[0]);
        }
        return codes;
    }

    /** Starts the keyboard and taps the tools key open, then the quick-settings tool. */
    private static ImeHarness quickSettings() {
        ImeHarness ime = ImeHarness.start();
        ime.tap(ime.toolBounds(2));
        ime.tap(ime.toolBounds(21));
        return ime;
    }

    @Test
    public void theDefaultToolsShowAndEachOpensItsPanel() {
        ImeHarness ime = ImeHarness.start();
        // Only code 2 is listed before any tap. The tap at its bounds below is what brings in the
        // other tool codes.
        assertEquals("the toolbar starts folded on the tools key", Arrays.asList(2), tools(ime));
        ime.tap(ime.toolBounds(2));
        // The toolbar builder (MiscUtils.buildFlagList) lists the chosen tools last first.
        assertEquals(Arrays.asList(2, 21, 18, 15, 12, 10), tools(ime));

        // LinkedHashMap keeps insertion order, so the tools are tried in a fixed order with
        // clipboard first. Each pass calls dismissPanel and checks that panel() is null, so the
        // next tap starts with no panel open.
        Map<Integer, String> panels = new LinkedHashMap<>();
        panels.put(10, "ClipboardPanel");
        panels.put(12, "EmojiPanel");
        panels.put(15, "TranslationPanel");
        panels.put(18, "CandidateStrip");
        panels.put(21, "SliderPanel");
        for (Map.Entry<Integer, String> tool : panels.entrySet()) {
            ime.tap(ime.toolBounds(tool.getKey()));
            assertEquals(tool.getValue(), ime.panel().getClass().getSimpleName());
            ime.call("dismissPanel");
            assertNull(ime.panel());
        }
    }

    @Test
    public void afterAWordWithNoCandidateTheToolsKeyShowsAndOpensATool() {
        ImeHarness ime = ImeHarness.start();
        ime.type("pizza ");
        // The tools key must still reach the clipboard tool after "pizza " is typed. The word plus
        // space leave no candidate showing in the toolbar's place.
        ime.openTool(10);
        assertEquals("ClipboardPanel", ime.panel().getClass().getSimpleName());
    }

    @Test
    public void theUnfoldedToolsKeyOpensTheToolsGridWhoseCellsRunTheirTools() {
        ImeHarness ime = ImeHarness.start();
        ime.openTool(2);
        assertEquals("CandidateGrid", ime.panel().getClass().getSimpleName());
        // The expected cell index is the tool's position in KeyboardSettings.TOOL_ORDER. This
        // check therefore holds only while the grid lays out cellTexts in that same order.
        int cell = KeyboardSettings.TOOL_ORDER.indexOf("calculator");
        assertEquals("Calculator", ImeHarness.list(ime.panel(), "cellTexts").get(cell));
        ime.tapPanelTarget(cell);
        assertEquals("CalcKeyboard", ime.panel().getClass().getSimpleName());
    }

    @Test
    public void quickSettingsSaveAToggleAndTheHeight() {
        ImeHarness ime = quickSettings();
        SharedPreferences prefs = KeyboardHelpers.getDeviceProtectedPrefs(RuntimeEnvironment.getApplication());
        // The toggle must start false, so the assertTrue below shows that the slot tap flipped it
        // rather than reading a default.
        assertFalse(prefs.getBoolean("soundOn", false));
        ime.tapPanelTarget(0);   // the sound slot
        ime.tapPanelTarget(102); // the height slider, at its left end: 80 %
        assertTrue(prefs.getBoolean("soundOn", false));
        assertEquals(80, prefs.getInt("heightPercent", 0));
        // The height is checked in three places: the saved preference, the live keyboard field
        // read by reflection, and the service's settings after onStartInputView.
        assertEquals(80, ImeHarness.get(ime.keyboard, "heightPercent"));

        // The service's settings are read after the input view restarts, so they must come from
        // what the panel saved.
        ime.service.onStartInputView(ime.info, true);
        BramsImeService service = (BramsImeService) ime.service;
        assertTrue(service.settings.soundOn);
        assertEquals(80, service.settings.heightPercent);
    }

    @Test
    public void aHeldShortcutKeyOpensItsSettingsScreen() {
        ImeHarness ime = quickSettings();
        // The keyboard stands in a window, as in the input method's own: a held key's timer runs there.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(ime.keyboard);
        ImeHarness.layout(ime.keyboard);
        // Slot 0 is the sound slot, as the SOUND extra asserted below confirms.
        RectF slot = ((RectF[]) ImeHarness.get(ime.panel(), "slotRects"))[0];
        long now = SystemClock.uptimeMillis();
        // Both events share downTime now. The up event is stamped now + 600, matching the 600 ms
        // the main looper is advanced, so the press lasts long enough to count as held.
        ime.keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slot.centerX(), slot.centerY(), 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        ime.keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, slot.centerX(), slot.centerY(), 0));

        // If no activity had been started this would be null, and getComponent would throw rather
        // than fail the assertion.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SOUND", started.getStringExtra("open_screen"));
        assertEquals(ime.service.getString(R.string.settings_sound_profile), started.getStringExtra("open_title"));
        assertFalse("a held slot does not toggle it", ((BramsImeService) ime.service).settings.soundOn);
    }
}
