package com.briravo.bramskeyboard.settings;

import android.app.Activity;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;

import com.briravo.bramskeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** About, then What's new: the changelog shows the installed version's entry from res/raw/changelog.json. */
@RunWith(RobolectricTestRunner.class)
public class ChangelogTest {

    @Test
    public void theChangelogListsItsEntry() {
        KeyboardHelpers.prefs(RuntimeEnvironment.getApplication()).edit().putBoolean("onboarding_done", true)
                .putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        LayoutNode root = LayoutNode.rootOf(activity);
        // The home's About entry (SettingsContent's settings group) names the installed version.
        root.click(activity.getString(R.string.settings_about_version, "1.0"));
        shadowOf(getMainLooper()).idle();
        root = LayoutNode.rootOf(activity);
        root.click(activity.getString(R.string.about_changelog));
        shadowOf(getMainLooper()).idle();

        root = LayoutNode.rootOf(activity);
        String screen = LayoutNode.screenOf(activity);
        System.out.println(screen);
        assertNotNull(screen, root.find(activity.getString(R.string.changelog_version_title, "1.0")));
        // The installed version's entry starts expanded: its heading and line show.
        assertNotNull(screen, root.find("First version of Brams Keyboard."));
    }
}
