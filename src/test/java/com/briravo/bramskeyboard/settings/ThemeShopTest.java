/*
 * Settings-screen tests of the Keyboard theme page, the shop pages for signature themes, custom
 * keys and key cards, and the one-hour theme trial. Each test stores the onboarding flags, fakes
 * ownership by writing settings keys through own, and opens a fresh SettingsActivity on one page
 * through open. Taps go through click, which asserts that the label was found and then idles the
 * looper. Results are checked in three places: in the prefs, in the page's KeyboardView preview
 * found by preview, and in a keyboard started by ImeHarness, which reads the same saved settings.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemeFactory;
import app.ui.ActionHandlers;
import app.ui.ResourceMaps;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.core.RecadosReceiver;
import com.briravo.bramskeyboard.ime.ImeHarness;
import com.briravo.bramskeyboard.ime.KeyboardBehavioursTest;
import com.briravo.bramskeyboard.ime.ThemeKeyboardTest;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Keyboard theme page, the shop pages and the one-hour trial, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeShopTest {
    /**
     * Set before each test; own and the assertions read and write the same prefs.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    private void own(String key, Object value) {
        // Loading first and saving the copy with one key changed keeps every other stored setting,
        // so several own calls add up.
        KeyboardSettings.load(prefs).with(key, value).save(prefs);
    }

    /**
     * Each call builds a new activity, so a page reopened later shows state saved since then. The
     * looper is idled both before the category tap and after it.
     */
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

    /** The keyboard preview on the page: its KeyboardView, laid out at a phone's width. */
    static KeyboardView preview(Activity activity) {
        // Returns the first KeyboardView in tree order.
        for (LayoutNode node : LayoutNode.rootOf(activity).flatten()) {
            if (node.getValue() instanceof KeyboardView) {
                KeyboardView view = (KeyboardView) node.getValue();
                // An exact width of 1080 and an unspecified height let the view choose its own
                // height. Layout then gives the keys their bounds before anything is drawn.
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, 1080, view.getMeasuredHeight());
                return view;
            }
        }
        throw new AssertionError("no keyboard preview in\n" + LayoutNode.screenOf(activity));
    }

    private static void click(Activity activity, String label) {
        // click returns false when no node has the label; the screen dump then becomes the failure
        // message.
        assertTrue(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).click(label));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void thePreviewsKeysFollowTheOwnedThemesPickedAndNotALockedOne() {
        // Only these two themes are owned, so xm_pine stays locked below.
        own("signatureThemes", new java.util.HashSet<>(java.util.Arrays.asList("morph_mint", "morph_aqua")));
        Activity activity = open(SettingCategory.VISUAL);
        KeyboardView view = preview(activity);
        for (String theme : new String[]{"morph_mint", "morph_aqua"}) {
            click(activity, name(activity, theme));
            assertEquals(theme, KeyboardSettings.load(prefs).colorTheme);
            // Checks for the same instance: the preview is updated in place when the theme
            // changes, not replaced.
            assertTrue(view == preview(activity));
            assertTrue(ThemeKeyboardTest.drawn(view).contains(ThemeFactory.themes().get(theme).secondaryColor));
        }
        click(activity, name(activity, "xm_pine"));
        // Tapping the locked theme leaves the last owned pick, morph_aqua, saved.
        assertEquals("morph_aqua", KeyboardSettings.load(prefs).colorTheme);
        assertFalse(ThemeKeyboardTest.drawn(preview(activity)).contains(ThemeFactory.themes().get("xm_pine").secondaryColor));
        assertTrue(ThemeKeyboardTest.drawn(preview(activity)).contains(ThemeFactory.themes().get("morph_aqua").secondaryColor));

        // A keyboard started after the picks must carry the saved theme in its theme field and
        // draw with that theme.
        ImeHarness ime = ImeHarness.start();
        ColorTheme aqua = ThemeFactory.themes().get("morph_aqua");
        assertEquals(aqua, ImeHarness.get(ime.keyboard, "theme"));
        assertTrue(ThemeKeyboardTest.drawn(ime.keyboard).contains(aqua.secondaryColor));
    }

    /** The letters of the preview's keys, in order. */
    private static String letters(KeyboardView view) {
        StringBuilder letters = new StringBuilder();
        // Each key's text is joined in key order. Lower-casing with Locale.ROOT keeps the
        // comparison independent of the device language.
        for (Object key : view.keys) {
            letters.append(((app.keyboard2.KeyModel) key).text);
        }
        return letters.toString().toLowerCase(java.util.Locale.ROOT);
    }

    @Test
    public void theLayoutAndKeycapGridsChangeThePreview() {
        // The first start's wizard: its layout grid (the theme step) changes its preview.
        prefs.edit().putBoolean("onboarding_done", false).commit();
        Activity wizard = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        for (int step = 0; step < 2; step++) {
            click(wizard, wizard.getString(R.string.wizard_next));
        }
        assertTrue(letters(preview(wizard)).startsWith("qwerty"));
        click(wizard, wizard.getString(R.string.layout_name_azerty));
        assertEquals("azerty", KeyboardSettings.load(prefs).layoutId);
        assertTrue(letters(preview(wizard)).startsWith("azerty"));

        // The Keyboard theme page's keycap grid changes its preview's keycaps.
        prefs.edit().putBoolean("onboarding_done", true).commit();
        Activity activity = open(SettingCategory.VISUAL);
        assertEquals(app.keyboard2.CapShape.BRAUN, preview(activity).capShape);
        click(activity, activity.getString(R.string.keycap_name_flat));
        assertEquals("flat", KeyboardSettings.load(prefs).keycap);
        assertEquals(app.keyboard2.CapShape.FLAT, preview(activity).capShape);
    }

    @Test
    public void theSignatureAndCustomKeysPagesListPricesAndLocks() {
        // The collection is revealed and one of its themes is owned, so the signature page shows
        // an unlocked state next to the locked items.
        own("revealedCollections", Collections.singleton("supimpa2"));
        own("signatureThemes", Collections.singleton("supimpa2_mint"));
        String signature = LayoutNode.screenOf(open(SettingCategory.SIGNATURE));
        Activity activity = open(SettingCategory.CUSTOM_KEYS);
        String keys = LayoutNode.screenOf(activity);
        // Formatting the price with an empty argument leaves only the text around the number.
        // trim() removes the spaces, so the contains check matches any price.
        String price = activity.getString(R.string.shop_price, "");
        for (String page : new String[]{signature, keys}) {
            assertTrue(page, page.contains("\uD83D\uDD12") && page.contains(price.trim()));
        }
        assertTrue(signature, signature.contains(activity.getString(R.string.shop_state_unlocked)));
    }

    @Test
    public void anOwnedKeyCardGoesOnItsKeyAndALockedOneAsksForPoints() {
        own("customKeysOwned", Collections.singleton("kcc_gpu_fan"));
        Activity activity = open(SettingCategory.CUSTOM_KEYS);
        click(activity, ActionHandlers.keyLabel(activity, "kcc_gpu_fan"));
        // The owned card goes on the enter slot. A keyboard started afterwards must then draw the
        // fan frame colour.
        assertEquals("kcc_gpu_fan", KeyboardSettings.load(prefs).customKeysApplied.get("enter"));
        assertTrue(KeyboardBehavioursTest.pathColours(ImeHarness.start()).contains(KeyboardBehavioursTest.FAN_FRAME));
        // A locked card with no points to pay for it stays off its key and opens the pass page.
        click(activity, ActionHandlers.keyLabel(activity, "kcc_gpu_fan_white"));
        // The locked card is not placed on backspace, and the tap opens the pass page instead.
        assertNull(KeyboardSettings.load(prefs).customKeysApplied.get("backspace"));
        assertNotNull(LayoutNode.screenOf(activity), LayoutNode.rootOf(activity).find(activity.getString(R.string.pass_subtitle)));
    }

    @Test
    public void applyingAKeyCardAnnouncesTheKeyOnItsSlot() {
        own("customKeysOwned", Collections.singleton("kcc_gpu_fan"));
        Activity activity = open(SettingCategory.CUSTOM_KEYS);
        AccessibilityManager a11y = activity.getSystemService(AccessibilityManager.class);
        // Accessibility is turned on before the tap; with it off, no announcement event is
        // recorded.
        shadowOf(a11y).setEnabled(true);
        click(activity, ActionHandlers.keyLabel(activity, "kcc_gpu_fan"));
        String said = shadowOf(a11y).getSentAccessibilityEvents().get(0).getText().toString();
        // The event text is a list, and its toString adds the brackets.
        assertEquals("[" + ActionHandlers.keyLabel(activity, "kcc_gpu_fan") + " set on Enter]", said);
    }

    @Test
    public void anOwnedPricedKeyCardReadsAsOwned() {
        own("customKeysOwned", Collections.singleton("kcc_mat_carbon"));
        Activity activity = open(SettingCategory.CUSTOM_KEYS);
        LayoutNode card = LayoutNode.rootOf(activity).find(ActionHandlers.keyLabel(activity, "kcc_mat_carbon"));
        while (card.getOnClick() == null) card = card.getParent();
        assertTrue(card.allText().toString(), card.allText().contains("Owned"));
    }

    @Test
    public void tryingALockedThemeAppliesItForOneHourOnce() {
        Activity activity = open(SettingCategory.VISUAL);
        click(activity, name(activity, "xm_pine"));
        // The time is taken before the trial starts. The alarm must therefore be at least 3600000
        // ms, one hour, after it.
        long before = System.currentTimeMillis();
        click(activity, activity.getString(R.string.theme_trial_try));
        KeyboardSettings trial = KeyboardSettings.load(prefs);
        assertEquals("xm_pine", trial.colorTheme);
        // triedThemes records the trial; the last part of the test shows that a recorded theme
        // gets no second trial.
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
        // The shadow alarm manager only records the alarm, so the test delivers the saved intent
        // to the receiver itself.
        new RecadosReceiver().onReceive(activity, fired);
        // Restarting the input view lets the running keyboard take up the settings as the trial's
        // end left them.
        ime.service.onStartInputView(ime.info, false);
        // The trial's end clears colorTheme to empty, and the keyboard then shows
        // ColorTheme.LIGHT.
        assertEquals("", KeyboardSettings.load(prefs).colorTheme);
        assertEquals(ColorTheme.LIGHT, ImeHarness.get(ime.keyboard, "theme"));

        // The theme cannot be tried a second time: picked again, it opens the pass screen.
        activity = open(SettingCategory.VISUAL);
        click(activity, name(activity, "xm_pine"));
        assertNull(LayoutNode.rootOf(activity).find(activity.getString(R.string.theme_trial_try)));
        // The shared state shows that the pick moved the settings screen to the PASS category.
        assertEquals(SettingCategory.PASS, app.ui.SettingsScreensKt.sharedState.getValue());
        assertEquals("", KeyboardSettings.load(prefs).colorTheme);
    }
}
