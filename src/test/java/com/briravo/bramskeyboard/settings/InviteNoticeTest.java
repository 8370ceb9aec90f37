/*
 * Checks the tips invite on the settings home. It stays hidden while convite_avisos_pendente in
 * the recados preferences is unset and shows once that flag is true. After its second button is
 * clicked it is gone, and it stays gone even when the flag is set true again. home builds a fresh
 * SettingsActivity for each check, so every check reads the preferences as they stand then.
 */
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pending tips invite shows on the settings home (PendingInviteCheck), and once closed it stays closed. */
@RunWith(RobolectricTestRunner.class)
public class InviteNoticeTest {

    /**
     * A separate activity per call, so what it shows depends only on the preferences at that
     * moment, not on an earlier screen.
     */
    Activity home() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPendingInviteShowsUntilClosed() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        KeyboardHelpers.prefs(app).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        SharedPreferences recados = app.getSharedPreferences("recados", 0);
        String invite = app.getString(R.string.notifications_desc);
        // With the flag unset the invite's text must be absent.
        assertNull(LayoutNode.rootOf(home()).find(invite));

        // commit writes synchronously, so the next activity already sees the flag.
        recados.edit().putBoolean("convite_avisos_pendente", true).commit();
        Activity shown = home();
        assertNotNull(LayoutNode.screenOf(shown), LayoutNode.rootOf(shown).find(invite));
        // The invite's second button closes it without turning the tips on.
        assertTrue(LayoutNode.rootOf(shown).click(app.getString(R.string.action_sign_in)));
        // The same activity is checked after the idle, so the close acts without a restart.
        shadowOf(getMainLooper()).idle();
        assertNull(LayoutNode.rootOf(shown).find(invite));

        // The flag alone must not bring the invite back, so closing it has to be kept apart from
        // this flag.
        recados.edit().putBoolean("convite_avisos_pendente", true).commit();
        Activity again = home();
        assertNull(LayoutNode.screenOf(again), LayoutNode.rootOf(again).find(invite));
    }
}
