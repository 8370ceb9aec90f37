/* Stands in for com.google.android.gms.common.api.internal.RemoteCall. */
package com.google.android.gms.common.api.internal;

public interface RemoteCall<T, R> {
    void accept(T client, R taskCompletionSource) throws android.os.RemoteException;
}
