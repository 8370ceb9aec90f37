/*
 * The two steps findActivity takes down a context chain. Kind 6 gives the context itself when it is
 * an Activity, else null; kind 7 gives a wrapper's base context, or the context itself when it wraps
 * nothing (which ends the walk).
 */
package app.ui;

import android.app.Activity;
import android.content.ContextWrapper;

public final class ContextStep implements k3.c_2 {
    public final int kind;

    public ContextStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context) {
        if (this.kind == 6) {
            return context instanceof Activity ? context : null;
        }
        if (context instanceof ContextWrapper) {
            Object base = ((ContextWrapper) context).getBaseContext();
            return base != null ? base : context;
        }
        return context;
    }
}
