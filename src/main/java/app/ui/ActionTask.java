/*
 * Packs four small UI actions into one no-argument callback, chosen by the constructor used: each
 * constructor fixes kind, and invoke casts first and second back to the types that constructor
 * stored. Kind 0 runs an action or raises a boolean state, kind 1 starts an Intent or falls back
 * to a throttled toast or a store listing, kind 2 adds or removes a letter in a list state, and
 * kind 3 runs an action or reports the negated flag to a callback.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTask implements k3.a_2 {
    public final int kind;
    /**
     * Holds a MutableState for kinds 0 and 2, an Intent for kind 1 and a Function1 for kind 3; the
     * casts in invoke rely on this pairing.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;

    public ActionTask(boolean flag, MutableState mutableState, Function0 action) {
        this.kind = 0;
        this.flag = flag;
        this.first = mutableState;
        this.second = action;
    }

    public ActionTask(Intent intent, z.v_2 params, boolean flag, Context context) {
        this.kind = 1;
        this.first = intent;
        this.flag = flag;
        this.second = context;
    }

    public ActionTask(boolean flag, LetterGroup letterGroup, MutableState mutableState) {
        this.kind = 2;
        this.flag = flag;
        this.second = letterGroup;
        this.first = mutableState;
    }

    public ActionTask(Function0 action, Function1 callback, boolean flag) {
        this.kind = 3;
        this.second = action;
        this.first = callback;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean active = BackgroundColor.active;
                if (this.flag) {
                    ((Function0) this.second).invoke();
                } else {
                    // With flag false the action is skipped and the captured state is set to true
                    // through AccountDialogs.writeBoolean.
                    AccountDialogs.writeBoolean((runtime.StateHolder) this.first, true);
                }
                return Unit.INSTANCE;
            case 1:
                Intent intent = (Intent) this.first;
                Context context = (Context) this.second;
                // A null intent falls through to either the toast or the store branch, picked by
                // flag.
                if (intent != null) {
                    try {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent.addFlags(268435456));
                    } catch (Throwable e) {
                        // A failure to start the activity is passed to a.a_2.u and the task still
                        // returns Unit.
                        a.a_2.u(e);
                    }
                } else if (this.flag) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // ComposeHelpers.cachedLong and currentToast are static, so every instance
                    // shares one throttle; null means no toast yet. Example: last shown at 100000
                    // ms, now 120000 gives 20000 and nothing shows; at 130000 it shows again.
                    Long lastShown = ComposeHelpers.cachedLong;
                    // Show the toast at most once every 30 seconds.
                    if (lastShown == null || elapsedRealtime - lastShown.longValue() >= 30000) {
                        // Cancelling the previous toast keeps at most one on screen.
                        Toast toast = ComposeHelpers.currentToast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Toast newToast = Toast.makeText(context.getApplicationContext(), 2131820772, 0);
                        newToast.show();
                        ComposeHelpers.currentToast = newToast;
                        ComposeHelpers.cachedLong = Long.valueOf(elapsedRealtime);
                    }
                } else {
                    SettingsScreensKt.openStoreListing(context, "com.example.keyboardapp");
                }
                return Unit.INSTANCE;
            case 2:
                LetterGroup letterGroup = (LetterGroup) this.second;
                MutableState mutableState = (MutableState) this.first;
                boolean remove = this.flag;
                String letter = letterGroup.letter;
                // Remove the letter when set, otherwise add it.
                mutableState.setValue(remove ? Y2.m_2.A0((List) mutableState.getValue(), letter) : Y2.m_2.D0((List) mutableState.getValue(), letter));
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.second;
                // A non-null action wins; the callback runs only when action is null.
                if (action != null) {
                    action.invoke();
                } else {
                    // The callback receives the inverse of flag, boxed: flag true sends false.
                    Object second = !this.flag;
                    ((Function1) this.first).invoke(second);
                }
                return Unit.INSTANCE;
        }
    }
}
