/*
 * Buys stickers with points on the Stickers page and checks the balance, ownership and what the
 * keyboard draws. A CloudFunctions server is started before each test and stopped after it. The
 * first test signs in and sets the server account's points to the cheapest price. The second test
 * spends 1,590 device points while signed out, and the third makes a text sticker in the editor.
 * Drawing is checked with StickerKeyboardTest's helpers.
 */
package com.briravo.bramskeyboard.ime;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.compose.ui.node.LayoutNode;

import app.account.AccountScreenTest;
import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.theme.MineItem;
import app.theme.ShopCatalog;
import app.theme.StickerItem;
import app.ui.AccountManager;
import app.ui.ActionHandlers;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.CloudFunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Stickers bought with points and made in the "mine" editor, from the Stickers page to the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class StickerPointsTest {
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
    }

    @After
    public void stopFunctions() {
        functions.stop();
    }

    /** The Stickers page, opened from the launcher. */
    static Activity stickersPage() {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ImeHarness.idle();
        LayoutNode.rootOf(activity).click(activity.getString(R.string.stickers));
        ImeHarness.idle();
        return activity;
    }

    static KeyboardSettings settings() {
        return KeyboardSettings.load(StickerKeyboardTest.prefs());
    }

    @Test
    public void aLockedStickerIsBoughtWithTheAccountsPointsAndDrawn() throws Exception {
        Activity account = AccountScreenTest.open("ACCOUNT");
        AccountScreenTest.signIn(account);
        // The server-side account is looked up by the signed-in user's uid, so its points and
        // owned set can be set and read directly.
        CloudFunctions.Account server = functions.account(AccountManager.getAuth(account).f.getUid());
        StickerItem cheap = null;
        StickerItem dear = null;
        // Finds the cheapest sticker with a positive price. If none has one, cheap stays null and
        // the next loop throws.
        for (Object o : ShopCatalog.stickers) {
            StickerItem item = (StickerItem) o;
            if (item.price() > 0 && (cheap == null || item.price() < cheap.price())) {
                cheap = item;
            }
        }
        // dear ends as the last sticker in catalog order priced above cheap, since each match
        // overwrites it.
        for (Object o : ShopCatalog.stickers) {
            if (((StickerItem) o).price() > cheap.price()) {
                dear = (StickerItem) o;
            }
        }
        // The balance equals exactly the cheap price, so one purchase empties it. The integer
        // format adds grouping for the default locale, as 1500 gives "1,500" in English.
        server.free = cheap.price();
        String balance = NumberFormat.getIntegerInstance().format(cheap.price());
        Activity reloaded = AccountScreenTest.open("ACCOUNT");
        // Waiting for the balance text on a reopened account screen means the app has the new
        // balance before the Stickers page opens.
        AccountScreenTest.await(() -> AccountScreenTest.root(reloaded).find("On your account: " + balance) != null, reloaded);

        Activity page = stickersPage();
        // A dearer sticker's preview says the points are not enough.
        assertTrue(LayoutNode.rootOf(page).click(ActionHandlers.resolveStickerLabel(page, dear.id)));
        ImeHarness.idle();
        backToStickers(page);
        // The insufficient-points message is formatted with the same balance string as the account
        // screen.
        assertNotNull(LayoutNode.screenOf(page), LayoutNode.rootOf(page).find(page.getString(R.string.quota_insufficient, balance)));
        AccountScreenTest.press(page, page.getString(android.R.string.cancel));

        assertTrue(LayoutNode.rootOf(page).click(ActionHandlers.resolveStickerLabel(page, cheap.id)));
        ImeHarness.idle();
        AccountScreenTest.press(page, page.getString(R.string.pass_buy));
        String id = cheap.id;
        // Waits until the server records "sticker:" plus the id and the app has applied that
        // sticker.
        AccountScreenTest.await(() -> server.owned.contains("sticker:" + id) && id.equals(settings().stickerApplied), page);
        // price minus price leaves zero points.
        assertEquals(0, server.free);

        List<Bitmap> drawn = StickerKeyboardTest.drawnBitmaps(ImeHarness.start());
        assertEquals(1, StickerKeyboardTest.stickers(id).size());
        assertTrue(drawn.containsAll(StickerKeyboardTest.stickers(id)));
    }

    /** Short of points, a tap also peeks at the pass; back on the Stickers page the preview waits. */
    static void backToStickers(Activity page) {
        // The pass screen must be showing first. × closes it, the first IconButton in flatten
        // order is pressed, and the Stickers label is clicked to get back.
        assertNotNull(LayoutNode.screenOf(page), LayoutNode.rootOf(page).find(page.getString(R.string.pass_subtitle)));
        assertTrue(LayoutNode.rootOf(page).click("×"));
        ImeHarness.idle();
        for (LayoutNode node : LayoutNode.rootOf(page).flatten()) {
            if (node.getKind().equals("IconButton")) {
                node.getOnClick().invoke();
                break;
            }
        }
        ImeHarness.idle();
        assertTrue(LayoutNode.screenOf(page), LayoutNode.rootOf(page).click(page.getString(R.string.stickers)));
        ImeHarness.idle();
    }

    @Test
    public void pointsSpentOnAStickerAreTakenOffTheBalance() {
        // 1,590 device points, signed out; two stickers of 1,500.
        StickerKeyboardTest.prefs().edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        // 1,590 is written as signatureBonus in the regular prefs.
        KeyboardSettings.load(StickerKeyboardTest.prefs()).with("signatureBonus", 1590).save(StickerKeyboardTest.prefs());
        Activity page = stickersPage();
        assertTrue(LayoutNode.screenOf(page), LayoutNode.rootOf(page).click(ActionHandlers.resolveStickerLabel(page, "stk_nerd_typing")));
        ImeHarness.idle();
        AccountScreenTest.press(page, page.getString(R.string.pass_buy));
        // The purchase lands in stickersOwned.
        assertTrue(settings().stickersOwned.contains("stk_nerd_typing"));

        // The 90 left can't pay the second: its preview says so and its Buy is off.
        assertTrue(LayoutNode.rootOf(page).click(ActionHandlers.resolveStickerLabel(page, "stk_hw_halloween")));
        ImeHarness.idle();
        backToStickers(page);
        assertNotNull(LayoutNode.screenOf(page), LayoutNode.rootOf(page).find(page.getString(R.string.quota_insufficient, "90")));
        // The Buy label's enabled state is read from its parent node.
        assertFalse(LayoutNode.rootOf(page).find(page.getString(R.string.pass_buy)).getParent().getEnabled());

        ImeHarness.presetSettings(Collections.singletonMap("toolbarTools", Collections.singletonList("points")));
        ImeHarness ime = ImeHarness.start();
        ime.openTool(20);
        // The points tool's panel data reports the same 90 left, so the keyboard reads the balance
        // the page spent.
        assertEquals(90, ImeHarness.get(ImeHarness.get(ime.panel(), "data"), "current"));
    }

    @Test
    public void aStickerMadeFromTextInTheEditorIsDrawn() throws Exception {
        KeyboardHelpers.prefs(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        Activity page = stickersPage();
        assertTrue(LayoutNode.rootOf(page).click(page.getString(R.string.mine_sticker_text)));
        ImeHarness.idle();
        for (LayoutNode node : LayoutNode.rootOf(page).flatten()) {
            // Every TextField with an onValueChange is set to "hi there", not only the first one.
            if (node.getOnValueChange() != null && node.getKind().contains("TextField")) {
                node.getOnValueChange().invoke("hi there");
            }
        }
        ImeHarness.idle();
        assertTrue(LayoutNode.screenOf(page), LayoutNode.rootOf(page).click(page.getString(R.string.note_style_outline)));
        ImeHarness.idle();
        AccountScreenTest.press(page, page.getString(R.string.mine_sticker_save));

        // The expected code is built from the same text and the outline style picked above, so it
        // only matches if both were saved.
        String code = new MineItem(Collections.emptyList(), "hi there", "outline").toCode();
        assertTrue(settings().stickersMine.contains(code));
        assertEquals(code, settings().stickerApplied);
        List<Bitmap> drawn = StickerKeyboardTest.drawnBitmaps(ImeHarness.start());
        assertEquals(1, StickerKeyboardTest.stickers(code).size());
        assertTrue(drawn.containsAll(StickerKeyboardTest.stickers(code)));
    }
}
