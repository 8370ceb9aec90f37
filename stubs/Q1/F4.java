/*
 * Stands in for R8's name of com.android.billingclient.api.AcknowledgePurchaseResponseListener:
 * the listener SplitTask kind 4 hands on to the acknowledge call.
 */
package Q1;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public interface F4 extends AcknowledgePurchaseResponseListener {
}
