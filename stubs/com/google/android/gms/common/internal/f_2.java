/* R8 name of com.google.android.gms.common.internal.BaseGmsClient: getService() = the connected service. */
package com.google.android.gms.common.internal;

public abstract class f_2 {
    /** The connected service; throws IllegalStateException (wrapping a DeadObjectException) when there is none. */
    public abstract Object getService();
}
