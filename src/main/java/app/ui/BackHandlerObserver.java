/*
 * Lifecycle observer with two behaviours chosen by kind. Kind 0 reloads settings from the context
 * on every ON_RESUME and publishes them to a state, so changes made while paused show on return.
 * Every other kind waits for ON_CREATE, gets the back-invoked dispatcher for the host activity,
 * stores it on the callback host and reapplies the host's current enabled flag.
 */
package app.ui;

import android.content.Context;
import android.window.OnBackInvokedDispatcher;

import activity.BackCallbackHost;
import activity.BackInvokedHelper;
import activity.HostActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.frame.MutableState;
import app.theme.BackupScheduler;
import app.theme.DictionaryDownload;
import intrinsics.Intrinsics;

public final class BackHandlerObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object context;
    public final Object callback;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The load runs on each resume, not only the first, so the state always holds
                    // the latest settings.
                    DictionaryDownload download = BackupScheduler.loadSettings((Context)context);
                    ((MutableState)callback).setValue(download);
                }
                return;
            default:
                BackCallbackHost host = (BackCallbackHost)context;
                HostActivity h = (HostActivity)callback;
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = BackInvokedHelper.INSTANCE.getDispatcher(h);
                    Intrinsics.checkNotNullParameter(dispatcher, "invoker");
                    host.invoker = dispatcher;
                    // The dispatcher is stored first, and then the update runs with the host's
                    // current callbacksEnabled value.
                    host.updateInvokerCallback(host.callbacksEnabled);
                }
                return;
        }
    }

    public BackHandlerObserver(int kind, Object context, Object callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }
}
