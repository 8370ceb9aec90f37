/*
 * Robolectric tests of the pass prompt on the VISUAL settings screen, with the catalogue set
 * through BillingClientImpl.testProducts so the pass product is known. Each test waits until
 * BillingManager has loaded the pass's details, then picks locked themes by their display names;
 * pick idles the looper for four seconds so the prompt has time to appear. The decline test works
 * with the pass_want preferences: it clears the day's cool-down between picks and checks the
 * paused time after two declines.
 */
package app.account;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.ui.BillingManager;
import app.ui.ResourceMaps;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.briravo.bramskeyboard.R;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static app.account.AccountScreenTest.await;
import static app.account.AccountScreenTest.open;
import static app.account.AccountScreenTest.press;
import static app.account.AccountScreenTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pass prompt of the Keyboard theme page: it shows by its rules and two declines pause it. */
@RunWith(RobolectricTestRunner.class)
public class PassUpsellTest {
    @After
    public void clearProducts() {
        // The catalogue is static, so it is emptied after each test.
        BillingClientImpl.testProducts = null;
    }

    /** The store offers the pass (test only); buying stays unpaid. */
    private static void offerThePass() throws Exception {
        BillingClientImpl.testProducts = Collections.singletonList(ProductDetails.fromJson("{\"productId\":\"brams_pass\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"anual\",\"offerIdToken\":\"t\",\"pricingPhases\":[{\"formattedPrice\":\"$19.99\","
                + "\"priceAmountMicros\":19990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1Y\"}]}]}"));
    }

    @Test
    public void thePassCardShowsTheUsersKeyboardAndThreeStickers() throws Exception {
        offerThePass();
        Activity page = open("VISUAL");
        await(() -> ((Map<?, ?>) BillingManager.get(page).productDetailsState.getValue()).containsKey("brams_pass"), page);
        pick(page, "xm_pine");
        // The prompt is the title's parent; its second child is the card, and the first child of
        // the card's first child holds the keyboard preview.
        LayoutNode prompt = root(page).find(page.getString(R.string.upsell_title)).getParent();
        LayoutNode card = prompt.getChildren().get(1);
        LayoutNode preview = card.getChildren().get(0).getChildren().get(0);
        assertTrue(LayoutNode.screenOf(page), preview.getValue() instanceof KeyboardView);
        // The preview draws with the palette in use, ColorTheme.LIGHT here, not the picked
        // theme's.
        assertEquals(ColorTheme.LIGHT, ((KeyboardView) preview.getValue()).getPalette());
        // The card's last child must be a Row of exactly three stickers, each with an image bitmap
        // somewhere under it.
        LayoutNode stickers = card.getChildren().get(card.getChildren().size() - 1);
        assertEquals("Row", stickers.getKind());
        assertEquals(3, stickers.getChildren().size());
        for (LayoutNode sticker : stickers.getChildren()) {
            assertTrue(LayoutNode.screenOf(page), sticker.flatten().stream().anyMatch(n -> n.getValue() instanceof androidx.compose.ui.graphics.AndroidImageBitmap));
        }
    }

    @Test
    public void thePromptShowsForAPickedLockedThemeAndTwoDeclinesPauseIt() throws Exception {
        offerThePass();
        Activity page = open("VISUAL");
        await(() -> ((Map<?, ?>) BillingManager.get(page).productDetailsState.getValue()).containsKey("brams_pass"), page);
        SharedPreferences want = page.getSharedPreferences("pass_want", 0);
        // The not-now button's text marks the prompt: found means shown, absent means hidden.
        String prompt = page.getString(R.string.support_not_now);
        for (String theme : new String[]{"xm_pine", "xm_snow"}) {
            pick(page, theme);
            assertTrue(LayoutNode.screenOf(page), root(page).find(prompt) != null);
            press(page, prompt);
            assertNull(root(page).find(prompt));
            want.edit().putLong("shown", 1L).commit(); // the day's cool-down has passed
        }
        // Two declines set paused above 0; while paused, a third locked theme shows no prompt and
        // the pass flag stays off.
        assertTrue(want.getLong("paused", 0L) > 0L);
        pick(page, "xm_wreath");
        assertNull(LayoutNode.screenOf(page), root(page).find(prompt));
        assertFalse(page.getSharedPreferences("account", 0).getBoolean("pass", false));
    }

    private static void pick(Activity page, String theme) {
        assertTrue(root(page).click(page.getString(ResourceMaps.themeNames().get(theme))));
        // idleFor moves the looper's clock four seconds forward, so work posted with a delay up to
        // that long runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
