package com.briravo.bramskeyboard.settings;

import android.app.Activity;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.ui.ActionHandlers;
import app.ui.CategoryInfo;
import app.ui.SettingCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The launcher starts: onboarding on a first start, past it the settings home with its categories. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void launcherShowsTheHomeCategories() {
        // A user who has been through onboarding (its current version, 2): the home comes up, not
        // the first-start page (ThemeScreenContent shows the home only from onboarding version 2).
        KeyboardHelpers.prefs(RuntimeEnvironment.getApplication()).edit().putBoolean("onboarding_done", true)
                .putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        String screen = LayoutNode.screenOf(activity);
        System.out.println(screen);
        LayoutNode root = LayoutNode.rootOf(activity);
        assertNotNull("the launcher shows nothing", root);
        // The screens whose summaries the home's groups show (ComposeLambda5, SettingsGroupContent4
        // in both modes, SettingsContent's settings group), each a row that opens it.
        SettingCategory[] summarised = {
            SettingCategory.VISUAL, SettingCategory.LIGHTS, SettingCategory.SIZE, SettingCategory.SOUND, SettingCategory.SIGNATURE,
            SettingCategory.STICKERS, SettingCategory.CUSTOM_KEYS, SettingCategory.TYPING, SettingCategory.CORRECTION,
            SettingCategory.LAYOUT, SettingCategory.LANGUAGES, SettingCategory.EMOJI, SettingCategory.TOOLBAR,
            SettingCategory.WORDS, SettingCategory.CLIPBOARD, SettingCategory.STATS, SettingCategory.APP_APPEARANCE,
            SettingCategory.PRIVACY,
        };
        for (SettingCategory category : summarised) {
            CategoryInfo info = ActionHandlers.categoryInfos.get(category);
            String title = info != null ? activity.getString(info.titleRes) : category.name();
            assertNotNull(title + " is not on the home screen:\n" + screen, root.find(title));
        }
    }

    @Test
    public void aFirstStartShowsOnboarding() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        LayoutNode root = LayoutNode.rootOf(activity);
        assertNotNull("the launcher shows nothing", root);
        String screen = LayoutNode.screenOf(activity);
        assertNotNull(screen, root.find(activity.getString(com.briravo.bramskeyboard.R.string.wizard_welcome_title)));
    }
}
