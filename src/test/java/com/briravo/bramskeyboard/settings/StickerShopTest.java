package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.ui.ActionHandlers;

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

/** A locked sticker stays locked: with no points and no purchase a tap does not apply it. */
@RunWith(RobolectricTestRunner.class)
public class StickerShopTest {

    @Test
    public void aLockedStickerStaysLocked() {
        SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(activity).click(activity.getString(R.string.stickers));
        shadowOf(getMainLooper()).idle();

        // stk_hw_jack costs 3000 Brams; this user has not that many.
        String title = ActionHandlers.resolveStickerLabel(activity, "stk_hw_jack");
        String needed = activity.getString(R.string.shop_price, "3,000"); // the locked price line
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(needed));
        assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(title));
        shadowOf(getMainLooper()).idle();

        KeyboardSettings settings = KeyboardSettings.load(prefs);
        assertFalse("stickerApplied", "stk_hw_jack".equals(settings.stickerApplied));
        assertFalse("stickersOwned", settings.stickersOwned.contains("stk_hw_jack"));
        // Short of points, the tap peeks at the pass (config.onLockedPeek), which billing can't sell.
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(activity.getString(R.string.pass_subtitle)));
    }
}
