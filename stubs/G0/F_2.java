/*
 * Stands in for an R8 merged-lambda class (its lambda id in h) whose lambdas implement library
 * callbacks: the Play Billing ConsumeResponseListener handed on by SplitTask kind 3, and a Firebase
 * library-version extractor chosen by h (KeyCapRenderer). No caller in the code creates one, so
 * it only names the type and its id; a subclass gives the body.
 */
package G0;

import com.android.billingclient.api.ConsumeResponseListener;

public abstract class F_2 implements ConsumeResponseListener {
    public final int h;

    protected F_2(int h) {
        this.h = h;
    }
}
