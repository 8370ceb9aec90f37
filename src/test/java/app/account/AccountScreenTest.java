/*
 * Robolectric tests of the account screen against a CloudFunctions server started before and
 * stopped after each test, plus static helpers the other account tests share. open starts
 * SettingsActivity on a named screen with onboarding marked done, await idles the main looper
 * until a condition holds or about three seconds pass, press clicks a button by label, and signIn
 * chains these through the sign-in dialog. Tests change the server's account record directly and
 * then open the screen again, because the page loads its server state when it opens; every check
 * reads the Compose tree through LayoutNode.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import app.frame.KeyHolder;
import app.keyboard.KeyboardHelpers;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemePricing;
import app.ui.AccountManager;
import app.ui.ThemeTranslationAction;
import app.wallet.ApiResult;
import app.wallet.FailResult;

import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.CloudFunctions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screen, from the launcher, with the cloud functions' replacement running. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
    }

    @After
    public void stopFunctions() {
        functions.stop();
    }

    /** The settings opened on a screen (SettingCategory's name), as a tip or shortcut opens it. */
    public static Activity open(String screen) {
        Context context = RuntimeEnvironment.getApplication();
        // Onboarding is marked done, at version 2, before the activity is built; commit writes
        // synchronously, so the values are in place when the activity reads them.
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Intent intent = new Intent(context, SettingsActivity.class).putExtra("open_screen", screen);
        // setup runs the activity through create, start and resume; idling the looper afterwards
        // lets the first composition and any posted work run.
        Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (the replacement answers on its own threads). */
    public static void await(BooleanSupplier condition, Activity activity) throws InterruptedException {
        // At most 300 rounds of an idle plus a 10 ms sleep, about 3 seconds; the sleep gives the
        // server's threads time to answer, and the loop stops as soon as the condition holds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with the screen's
        // tree as its message.
        assertTrue(LayoutNode.screenOf(activity), condition.getAsBoolean());
    }

    public static LayoutNode root(Activity activity) {
        return LayoutNode.rootOf(activity);
    }

    /** Clicks the button (a clickable node) whose texts include the label. */
    public static void press(Activity activity, String label) {
        for (LayoutNode node : root(activity).flatten()) {
            // Only nodes that have a click callback and whose kind ends in Button count, so a
            // plain text or a clickable row with the same label is skipped; the first match in
            // flatten's order is the one clicked.
            if (node.getOnClick() != null && node.getKind().endsWith("Button") && node.allText().contains(label)) {
                node.getOnClick().invoke();
                // Idling after the click runs the work it posted before press returns.
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label + "\n" + LayoutNode.screenOf(activity));
    }

    /** Signs in from the open account screen through its sign-in row and dialog. */
    public static void signIn(Activity activity) throws InterruptedException {
        assertTrue(LayoutNode.screenOf(activity), root(activity).click("Sign in with Google"));
        shadowOf(getMainLooper()).idle();
        press(activity, "Sign in");
        // The account card's "Pass: none" text is taken as the sign that the signed-in state has
        // loaded from the server.
        await(() -> root(activity).find("Pass: none") != null, activity);
    }

    @Test
    public void signingInShowsTheAccountAndItsServerState() throws Exception {
        // Installed a day past the founder cut-off (Dec 2, 2026 everywhere), so the card reads "Signed in".
        Context app = RuntimeEnvironment.getApplication();
        // 86_400_000 ms is one day, so the install time lies one day after FOUNDER_CUTOFF.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                CloudFunctions.FOUNDER_CUTOFF + 86_400_000L;
        Activity activity = open("ACCOUNT");
        signIn(activity);
        assertTrue(LayoutNode.screenOf(activity), root(activity).find("Local User") != null
                && root(activity).find("Signed in") != null && root(activity).find("On your account: 0") != null);
        // The dates group: a badge beside the install year, then the end of the two years from the account's freeSince
        // (its row's mark "i" before it).
        Calendar end = Calendar.getInstance();
        // freeSince comes from the server record, so the expected end is computed from it: two
        // years later, formatted with the default date format.
        end.setTimeInMillis(functions.account(AccountManager.getAuth(activity).f.getUid()).freeSince);
        end.add(Calendar.YEAR, 2);
        List<String> texts = root(activity).allText();
        // indexOfSubList needs these five texts adjacent and in this order in the tree; the Email
        // and Hide details texts and any text starting with Last change must be absent.
        assertTrue(LayoutNode.screenOf(activity), Collections.indexOfSubList(texts, List.of("Member", "Installed in 2026",
                "Free for two years", "i", "Until " + DateFormat.getDateInstance().format(end.getTime()))) >= 0
                && !texts.contains("Email") && !texts.contains("Hide details") && texts.stream().noneMatch(t -> t.startsWith("Last change")));
    }

    @Test
    public void spendingPointsOnAThemeDebitsTheAccountAndUnlocksIt() throws Exception {
        Activity activity = open("ACCOUNT");
        signIn(activity);
        Context context = activity.getApplicationContext();
        CloudFunctions.Account account = functions.account(AccountManager.getAuth(context).f.getUid());
        String theme = null;
        String dearer = null;
        // Walks the themes in paletteGroups order: the first with a price above 0 becomes theme,
        // and the first later one priced above it becomes dearer, which ends the loop. If no such
        // pair exists, theme or dearer stays null and the lines below fail.
        for (String name : ColorTheme.paletteGroups.keySet()) {
            Integer price = ThemePricing.priceFor(name, null, 6);
            if (price != null && price > 0 && theme == null) {
                theme = name;
            } else if (price != null && theme != null && price > ThemePricing.priceFor(theme, null, 6)) {
                dearer = name;
                break;
            }
        }
        int price = ThemePricing.priceFor(theme, null, 6);
        // The free balance is set to exactly the theme's price, so buying it leaves 0 and puts the
        // dearer theme past the balance.
        account.free = price;
        // The page loads the server state again when it opens.
        Activity page = open("ACCOUNT");
        // The balance is formatted with the default integer format, which groups digits, e.g. 1500
        // as 1,500 in an English locale.
        await(() -> root(page).find("On your account: " + java.text.NumberFormat.getIntegerInstance().format(price)) != null, page);

        KeyboardSettings settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
        List<KeyboardSettings> unlocked = new ArrayList<>();
        // The action gets the saved settings and a callback that records each settings value it
        // unlocks, plus two int states starting at 0.
        ThemeTranslationAction buy = new ThemeTranslationAction(settings, context, value -> unlocked.add((KeyboardSettings) value),
                (KeyHolder) new SnapshotMutableIntStateImpl(0), (KeyHolder) new SnapshotMutableIntStateImpl(0), (app.frame.MutableState) L.p_2.J(null));
        buy.invoke(theme);
        await(() -> !unlocked.isEmpty(), page);
        // A successful buy adds the theme to signatureThemes, debits the whole free balance and
        // records theme:<name> as owned on the server.
        assertTrue(unlocked.get(0).signatureThemes.contains(theme));
        assertEquals(0, account.free);
        assertTrue(account.owned.contains("theme:" + theme));

        // Past the balance: the keyboard does not ask, and the server refuses when asked.
        buy.invoke(dearer);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, unlocked.size());
        // The server is then called directly with localAvailable 0 and a new spendId, so its own
        // balance check refuses, with the reason asserted below and nothing added to owned.
        ApiResult refused = callFunction(context, "spendInBrams", new JSONObject().put("itemId", "theme:" + dearer).put("spendId", "s2").put("localAvailable", 0));
        assertEquals("insufficient-brams", ((FailResult) refused).reason);
        assertFalse(account.owned.contains("theme:" + dearer));
    }

    @Test
    public void theBoughtCardShowsTheBoughtPointsAlone() throws Exception {
        Activity activity = open("ACCOUNT");
        signIn(activity);
        CloudFunctions.Account account = functions.account(AccountManager.getAuth(activity).f.getUid());
        // 55 free plus 300 gift makes 355 on the account with no bought points, so the bought card
        // must not show.
        account.free = 55;
        account.gift = 300;
        Activity page = open("ACCOUNT");
        String bought = page.getString(com.briravo.bramskeyboard.R.string.sync_bought_title);
        await(() -> root(page).find("On your account: 355") != null, page);
        assertTrue(LayoutNode.screenOf(page), root(page).find(bought) == null);

        // Adding 1500 bought points gives 55 + 300 + 1500 = 1,855 on the account, while the bought
        // card, reached through its title's parent, lists only 1,500 BP.
        account.bought = 1500;
        Activity buyer = open("ACCOUNT");
        await(() -> root(buyer).find("On your account: 1,855") != null, buyer);
        assertTrue(LayoutNode.screenOf(buyer), root(buyer).find(bought).getParent().allText().contains("1,500 BP"));
    }

    /** A cloud function called as the app calls it (AccountManager.callFunction), from a coroutine. */
    public static ApiResult callFunction(Context context, String name, JSONObject body) throws Exception {
        // runBlocking runs the suspend call on the test thread until it returns; the lambda passes
        // its continuation on to callFunction, as a suspend function called from Java needs.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AccountManager.callFunction(context, name, body, continuation));
    }

    @Test
    public void deletingSyncDataThenTheAccountClearsThemOnTheReplacement() throws Exception {
        Activity activity = open("ACCOUNT");
        signIn(activity);
        String uid = AccountManager.getAuth(activity).f.getUid();
        // A synced word is put on the server record first, so an empty map shows that the delete
        // reached the server.
        functions.account(uid).words.put("ola", 3);
        root(activity).click("Delete synced words");
        await(() -> functions.account(uid).words.isEmpty(), activity);

        root(activity).click("Delete account");
        shadowOf(getMainLooper()).idle();
        // Deleting the account opens a confirmation; pressing the platform OK label confirms it.
        press(activity, activity.getString(android.R.string.ok));
        // functions.account returns null once the record is gone, and the screen offers sign-in
        // again.
        await(() -> functions.account(uid) == null && root(activity).find("Sign in with Google") != null, activity);
        assertFalse(AccountManager.isSignedIn(activity));
    }

    @Test
    public void signingOutReturnsToTheSignedOutScreen() throws Exception {
        Activity activity = open("ACCOUNT");
        signIn(activity);
        root(activity).click("Sign out");
        // After signing out the screen shows the sign-in row and the signed-out name text again.
        await(() -> root(activity).find("Sign in with Google") != null && root(activity).find("Brams user") != null, activity);
        assertFalse(AccountManager.isSignedIn(activity));
    }

    @Test
    public void anUnknownCodeIsRefusedWithItsMessage() {
        Activity activity = open("ACCOUNT");
        press(activity, "Secret codes");
        // Every node on the screen with a value-change callback receives the code, which fills the
        // dialog's field.
        for (LayoutNode node : root(activity).flatten()) {
            if (node.getOnValueChange() != null) {
                node.getOnValueChange().invoke("NOT-A-CODE");
            }
        }
        shadowOf(getMainLooper()).idle();
        press(activity, activity.getString(com.briravo.bramskeyboard.R.string.apply));
        // The refusal is a toast, read from Robolectric's record of the latest one.
        assertEquals(activity.getString(com.briravo.bramskeyboard.R.string.recap_invalid_code), ShadowToast.getTextOfLatestToast());
    }
}
