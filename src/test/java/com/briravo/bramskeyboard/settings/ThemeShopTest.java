package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemeFactory;
import app.ui.ActionHandlers;
import app.ui.ResourceMaps;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.core.RecadosReceiver;
import com.briravo.bramskeyboard.ime.ImeHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Keyboard theme page, the shop pages and the one-hour trial, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeShopTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    private void own(String key, Object value) {
        KeyboardSettings.load(prefs).with(key, value).save(prefs);
    }

    private Activity open(SettingCategory page) {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(activity).click(activity.getString(ActionHandlers.categoryInfos.get(page).titleRes));
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String name(Activity activity, String theme) {
        return activity.getString(ResourceMaps.themeNames().get(theme));
    }

    /** The keyboard preview's bitmap on the page (drawn again only when its theme changes). */
    private static Object preview(Activity activity) {
        for (LayoutNode node : LayoutNode.rootOf(activity).flatten()) {
            if (node.getValue() instanceof androidx.compose.ui.graphics.AndroidImageBitmap) {
                return ((androidx.compose.ui.graphics.AndroidImageBitmap) node.getValue()).getBitmap();
            }
        }
        return null;
    }

    private static void click(Activity activity, String label) {
        assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(label));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theThemePageAppliesAnOwnedThemeToTheKeyboardAndNotALockedOne() {
        own("signatureThemes", Collections.singleton("morph_mint"));
        Activity activity = open(SettingCategory.VISUAL);
        Object preview = preview(activity);
        click(activity, name(activity, "xm_pine"));
        assertEquals("", KeyboardSettings.load(prefs).colorTheme);
        assertTrue(preview == preview(activity));
        click(activity, name(activity, "morph_mint"));
        assertEquals("morph_mint", KeyboardSettings.load(prefs).colorTheme);
        assertNotNull(preview);
        assertTrue(preview != preview(activity));

        ImeHarness ime = ImeHarness.start();
        ColorTheme mint = ThemeFactory.themes().get("morph_mint");
        assertEquals(mint, ImeHarness.get(ime.keyboard, "theme"));
        assertTrue(com.briravo.bramskeyboard.ime.ThemeKeyboardTest.drawn(ime.keyboard).contains(mint.secondaryColor));
    }

    @Test
    public void theSignatureAndCustomKeysPagesListPricesAndLocks() {
        own("revealedCollections", Collections.singleton("supimpa2"));
        own("signatureThemes", Collections.singleton("supimpa2_mint"));
        String signature = LayoutNode.screenOf(open(SettingCategory.SIGNATURE));
        Activity activity = open(SettingCategory.CUSTOM_KEYS);
        String keys = LayoutNode.screenOf(activity);
        String price = activity.getString(R.string.shop_price, "");
        for (String page : new String[]{signature, keys}) {
            assertTrue(page, page.contains("\uD83D\uDD12") && page.contains(price.trim()));
        }
        assertTrue(signature, signature.contains(activity.getString(R.string.shop_state_unlocked)));
    }

    @Test
    public void tryingALockedThemeAppliesItForOneHourOnce() {
        Activity activity = open(SettingCategory.VISUAL);
        click(activity, name(activity, "xm_pine"));
        long before = System.currentTimeMillis();
        click(activity, activity.getString(R.string.theme_trial_try));
        KeyboardSettings trial = KeyboardSettings.load(prefs);
        assertEquals("xm_pine", trial.colorTheme);
        assertTrue(trial.triedThemes.contains("xm_pine"));
        ImeHarness ime = ImeHarness.start();
        assertEquals(ThemeFactory.themes().get("xm_pine"), ImeHarness.get(ime.keyboard, "theme"));

        // The trial's alarm, one hour on, reaches RecadosReceiver, which ends it.
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertTrue(alarm.triggerAtTime >= before + 3600000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("trial_fim", fired.getAction());
        new RecadosReceiver().onReceive(activity, fired);
        ime.service.onStartInputView(ime.info, false);
        assertEquals("", KeyboardSettings.load(prefs).colorTheme);
        assertEquals(ColorTheme.LIGHT, ImeHarness.get(ime.keyboard, "theme"));

        // The theme cannot be tried a second time.
        activity = open(SettingCategory.VISUAL);
        click(activity, name(activity, "xm_pine"));
        click(activity, activity.getString(R.string.theme_trial_try));
        assertEquals("", KeyboardSettings.load(prefs).colorTheme);
    }
}
