/*
 * Stands in for androidx.activity.OnBackPressedDispatcher: callbacks run newest first; with none
 * enabled the fallback (the activity's own back handling) runs. On API 33+ an OnBackInvokedCallback
 * is kept registered on invoker while any callback is enabled. Instances are made as
 * activity.BackCallbackHost, its alias name, so they pass that cast.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public class OnBackPressedDispatcher implements c.C_2 {
    private final Runnable fallbackOnBackPressed;
    private final ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = new ArrayDeque<>();
    public OnBackInvokedDispatcher invoker;
    public boolean callbacksEnabled;
    private OnBackInvokedCallback onBackInvokedCallback;
    private boolean backInvokedCallbackRegistered;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public final void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
        updateInvokerCallback(callbacksEnabled);
    }

    public final void addCallback(final OnBackPressedCallback callback) {
        onBackPressedCallbacks.add(callback);
        callback.cancellables.add(() -> {
            onBackPressedCallbacks.remove(callback);
            callback.enabledChangedCallback = null;
            updateEnabledCallbacks();
        });
        callback.enabledChangedCallback = this::updateEnabledCallbacks;
        updateEnabledCallbacks();
    }

    public final void addCallback(LifecycleOwner owner, final OnBackPressedCallback callback) {
        final Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Unlike the library, this observer is never removed, neither on ON_DESTROY nor by
        // callback.remove(), so a removed callback is added again at the owner's next ON_START.
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                addCallback(callback);
            } else if (event == Lifecycle.Event.ON_STOP) {
                callback.remove();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        };
        lifecycle.addObserver(observer);
    }

    public final boolean hasEnabledCallbacks() {
        return callbacksEnabled;
    }

    public final void updateEnabledCallbacks() {
        boolean enabled = false;
        for (OnBackPressedCallback callback : onBackPressedCallbacks) {
            if (callback.isEnabled()) {
                enabled = true;
                break;
            }
        }
        boolean was = callbacksEnabled;
        callbacksEnabled = enabled;
        if (enabled != was) {
            updateInvokerCallback(enabled);
        }
    }

    @Override
    public final void e() {
        updateEnabledCallbacks();
    }

    public final void updateInvokerCallback(boolean shouldBeRegistered) {
        if (invoker == null || Build.VERSION.SDK_INT < 33) {
            return;
        }
        if (onBackInvokedCallback == null) {
            // From API 34 the library registers a back-animation callback that also forwards
            // start, progress and cancel; here only onBackPressed is called.
            onBackInvokedCallback = this::onBackPressed;
        }
        if (shouldBeRegistered && !backInvokedCallbackRegistered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
            backInvokedCallbackRegistered = true;
        } else if (!shouldBeRegistered && backInvokedCallbackRegistered) {
            invoker.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            backInvokedCallbackRegistered = false;
        }
    }

    public final void onBackPressed() {
        Iterator<OnBackPressedCallback> it = onBackPressedCallbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
