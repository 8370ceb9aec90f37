package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The statistics screen (open_stats) shows its section, and its collect-stats switch is saved. */
@RunWith(RobolectricTestRunner.class)
public class StatsScreenTest {

    @Test
    public void theStatsScreenShowsItsSectionAndSavesTheSwitch() {
        SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        boolean before = KeyboardSettings.load(prefs).collectStats;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("open_stats", true);
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();

        LayoutNode root = LayoutNode.rootOf(activity);
        String screen = LayoutNode.screenOf(activity);
        assertNotNull(screen, root.find(activity.getString(2131822328)));
        // The switch at the end of the collect-stats row.
        LayoutNode row = root.find(activity.getString(2131822323)).getParent().getParent();
        row.getChildren().get(row.getChildren().size() - 1).getOnClick().invoke();
        shadowOf(getMainLooper()).idle();
        assertEquals(LayoutNode.screenOf(activity), !before, prefs.getBoolean("collectStats", before));
    }
}
