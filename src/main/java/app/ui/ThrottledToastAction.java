/*
 * Handles a toggle result for two keyboard settings, chosen by kind. On true it builds a copy of
 * holder.settings through KeyboardSettings.copy with one flag set, a different flag for each kind,
 * and hands that copy to holder.onChange. On false it shows a short toast, at most once every 30
 * seconds. The toast timestamp and the current toast live in ComposeHelpers static fields shared
 * by every instance.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import function.Function1;
import lang.Unit;
import app.theme.KeyboardSettings;

public final class ThrottledToastAction implements Function1 {
    /**
     * 0 and any other value pick which setting a true input turns on. Both kinds share the same
     * toast branch.
     */
    public final int kind;
    public final KeyboardScreenConfig holder;
    public final Context context;

    public ThrottledToastAction(KeyboardScreenConfig keyboardScreenConfig, Context context, int kind) {
        this.kind = kind;
        this.holder = keyboardScreenConfig;
        this.context = context;
    }

    /**
     * obj must be a Boolean; a null or another type fails at the cast or unboxing.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    KeyboardScreenConfig keyboardScreenConfig = this.holder;
                    // A new settings value comes from copy and is passed on. The holder's settings
                    // field itself is not assigned here.
                    KeyboardSettings updatedSettings = KeyboardSettings.copy(keyboardScreenConfig.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                            false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null,
                            null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                            false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null,
                            false, false, true, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null,
                            null, 0, null, 0L, null, null, null, -1, -1, -1, -131073, 255);
                    keyboardScreenConfig.onChange.invoke(updatedSettings);
                } else {
                    Context context = this.context;
                    // elapsedRealtime is monotonic and includes deep sleep, so changing the wall
                    // clock cannot shorten or stretch the 30-second wait.
                    long now = SystemClock.elapsedRealtime();
                    // Worked example: with the last toast at 100000, a false at 125000 is 25000
                    // later and is ignored, while one at 130000 shows a new toast. A null time
                    // means no toast has been shown yet, so the first one always appears.
                    Long lastShown = ComposeHelpers.lastToastTime;
                    // Show the toast at most once every 30 seconds
                    if (lastShown == null || now - lastShown.longValue() >= 30000) {
                        // Any toast still showing is cancelled before the new one, so toasts do
                        // not queue.
                        Toast previousToast = ComposeHelpers.lastToast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        // Built from the application context; duration 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(context.getApplicationContext(), 2131822721, 0);
                        toast.show();
                        // Both statics are updated together after show. Because the time is
                        // shared, a toast from either kind suppresses the other for 30 seconds.
                        ComposeHelpers.lastToast = toast;
                        ComposeHelpers.lastToastTime = Long.valueOf(now);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Same flow as kind 0. Only the copy argument set to true and the mask value near
                // the end of the call differ.
                if (((Boolean) obj).booleanValue()) {
                    KeyboardScreenConfig keyboardScreenConfig2 = this.holder;
                    KeyboardSettings updatedSettings2 = KeyboardSettings.copy(keyboardScreenConfig2.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                            false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null,
                            null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                            false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null,
                            false, false, false, true, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null,
                            null, 0, null, 0L, null, null, null, -1, -1, -1, -262145, 255);
                    keyboardScreenConfig2.onChange.invoke(updatedSettings2);
                } else {
                    Context context2 = this.context;
                    long now2 = SystemClock.elapsedRealtime();
                    Long lastShown2 = ComposeHelpers.lastToastTime;
                    // Same 30000 ms window and shared statics as kind 0.
                    if (lastShown2 == null || now2 - lastShown2.longValue() >= 30000) {
                        Toast previousToast2 = ComposeHelpers.lastToast;
                        if (previousToast2 != null) {
                            previousToast2.cancel();
                        }
                        Toast toast2 = Toast.makeText(context2.getApplicationContext(), 2131822721, 0);
                        toast2.show();
                        ComposeHelpers.lastToast = toast2;
                        ComposeHelpers.lastToastTime = Long.valueOf(now2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
