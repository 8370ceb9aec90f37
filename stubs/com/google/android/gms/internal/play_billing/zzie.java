/* Stands in for com.google.android.gms.internal.play_billing.zzie: the billing library's logged failure reasons. */
package com.google.android.gms.internal.play_billing;

public enum zzie {
    MISSING_RESULT_FROM_EXECUTE_ASYNC,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    LICENSE_TESTER_BILLING_OVERRIDE
}
