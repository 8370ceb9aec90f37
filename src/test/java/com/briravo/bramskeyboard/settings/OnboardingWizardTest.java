package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;

import com.briravo.bramskeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A first start shows the setup wizard (WizardStepContent) at its welcome step; Next walks the
 * steps, and the feedback step's key-sound switch is saved to the settings the keyboard reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingWizardTest {

    @Test
    public void theWizardWalksItsStepsAndSavesAChoice() {
        SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(activity.getString(R.string.wizard_welcome_title)));

        for (int step = 0; step < 4; step++) {
            LayoutNode.rootOf(activity).click(activity.getString(R.string.wizard_next));
            shadowOf(getMainLooper()).idle();
        }
        LayoutNode feedback = LayoutNode.rootOf(activity);
        assertNotNull(LayoutNode.screenOf(activity), feedback.find(activity.getString(R.string.wizard_feedback_title)));
        assertFalse(prefs.getBoolean("soundOn", false));
        // The key-sound row (its title, then its switch): the switch is its clickable part.
        LayoutNode row = feedback.find(activity.getString(2131822288)).getParent().getParent();
        LayoutNode keySound = row.getChildren().get(row.getChildren().size() - 1);
        assertNotNull(LayoutNode.screenOf(activity), keySound.getOnClick());
        keySound.getOnClick().invoke();
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.getBoolean("soundOn", false));
    }
}
