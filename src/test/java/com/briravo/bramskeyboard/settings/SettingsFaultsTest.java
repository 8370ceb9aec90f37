/*
 * Replays settings scenarios from the launcher, each starting from the past-onboarding store
 * written before every test. They cover a signed-out user's screens and the sign-in step before a
 * purchase, the reset code locking owned items, an owned theme surviving the end of a theme trial,
 * the light and dark theme cards, and texts and switches on several pages. Screens open through
 * the account test's open, press and root helpers or the local click, and each action is followed
 * by idling the main looper so the next lookup sees the recomposed screen. The fake billing
 * products are cleared after each test so one test's catalogue does not reach the next.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.BackupScheduler;
import app.theme.KeyboardSettings;
import app.ui.KeyboardScreenConfig;
import app.ui.ResourceMaps;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.core.RecadosReceiver;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static app.account.AccountScreenTest.open;
import static app.account.AccountScreenTest.press;
import static app.account.AccountScreenTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings faults seen in use, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFaultsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void pastOnboarding() {
        prefs = KeyboardHelpers.prefs(app);
        prefs.edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    @After
    public void clearStore() {
        BillingClientImpl.testProducts = null;
    }

    /**
     * Fails with the screen dump when no node with that label could be clicked, then idles so the
     * click's effects are drawn.
     */
    private static void click(Activity activity, String label) {
        assertTrue(LayoutNode.screenOf(activity), root(activity).click(label));
        shadowOf(getMainLooper()).idle();
    }

    private static String themeName(Activity activity, String theme) {
        // Turns a theme id into its display name through the resource map.
        return activity.getString(ResourceMaps.themeNames().get(theme));
    }

    @Test
    public void aSignedOutUserInstalledInJuneOpensTheScreensAndIsAskedToSignInAtAPrice() throws Exception {
        // Sets the package's first install time through the shadow package manager to midnight UTC
        // of a fixed day; the home should then invite a signed-out user to sign in.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                LocalDate.of(2026, 6, 15).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        Activity home = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(LayoutNode.screenOf(home), root(home).find(home.getString(R.string.account_sign_in_invite_body)));

        Activity stats = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class).putExtra("open_stats", true)).setup().get();
        shadowOf(getMainLooper()).idle();
        // The stats screen, opened by its extra, must show a string given here only by its
        // resource id.
        assertNotNull(LayoutNode.screenOf(stats), root(stats).find(stats.getString(2131822328)));

        // One in-app product with a formatted price, so the shop lists that price; clicking it
        // while signed out should lead to the sign-in page, not a purchase.
        BillingClientImpl.testProducts = Collections.singletonList(ProductDetails.fromJson("{\"productId\":\"bp_100k\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$9.99\",\"priceAmountMicros\":9990000,\"priceCurrencyCode\":\"USD\"}}"));
        Activity shop = open("BUY_BP");
        click(shop, "$9.99");
        assertNotNull(LayoutNode.screenOf(shop), root(shop).find(shop.getString(R.string.account_sign_in_title)));
    }

    @Test
    public void theResetCodeLocksWhatWasUnlocked() throws Exception {
        // Unlocks a collection, a signature theme, a sticker and a custom key in one save; the
        // signature page must then show the unlocked state.
        KeyboardSettings.load(prefs).with("revealedCollections", Collections.singleton("supimpa2"))
                .with("signatureThemes", Collections.singleton("supimpa2_mint"))
                .with("stickersOwned", Collections.singleton("cat")).with("customKeysOwned", Collections.singleton("gold")).save(prefs);
        String unlocked = app.getString(R.string.shop_state_unlocked);
        assertTrue(LayoutNode.screenOf(open("SIGNATURE")).contains(unlocked));

        // Behind the code check: the account page's code field hands its config to RecapLambda.
        Activity account = open("ACCOUNT");
        press(account, "Secret codes");
        // The first clickable node whose text includes the apply label is the code field's button.
        LayoutNode apply = root(account).flatten().stream()
                .filter(n -> n.getOnClick() != null && n.allText().contains(account.getString(R.string.apply))).findFirst().get();
        KeyboardScreenConfig config = null;
        // The click lambda's captured fields are scanned by reflection for the
        // KeyboardScreenConfig it closes over; if several match, the last one is kept. Invoking
        // onLockAll directly skips entering a code.
        for (Field field : apply.getOnClick().getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.get(apply.getOnClick()) instanceof KeyboardScreenConfig) {
                config = (KeyboardScreenConfig) field.get(apply.getOnClick());
            }
        }
        config.onLockAll.invoke();
        shadowOf(getMainLooper()).idle();

        KeyboardSettings after = KeyboardSettings.load(prefs);
        // All three owned sets must be empty; the revealed collections are not checked.
        assertTrue(after.signatureThemes.isEmpty() && after.stickersOwned.isEmpty() && after.customKeysOwned.isEmpty());
        assertFalse(LayoutNode.screenOf(open("SIGNATURE")).contains(unlocked));
    }

    @Test
    public void anOwnedThemePickedDuringATrialStaysAfterIt() {
        // Only morph_mint is owned; xm_pine can be used only through a trial.
        KeyboardSettings.load(prefs).with("signatureThemes", Collections.singleton("morph_mint")).save(prefs);
        Activity page = open("VISUAL");
        click(page, themeName(page, "xm_pine"));
        // Starting the trial applies the trial theme at once.
        click(page, page.getString(R.string.theme_trial_try));
        assertEquals("xm_pine", KeyboardSettings.load(prefs).colorTheme);
        // Picking the owned theme during the trial replaces it.
        click(page, themeName(page, "morph_mint"));
        assertEquals("morph_mint", KeyboardSettings.load(prefs).colorTheme);

        // Reads back the pending intent of the next scheduled alarm, the trial's end, and delivers
        // it to RecadosReceiver by hand as the alarm would; the owned theme must stay selected
        // afterwards.
        Intent fired = shadowOf(shadowOf(page.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation).getSavedIntent();
        new RecadosReceiver().onReceive(page, fired);
        KeyboardSettings after = KeyboardSettings.load(prefs);
        assertEquals("morph_mint", after.colorTheme);
        assertEquals("", after.themeTrial);
    }

    @Test
    public void theThemePageListsLightAndDark() {
        Activity page = open("VISUAL");
        for (String theme : new String[] {"dark", "light"}) {
            // The theme's card, the last node of that name (the theme mode's options come first).
            LayoutNode card = root(page).flatten().stream().filter(n -> themeName(page, theme).equals(n.getText()))
                    .reduce((first, second) -> second).get();
            // The text node itself has no click handler, so this climbs to the nearest clickable
            // ancestor, the card.
            while (card.getOnClick() == null) {
                card = card.getParent();
            }
            card.getOnClick().invoke();
            shadowOf(getMainLooper()).idle();
            assertEquals(theme, KeyboardSettings.load(prefs).colorTheme);
        }
    }

    @Test
    public void textsSayWhatTheirControlsDo() {
        // A failed automatic backup says so and offers to choose the folder again.
        BackupScheduler.prefs(app).edit().putBoolean("auto_on", true).putString("auto_tree", "content://x/tree/y")
                .putBoolean("auto_error", true).commit();
        String privacy = LayoutNode.screenOf(open("PRIVACY"));
        for (int id : new int[] {R.string.backup_change_folder, R.string.backup_status_failed, R.string.backup_choose_folder_again}) {
            assertTrue(privacy, privacy.contains(app.getString(id)));
        }
        // The clipboard history switch (a CORRECTION entry of the settings search) is the one titled so.
        Activity clipboard = open("CORRECTION");
        boolean before = KeyboardSettings.load(prefs).clipboardHistory;
        // The title's grandparent is the whole row, and its last child is the switch, as on the
        // sound page.
        LayoutNode row = root(clipboard).find(app.getString(R.string.settings_clipboard_history_title)).getParent().getParent();
        row.getChildren().get(row.getChildren().size() - 1).getOnClick().invoke();
        shadowOf(getMainLooper()).idle();
        assertEquals(!before, KeyboardSettings.load(prefs).clipboardHistory);
        // Screen titles.
        assertNotNull(root(open("BUY_BP")).find(app.getString(R.string.shop_get_brams_title)));
        // Opened through its extra, the languages screen must show its title and the catalog check
        // text.
        Activity languages = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class).putExtra("open_languages", true)).setup().get();
        shadowOf(getMainLooper()).idle();
        for (String text : Arrays.asList(app.getString(R.string.languages_title), app.getString(R.string.catalog_check))) {
            assertNotNull(LayoutNode.screenOf(languages), root(languages).find(text));
        }
    }
}
