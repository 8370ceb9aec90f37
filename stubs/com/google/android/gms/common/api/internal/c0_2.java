/*
 * R8 name of GMS's LifecycleFragment on the framework Fragment: the callbacks it brings along,
 * i = how far its lifecycle has gone (0 none, 1 created, 2 started, 3 resumed, 4 stopped,
 * 5 destroyed), j = its saved state.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike GMS's fragment, this one has no onSaveInstanceState or onActivityResult, so its callbacks
 * are never handed a bundle to save or an activity result.
 */
public class c0_2 extends android.app.Fragment {
    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new WeakHashMap<>());
    public int i;
    public Bundle j;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i = 1;
        j = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        i = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        i = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        i = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.onDestroy();
        }
    }
}
