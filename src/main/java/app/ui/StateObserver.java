/*
 * Lifecycle observer with two behaviours chosen by kind, each casting the four untyped constructor
 * objects to its own types. Kind 0 copies into a state whether the owner is resumed and, when it
 * is, refreshes a reduced-motion flag from the context. Every other kind manages a result callback
 * in a ResultRegistry. On ON_START it registers the callback and delivers any result already
 * waiting under its key. On ON_STOP it drops the callback, and on ON_DESTROY it unregisters the
 * key.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import activity.ResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.frame.MutableState;
import app.keyboard.VoiceUiUtils;
import contracts.ContractHolder;
import intrinsics.Intrinsics;
import results.CallbackEntry;
import results.PendingResult;
import results.ResultCallback;

public final class StateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object contract;
    public final Object callback;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                // RESUMED is the last Lifecycle.State, so compareTo >= 0 is true only while the
                // owner is RESUMED.
                Boolean b = ((LifecycleOwner)owner).getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                MutableState state = (MutableState)contract;
                state.setValue(b);
                // The reduced-motion check runs only on a transition that leaves the owner
                // resumed; the flag keeps its old value otherwise.
                if (((Boolean)state.getValue()).booleanValue()) {
                    Boolean b1 = ExpandableItemKt.isReducedMotion((Context)key);
                    ((MutableState)callback).setValue(b1);
                }
                return;
            default:
                ResultRegistry registry = (ResultRegistry)owner;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                String key = (String)this.key;
                ResultCallback contract = (ResultCallback)this.contract;
                ContractHolder callback = (ContractHolder)this.callback;
                Lifecycle.Event start = Lifecycle.Event.ON_START;
                Map map = registry.keyToCallback;
                if (start == event) {
                    // The callback is registered before any pending result is delivered, so
                    // results handled from here on find it in the map.
                    map.put(key, new CallbackEntry(contract, callback));
                    LinkedHashMap pendingResults = registry.parsedResults;
                    // A parsed result is removed before delivery, so it reaches the callback
                    // exactly once.
                    if (pendingResults.containsKey(key)) {
                        Object pending = pendingResults.get(key);
                        pendingResults.remove(key);
                        contract.onResult(pending);
                    }
                    Bundle savedState = registry.pendingBundle;
                    // A raw result saved in the bundle is also removed and delivered as a new
                    // PendingResult. When both kinds exist, the callback receives the parsed one
                    // first.
                    PendingResult result = (PendingResult)VoiceUiUtils.getParcelableCompat(savedState, key);
                    if (result != null) {
                        savedState.remove(key);
                        int resultCode = result.resultCode;
                        Intent data = result.data;
                        contract.onResult(new PendingResult(data, resultCode));
                    }
                } else if (Lifecycle.Event.ON_STOP == event) {
                    // Only the map entry is removed on stop, so the key stays registered and a
                    // later ON_START can attach the callback again.
                    map.remove(key);
                } else if (Lifecycle.Event.ON_DESTROY == event) {
                    registry.unregister(key);
                }
        }
    }

    public StateObserver(Object owner, Object key, Object contract, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }
}
