/*
 * Starts a BillingManager against the billing library under Robolectric and waits for its first
 * query to finish. The account preferences' "pass" key marks that the query finished. It then
 * checks that the client is ready and reports no purchases, no product details and nothing
 * pending. The connection is released at the end.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void aStartedClientConnectsAndReportsNoPurchase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences account = context.getSharedPreferences("account", 0);
        BillingManager manager = new BillingManager(context);

        manager.acquireConnection();
        // The subscription answer reaches BillingResponseHandler, which saves the pass state of a
        // signed-out user: waiting for it waits for the whole first query.
        for (int i = 0; i < 200 && !account.contains("pass"); i++) {
            // Each of up to 200 rounds runs queued main-thread work, then sleeps 10 ms, so
            // callbacks from other threads have time to post.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(manager.billingClient.isReady());
        assertTrue(account.contains("pass"));
        // The default is true, so reading false proves a false was stored rather than the key
        // being absent.
        assertFalse(account.getBoolean("pass", true));
        assertTrue(((Map<?, ?>) manager.productDetailsState.getValue()).isEmpty());
        assertNull(manager.pendingState.getValue());

        List<Purchase> found = new ArrayList<>();
        // Any value the callback does not overwrite stays -99; after idling, the code must be 0,
        // the billing library's OK.
        int[] code = {-99};
        manager.billingClient.queryPurchasesAsync("inapp", (result, purchases) -> {
            code[0] = result.getResponseCode();
            found.addAll(purchases);
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, code[0]);
        assertTrue(found.isEmpty());
        // Releases the connection that acquireConnection opened at the start.
        manager.releaseConnection();
    }
}
