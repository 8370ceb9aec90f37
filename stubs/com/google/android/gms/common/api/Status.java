/* Stands in for com.google.android.gms.common.api.Status (a status code and message). */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null);
    }

    /** Status(statusCode, statusMessage, pendingIntent, connectionResult). */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent,
            com.google.android.gms.common.ConnectionResult connectionResult) {
        // The connection result is dropped here, while the library's Status keeps it and returns
        // it from getConnectionResult.
        this(1, statusCode, statusMessage, pendingIntent);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + statusMessage + "}";
    }
}
