/*
 * Checks that the settings home, with onboarding marked done and the keyboard not enabled, shows
 * the setup card, and that the card's settings button starts the system's input method settings
 * screen.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;

import com.briravo.bramskeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Past onboarding, while the keyboard is not enabled, the home shows the setup card; "enable" opens the system's keyboard list. */
@RunWith(RobolectricTestRunner.class)
public class HomeSetupCardTest {

    @Test
    public void setupCardOpensTheInputMethodSettings() {
        // Onboarding done at version 2 skips the wizard, so the home with its setup card is the
        // first screen.
        KeyboardHelpers.prefs(RuntimeEnvironment.getApplication()).edit().putBoolean("onboarding_done", true)
                .putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        LayoutNode root = LayoutNode.rootOf(activity);
        String screen = LayoutNode.screenOf(activity);
        // Each assertion carries the dumped screen as its message, so a failure shows what was on
        // display.
        assertNotNull(screen, root.find(activity.getString(R.string.onboarding_title)));
        assertTrue(screen, root.click(activity.getString(R.string.onboarding_settings_button)));
        shadowOf(getMainLooper()).idle();
        // Returns null when the click started no activity, which the next assertion reports as
        // nothing started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", started.getAction());
    }
}
