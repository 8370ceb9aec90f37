/*
 * Robolectric tests of buying points and the pass through BillingManager and of the daily gift,
 * against a CloudFunctions server and a billing client whose catalogue a test fills through
 * BillingClientImpl.testProducts. Each test first signs in on the ACCOUNT screen, then opens
 * BUY_BP, PASS or ACCOUNT again and waits with AccountScreenTest.await. The billing tests wait on
 * BillingManager.purchaseLock and then check that the server record, the pass flag and the screen
 * did not change; the gift test moves a gift once and checks that a second move on the same day is
 * refused.
 */
package app.account;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import app.ui.AccountManager;
import app.ui.BillingManager;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.CloudFunctions;

import static android.os.Looper.getMainLooper;
import static app.account.AccountScreenTest.await;
import static app.account.AccountScreenTest.open;
import static app.account.AccountScreenTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying through Play Billing (its stand-in ends unpaid), the pass upsell, the daily gift. */
@RunWith(RobolectricTestRunner.class)
public class BillingUpsellGiftTest {
    private CloudFunctions functions;

    @Before
    public void startFunctions() throws Exception {
        functions = CloudFunctions.start();
        BillingManager.instance = null; // a manager made by an earlier test holds that test's app
    }

    @After
    public void stopFunctions() {
        functions.stop();
        // testProducts is static; resetting it keeps one test's catalogue out of the tests that
        // follow.
        BillingClientImpl.testProducts = null;
    }

    @Test
    public void buyingAPointPackGoesThroughBillingAndEndsUnpaid() throws Exception {
        // The store's catalogue offers a pack (test only); the stand-in still ends every flow unpaid.
        BillingClientImpl.testProducts = Collections.singletonList(ProductDetails.fromJson("{\"productId\":\"bp_100k\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$9.99\",\"priceAmountMicros\":9990000,\"priceCurrencyCode\":\"USD\"}}"));
        Activity account = open("ACCOUNT");
        AccountScreenTest.signIn(account);
        String uid = AccountManager.getAuth(account).f.getUid();
        // The shop lists the pack by its formatted price once the catalogue has loaded, so the
        // test waits for that text before clicking it.
        Activity shop = open("BUY_BP");
        await(() -> root(shop).find("$9.99") != null, shop);
        assertTrue(LayoutNode.screenOf(shop), root(shop).click("$9.99"));
        shadowOf(getMainLooper()).idle();
        // After the pack is picked by its price, the buy button starts the billing flow.
        assertTrue(root(shop).click(shop.getString(com.briravo.bramskeyboard.R.string.budget_buy)));
        shadowOf(getMainLooper()).idle();
        BillingManager billing = BillingManager.get(shop);
        // The wait ends on purchaseLock's fields, size above 0 and a null name, rather than on
        // screen text.
        await(() -> billing.purchaseLock.size > 0 && billing.purchaseLock.name == null, shop);
        // Unpaid: no bought points, nothing owned, no pass flag, and no purchase dialog titled for
        // 100,000 points.
        assertEquals(0L, functions.account(uid).bought);
        assertTrue(functions.account(uid).owned.isEmpty());
        assertFalse(shop.getSharedPreferences("account", 0).getBoolean("pass", false));
        assertTrue(LayoutNode.screenOf(shop), root(shop).find(shop.getString(com.briravo.bramskeyboard.R.string.account_purchase_title, "100,000")) == null);
    }

    @Test
    public void theDailyGiftMovesItsPointsOnceADayAndASecondMoveIsRefused() throws Exception {
        Activity first = open("ACCOUNT");
        AccountScreenTest.signIn(first);
        CloudFunctions.Account account = functions.account(AccountManager.getAuth(first).f.getUid());
        // 300 gift and 55 free: one move should leave 0 gift and 300 + 55 = 355 free.
        account.gift = 300;
        account.free = 55;
        Activity page = open("ACCOUNT");
        String gift = page.getString(com.briravo.bramskeyboard.R.string.account_perk_server_gift);
        await(() -> root(page).find(gift) != null && root(page).find("300") != null, page);
        // The move is done once the server's gift is 0 and the gift_moves preferences hold
        // last_at.
        AccountScreenTest.press(page, "+");
        await(() -> account.gift == 0 && page.getSharedPreferences("gift_moves", 0).contains("last_at"), page);
        assertEquals(355, account.free);
        // The toast shows the same string as the gift banner's title.
        assertEquals(gift, ShadowToast.getTextOfLatestToast());
        // The wallet reloaded holds no gift: no banner.
        await(() -> root(page).find(gift) == null && root(page).find("On your account: 355") != null, page);

        // Refused for the day: the banner shows when moves open again (the next UTC midnight).
        account.gift = 120;
        // A new gift of 120 on the same day as the first move, so this second move must be
        // refused.
        Activity again = open("ACCOUNT");
        await(() -> root(again).find("120") != null, again);
        // The expected reset is the next UTC midnight: the current time floored to whole days of
        // 86,400,000 ms, plus one day, formatted as a local time. E.g. 1.5 days past the epoch
        // floors to day 1, so the reset is at the start of day 2.
        String resetAt = android.text.format.DateFormat.getTimeFormat(again).format(new java.util.Date((Math.floorDiv(System.currentTimeMillis(), 86400000L) + 1) * 86400000L));
        AccountScreenTest.press(again, "+");
        // The refusal clears pending_id and shows the reset time, and the server keeps the gift at
        // 120.
        await(() -> !again.getSharedPreferences("gift_moves", 0).contains("pending_id") && root(again).find(resetAt) != null, again);
        assertEquals(120, account.gift);
    }

    @Test
    public void aCancelledPassPurchaseShowsNoErrorAndLeavesThePassPage() throws Exception {
        BillingClientImpl.testProducts = Collections.singletonList(ProductDetails.fromJson("{\"productId\":\"brams_pass\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"anual\",\"offerIdToken\":\"t\",\"pricingPhases\":[{\"formattedPrice\":\"$19.99\","
                + "\"priceAmountMicros\":19990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1Y\"}]}]}"));
        AccountScreenTest.signIn(open("ACCOUNT"));
        Activity pass = open("PASS");
        BillingManager billing = BillingManager.get(pass);
        // The product details state holds a map keyed by product id; the test waits for brams_pass
        // in it before recording the screen's texts.
        await(() -> ((java.util.Map<?, ?>) billing.productDetailsState.getValue()).containsKey("brams_pass"), pass);
        java.util.List<String> before = root(pass).allText();
        assertTrue(root(pass).click("Buy"));
        await(() -> billing.purchaseLock.size > 0 && billing.purchaseLock.name == null, pass);
        // Thirty rounds of an idle plus 10 ms, about 300 ms, with no condition to wait on, since
        // the expected outcome is that nothing changes.
        for (int i = 0; i < 30; i++) { // time for a purchase check's answers to come back
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The texts match those from before Buy: no error text was added and the page is as it
        // was.
        assertEquals(before, root(pass).allText());
    }

    @Test
    public void thePackDialogsTotalIsTheBalanceAfterThePurchase() throws Exception {
        BillingClientImpl.testProducts = Collections.singletonList(ProductDetails.fromJson("{\"productId\":\"bp_500k\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$29.99\",\"priceAmountMicros\":29990000,\"priceCurrencyCode\":\"USD\"}}"));
        Activity account = open("ACCOUNT");
        AccountScreenTest.signIn(account);
        // 4,200 free points, so the dialog's total is 4,200 plus the pack's 500,000, 504,200.
        functions.account(AccountManager.getAuth(account).f.getUid()).free = 4200;
        Activity loaded = open("ACCOUNT");
        await(() -> root(loaded).find("On your account: 4,200") != null, loaded);
        Activity shop = open("BUY_BP");
        await(() -> root(shop).find("$29.99") != null, shop);
        assertTrue(root(shop).click("$29.99"));
        shadowOf(getMainLooper()).idle();
        // The total's parent must hold exactly the label and the amount, in that order.
        assertEquals(LayoutNode.screenOf(shop), java.util.Arrays.asList("Balance after purchase", "504,200 BP"),
                root(shop).find("504,200 BP").getParent().allText());
    }
}
