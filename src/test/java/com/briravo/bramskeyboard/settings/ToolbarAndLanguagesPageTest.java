/*
 * Tests that changes on the Toolbar and Languages settings pages reach the keyboard. Each test
 * opens SettingsActivity on one page, keeps it in the activity field, and taps controls with
 * clickInRow, which finds a control next to a row's text. Toolbar changes are checked in the
 * prefs, and also in a keyboard started by ImeHarness, through the codes of its toolbar hit areas
 * or through the panel a tool opens. Language changes are checked in the saved language list and
 * in the keyboard's current language after a language switch.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.ui.ActionHandlers;
import app.ui.LanguageUi;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.ime.ImeHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Toolbar and Languages pages change the keyboard's toolbar and languages. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarAndLanguagesPageTest {
    private SharedPreferences prefs;
    /**
     * Set by open; clickInRow and the tests use it for strings and for the screen dump.
     */
    private Activity activity;

    @Before
    public void pastOnboarding() {
        prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    private LayoutNode open(SettingCategory category) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(activity).click(activity.getString(ActionHandlers.categoryInfos.get(category).titleRes));
        shadowOf(getMainLooper()).idle();
        return LayoutNode.rootOf(activity);
    }

    /** Clicks, in the nearest row around the node showing text, the clickable node of kind or text target. */
    private void clickInRow(String text, String target) {
        for (LayoutNode node : LayoutNode.rootOf(activity).flatten()) {
            if (!text.equals(node.getText())) {
                continue;
            }
            LayoutNode row = node;
            // The climb stops at two levels so the search stays in its own row instead of reaching
            // a container where another row's switch would match.
            for (int up = 0; up < 2 && row.getParent() != null; up++) {
                row = row.getParent();
                for (LayoutNode child : row.getChildren()) {
                    if ((target.equals(child.getKind()) || target.equals(child.getText())) && child.getOnClick() != null) {
                        child.getOnClick().invoke();
                        shadowOf(getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + target + " by " + text + " in\n" + LayoutNode.screenOf(activity));
    }

    private static List<Integer> keyboardTools() {
        ImeHarness ime = ImeHarness.start();
        // Starts a new keyboard that reads the saved tools. After the tap on tool area 2, the
        // first element of each toolbarHits entry is collected as a code.
        ime.tap(ime.toolBounds(2));
        List<Integer> codes = new ArrayList<>();
        for (Object hit : ImeHarness.list(ime.keyboard, "toolbarHits")) {
            codes.add((Integer) ((Object[]) hit)[0]);
        }
        return codes;
    }

    @Test
    public void aToolAddedAndRemovedOnTheToolbarPageReachesTheKeyboard() {
        open(SettingCategory.TOOLBAR);
        clickInRow("Calculator", "Switch");
        assertTrue(KeyboardSettings.load(prefs).toolbarTools.contains("calculator"));
        assertTrue(keyboardTools().contains(17));

        clickInRow("Calculator", "\u00d7");
        assertFalse(KeyboardSettings.load(prefs).toolbarTools.contains("calculator"));
        assertFalse(keyboardTools().contains(17));
    }

    @Test
    public void reviewTextAddedOnTheToolbarPageOpensFromTheToolbar() {
        open(SettingCategory.TOOLBAR);
        clickInRow("Review text", "Switch");
        ImeHarness ime = ImeHarness.start();
        ime.openTool(22);
        assertEquals("SuggestionPanel", ime.panel().getClass().getSimpleName());
    }

    @Test
    public void aFullToolbarLocksTheOtherToolsAndTheLastLanguageStays() {
        open(SettingCategory.TOOLBAR);
        clickInRow("Calculator", "Switch"); // the sixth tool: the toolbar is full
        // The row is two parents above the Notes title, and its last child is the switch. A null
        // click action means the switch cannot be turned on.
        LayoutNode notes = LayoutNode.rootOf(activity).find("Notes").getParent().getParent();
        LayoutNode toggle = notes.getChildren().get(notes.getChildren().size() - 1);
        assertEquals("Switch", toggle.getKind());
        assertNull("a full toolbar takes no seventh tool", toggle.getOnClick());

        open(SettingCategory.LANGUAGES);
        // The only language, en, is tapped: the list must stay as it is rather than become empty.
        clickInRow(LanguageUi.languageDisplayName(activity, "en"), "Switch");
        assertEquals(Arrays.asList("en"), KeyboardSettings.load(prefs).languages);
    }

    @Test
    public void theLanguagesPageListsTheLanguagesAndASecondOneSwitchesTheKeyboard() {
        LayoutNode page = open(SettingCategory.LANGUAGES);
        // Every supported locale must be listed under its display name.
        for (String code : KeyboardSettings.SUPPORTED_LOCALES) {
            assertNotNull(code + " is not listed", page.find(LanguageUi.languageDisplayName(activity, code)));
        }
        clickInRow(LanguageUi.languageDisplayName(activity, "pt"), "Switch");
        // The new language is added after en, which stays first and is the keyboard's starting
        // language.
        assertEquals(Arrays.asList("en", "pt"), KeyboardSettings.load(prefs).languages);

        ImeHarness ime = ImeHarness.start();
        BramsImeService keyboard = (BramsImeService) ime.service;
        assertEquals("en", keyboard.language);
        // The LANGUAGE action moves the keyboard on to the next language in the saved list.
        ime.tapAction("LANGUAGE");
        assertEquals("pt", keyboard.language);
    }
}
