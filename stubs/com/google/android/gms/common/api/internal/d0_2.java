/*
 * R8 name of GMS's LifecycleFragment on the support Fragment: the callbacks it brings along,
 * b0 = how far its lifecycle has gone (as c0_2.i), c0 = its saved state.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class d0_2 extends androidx.fragment.app.Fragment {
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new WeakHashMap<>());
    public int b0;
    public Bundle c0;

    public void onCreate(Bundle savedInstanceState) {
        b0 = 1;
        c0 = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }
}
