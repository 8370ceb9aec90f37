package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.ui.ActionHandlers;
import app.ui.SettingCategory;
import app.ui.SettingItem;
import app.ui.SettingsItems;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** From the settings home a category opens with its items, and a switch there reaches the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class SettingsCategoryTest {
    private SharedPreferences prefs;
    private Activity activity;

    @Before
    public void pastOnboarding() {
        prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    /** Starts the launcher, clicks a category of its home by title and returns the screen it opens. */
    private LayoutNode open(SettingCategory category) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(activity).click(activity.getString(ActionHandlers.categoryInfos.get(category).titleRes));
        shadowOf(getMainLooper()).idle();
        return LayoutNode.rootOf(activity);
    }

    @Test
    public void aCategoryOpensAndListsItsItems() {
        for (SettingCategory category : new SettingCategory[] {
                SettingCategory.SIZE, SettingCategory.CORRECTION, SettingCategory.SOUND}) {
            LayoutNode screen = open(category);
            // Its header names it as its home row does; the keyboard's Auto-correct shortcut (slot 2) names it alike.
            String header = activity.getString(ActionHandlers.categoryInfos.get(category).titleRes);
            assertEquals(header, screen.flatten().stream().filter(node -> node.getText() != null).findFirst().get().getText());
            if (category == SettingCategory.CORRECTION) {
                assertEquals(header, activity.getString(BramsImeService.settingsShortcuts.get(2).getSecond()));
            }
            for (Object entry : SettingsItems.ITEMS) {
                SettingItem item = (SettingItem) entry;
                if (item.category == category) {
                    String title = activity.getString(item.titleRes);
                    assertNotNull(title + " is not on the " + category + " screen:\n" + LayoutNode.screenOf(activity),
                            screen.find(title));
                }
            }
        }
    }

    @Test
    public void backFromPrivacyReturnsToTheHome() {
        // The top bar's back arrow.
        open(SettingCategory.PRIVACY).flatten().stream().filter(node -> "IconButton".equals(node.getKind())).findFirst().get().getOnClick().invoke();
        shadowOf(getMainLooper()).idle();
        // Privacy is a group of the home list, so back leads there (not to About).
        String visual = activity.getString(ActionHandlers.categoryInfos.get(SettingCategory.VISUAL).titleRes);
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(visual));
    }

    @Test
    public void aSwitchIsSavedAndTheKeyboardReadsIt() {
        boolean before = KeyboardSettings.load(prefs).muteInSilent;
        // The switch at the end of the sound panel's mute row (ComposeLambda5 kind 3).
        LayoutNode row = open(SettingCategory.SOUND).find(activity.getString(R.string.settings_mute_title)).getParent().getParent();
        row.getChildren().get(row.getChildren().size() - 1).getOnClick().invoke();
        shadowOf(getMainLooper()).idle();

        assertEquals(!before, prefs.getBoolean("muteInSilent", before));
        BramsImeService keyboard = Robolectric.buildService(BramsImeService.class).create().get();
        assertEquals(!before, keyboard.settings.muteInSilent);
        assertEquals(!before, keyboard.soundPlayer.respectRinger);
    }
}
