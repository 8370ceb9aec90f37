/* Stands in for com.google.android.gms.internal.play_billing.zzc (the billing library's logging and intent helpers). */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzc {
    private zzc() {
    }

    public static void zzn(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void zzo(String tag, String msg, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg, error);
        }
    }

    /** The billing result an activity result intent carries (RESPONSE_CODE, DEBUG_MESSAGE); ERROR without one. */
    public static U1.e_2 zzh(Intent intent, String tag) {
        if (intent == null) {
            zzn(tag, "Got null intent!");
            return (U1.e_2) BillingResult.of(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        int code = 6;
        String message = "";
        // Unlike the billing library's helper, which logs a null bundle and a missing or
        // unexpected response code, this stub logs none of these.
        if (extras != null) {
            Object response = extras.get("RESPONSE_CODE");
            if (response instanceof Integer) {
                code = (Integer) response;
            } else if (response instanceof Long) {
                code = (int) ((Long) response).longValue();
            } else if (response == null) {
                code = 0;
            }
            String debug = extras.getString("DEBUG_MESSAGE");
            message = debug == null ? "" : debug;
        }
        return (U1.e_2) BillingResult.of(code, message);
    }
}
