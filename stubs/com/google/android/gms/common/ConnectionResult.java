/* Stands in for com.google.android.gms.common.ConnectionResult (the result of a connection attempt that a
   Status may carry); the code only passes it as null. */
package com.google.android.gms.common;

public final class ConnectionResult {
}
