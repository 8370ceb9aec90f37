/*
 * Stands in for androidx.activity.result.ActivityResultRegistry: keys with request codes, the
 * registered callbacks, results that came while no callback was there, and dispatch of results.
 * The owner's onLaunch starts the request. Instances are made as app.request.RequestRegistry, the
 * most derived of its alias names, so a registry passes every alias cast.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final Map<String, Integer> keyToRc = new HashMap<>();
    public final Map<String, CallbackAndContract<?>> keyToCallback = new HashMap<>();
    public final Map<String, LifecycleEventObserver> keyToObserver = new HashMap<>();
    public final Map<String, Lifecycle> keyToLifecycle = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();
    private int nextRequestCode = INITIAL_REQUEST_CODE_VALUE;

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, Bundle options);

    public final <I, O> ActivityResultLauncher<I> register(final String key, LifecycleOwner lifecycleOwner,
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + lifecycleOwner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                keyToCallback.put(key, new CallbackAndContract<>(callback, contract));
                deliverPending(key, contract, callback);
            } else if (event == Lifecycle.Event.ON_STOP) {
                keyToCallback.remove(key);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(key);
            }
        };
        // A second register for the same key replaces the stored observer here, so the earlier one
        // stays on its lifecycle after unregister; the library keeps every observer per key and
        // removes them all.
        keyToObserver.put(key, observer);
        keyToLifecycle.put(key, lifecycle);
        lifecycle.addObserver(observer);
        return launcher(key, contract);
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        registerKey(key);
        keyToCallback.put(key, new CallbackAndContract<>(callback, contract));
        deliverPending(key, contract, callback);
        return launcher(key, contract);
    }

    private <I, O> void deliverPending(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        if (parsedPendingResults.containsKey(key)) {
            @SuppressWarnings("unchecked")
            O parsed = (O) parsedPendingResults.remove(key);
            callback.onActivityResult(parsed);
        }
        ActivityResult pending = pendingResults.getParcelable(key, ActivityResult.class);
        if (pending != null) {
            pendingResults.remove(key);
            callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getData()));
        }
    }

    private <I, O> ActivityResultLauncher<I> launcher(final String key, final ActivityResultContract<I, O> contract) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Bundle options) {
                Integer requestCode = keyToRc.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                launchedKeys.add(key);
                try {
                    onLaunch(requestCode, contract, input, options);
                } catch (RuntimeException e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    private void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        // Request codes count up from 0x10000 here, so they are sequential and predictable; the
        // library picks a random unused code at or above that base.
        int requestCode = nextRequestCode++;
        rcToKey.put(requestCode, key);
        keyToRc.put(key, requestCode);
    }

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        // The library logs a warning before dropping a parsed or parcelled pending result; this
        // stub drops it silently.
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleEventObserver observer = keyToObserver.remove(key);
        Lifecycle lifecycle = keyToLifecycle.remove(key);
        if (observer != null && lifecycle != null) {
            lifecycle.removeObserver(observer);
        }
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        doDispatch(key, resultCode, data, keyToCallback.get(key));
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract<?> entry = keyToCallback.get(key);
        ActivityResultCallback<O> callback = entry == null ? null : (ActivityResultCallback<O>) entry.callback;
        if (callback == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            callback.onActivityResult(result);
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void doDispatch(String key, int resultCode, Intent data, CallbackAndContract<?> entry) {
        if (entry != null && entry.callback != null && launchedKeys.contains(key)) {
            ((ActivityResultCallback) entry.callback).onActivityResult(entry.contract.parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, ActivityResult.of(resultCode, data));
        }
    }

    public static class CallbackAndContract<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
