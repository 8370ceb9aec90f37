/*
 * Stands in for com.android.billingclient.api.ProxyBillingActivityV2, the activity the library
 * starts for its dialogs; here it finishes at once with RESULT_CANCELED.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** The receiver that gets the dialog's result (the library's R8 name D). */
    public ResultReceiver D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
