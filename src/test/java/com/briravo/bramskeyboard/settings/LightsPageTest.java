/*
 * Opens the Lights category from the settings home and checks that the RGB header and the modes
 * label show. The saved mode must start as off, and clicking the mode labelled wave must store
 * wave. Both values are read through KeyboardSettings.load on the same preferences the screen
 * writes.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.ui.ActionHandlers;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The Lights screen shows the RGB panel (SettingsScreenContent2 kind 2); a light mode picked there is saved. */
@RunWith(RobolectricTestRunner.class)
public class LightsPageTest {

    @Test
    public void aLightModeIsPickedAndSaved() {
        SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        // Onboarding done at version 2 makes the activity start on the home, where the Lights
        // category title can be clicked.
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(activity).click(activity.getString(ActionHandlers.categoryInfos.get(SettingCategory.LIGHTS).titleRes));
        shadowOf(getMainLooper()).idle();

        LayoutNode screen = LayoutNode.rootOf(activity);
        String shown = LayoutNode.screenOf(activity);
        System.out.println(shown);
        assertNotNull(shown, screen.find(activity.getString(R.string.settings_rgb_header)));
        assertNotNull(shown, screen.find(activity.getString(R.string.settings_rgb_modes_label)));
        // Nothing was saved for the mode before, so off is what load gives here.
        assertEquals("off", KeyboardSettings.load(prefs).rgbMode);
        // The mode is found by its shown label, so the click goes through the same path a user's
        // tap would take.
        screen.click("wave");
        shadowOf(getMainLooper()).idle();

        // load is called again after the idle so the stored value is checked, not the settings
        // object read earlier.
        assertEquals("wave", KeyboardSettings.load(prefs).rgbMode);
    }
}
