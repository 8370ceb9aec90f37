/*
 * Checks that themes the signed-in account owns on the server reach the device and can be shown
 * and applied from the signature page. Each test gets a freshly started CloudFunctions server, and
 * it is stopped afterwards. The test first reveals a collection in the saved settings and signs
 * in. It then adds two owned themes to the server account and reopens the account screen until the
 * owned themes appear in the local settings. Finally it opens the signature page, checks the owned
 * list and its count, and shows that sharing a theme changes nothing while Apply sets it as the
 * colour theme.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.account.AccountScreenTest;
import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.ui.AccountManager;
import app.ui.ResourceMaps;

import com.briravo.bramskeyboard.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.CloudFunctions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signature themes the account owns on the server come to this device, and "Your items" lists and applies them. */
@RunWith(RobolectricTestRunner.class)
public class YourItemsTest {
    /**
     * The server handle shared by setup, test and teardown; each test gets its own from start.
     */
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
    }

    @After
    public void stopFunctions() {
        // After runs even when the test fails, so the server started in startFunctions is always
        // stopped.
        functions.stop();
    }

    @Test
    public void yourItemsListsTheOwnedThemesAndAppliesOne() throws Exception {
        SharedPreferences prefs = KeyboardHelpers.prefs(RuntimeEnvironment.getApplication());
        // The settings are loaded, changed and saved back to the same prefs, so every screen
        // opened later reads the revealed collection.
        KeyboardSettings.load(prefs).with("revealedCollections", Collections.singleton("supimpa2")).save(prefs);
        Activity account = AccountScreenTest.open("ACCOUNT");
        AccountScreenTest.signIn(account);
        // Ownership is added on the server only after sign-in, because the account record is
        // looked up by the signed-in user's uid.
        CloudFunctions.Account server = functions.account(AccountManager.getAuth(account).f.getUid());
        server.owned.add("theme:supimpa2_mint");
        server.owned.add("theme:supimpa2_navy");
        // Opening the account screen again lets it read ownership anew. The await polls until
        // navy, the last theme added, is in the local signatureThemes.
        Activity again = AccountScreenTest.open("ACCOUNT");
        AccountScreenTest.await(() -> KeyboardSettings.load(prefs).signatureThemes.contains("supimpa2_navy"), again);

        Activity page = AccountScreenTest.open("SIGNATURE");
        // Names come through resource ids, so the expected text follows whatever language the
        // resources resolve to.
        String mint = page.getString(ResourceMaps.themeNames().get("supimpa2_mint"));
        String navy = page.getString(ResourceMaps.themeNames().get("supimpa2_navy"));
        // click returns whether a node with that text was found and tapped. Idling the main looper
        // lets the tap's effects settle before anything is searched.
        assertTrue(LayoutNode.rootOf(page).click(page.getString(R.string.header_with_count)));
        shadowOf(getMainLooper()).idle();
        assertNotNull(LayoutNode.screenOf(page), LayoutNode.rootOf(page).find(page.getString(R.string.support_tag_count, 2)));
        // Both owned themes are listed on one line as "navy · mint", in that order.
        assertNotNull(LayoutNode.screenOf(page), LayoutNode.rootOf(page).find(navy + " · " + mint));
        assertTrue(LayoutNode.rootOf(page).click(page.getString(R.string.support_not_now)));
        shadowOf(getMainLooper()).idle();

        assertTrue(LayoutNode.rootOf(page).click(navy));
        shadowOf(getMainLooper()).idle();
        // Sharing the card applies nothing: only Apply does.
        assertTrue(LayoutNode.screenOf(page), LayoutNode.rootOf(page).click(page.getString(R.string.share_via)));
        shadowOf(getMainLooper()).idle();
        // Checked before Apply, so the later change of colorTheme can only come from Apply.
        assertNotEquals("supimpa2_navy", KeyboardSettings.load(prefs).colorTheme);
        assertTrue(LayoutNode.screenOf(page), LayoutNode.rootOf(page).click(page.getString(R.string.support_apply)));
        shadowOf(getMainLooper()).idle();
        assertEquals("supimpa2_navy", KeyboardSettings.load(prefs).colorTheme);
    }
}
