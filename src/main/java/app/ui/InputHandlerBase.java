/*
 * The lifecycle observer CallbackDispatcher's DisposableEffect case registers while the backup
 * settings are on screen: on each resume it reads the automatic-backup settings again into the
 * state it was given, since the folder, the last run or the error flag may have changed while the
 * screen was away (a finished backup job, a folder picked in the system picker). kind is the
 * merged-lambda id its caller passes (0, the only one used).
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.frame.MutableState;
import app.theme.BackupScheduler;

public final class InputHandlerBase implements LifecycleEventObserver {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public InputHandlerBase(int kind, Context context, MutableState state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.state.setValue(BackupScheduler.loadSettings(this.context));
        }
    }
}
