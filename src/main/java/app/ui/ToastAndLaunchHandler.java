/*
 * Takes a message string, shows it as a short toast, then passes a new job built from the held
 * context, key and both states to u3.F_2.u together with scope. The variant picks which job type
 * is built, and the string is cast and checked by l3.i_2.e before anything else runs.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastAndLaunchHandler implements k3.c_2, app.compose.ValueAction {

    public final int variant;

    public final Context context;

    public final u3.E_2 scope;

    public final String key;

    public final L.X_2 firstState;

    public final L.X_2 secondState;

    /** As SettingsGroupContent5 builds it, the states under their base alias name. */
    public ToastAndLaunchHandler(Context context, u3.E_2 scope, String key, app.frame.MutableState firstState, app.frame.MutableState secondState, int variant) {
        this(context, scope, key, (L.X_2) firstState, (L.X_2) secondState, variant);
    }

    /** As DateSettingsGroup builds it, with the scope under its served name. */
    public ToastAndLaunchHandler(Context context, kotlinx.coroutines.CoroutineScope scope, String key, L.X_2 firstState, L.X_2 secondState, int variant) {
        this(context, u3.E_2.of(scope), key, firstState, secondState, variant);
    }

    public ToastAndLaunchHandler(Context context, u3.E_2 scope, String key, L.X_2 firstState, L.X_2 secondState, int variant) {
        this.variant = variant;
        this.context = context;
        this.scope = scope;
        this.key = key;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 builds a ContextLoadJob, and every other value builds a ConfigFetchJob; apart
        // from that the two arms are identical.
        switch (this.variant) {
            case 0: {
                String message = (String) obj;
                l3.i_2.e(message, "msg");
                Context context = this.context;
                // The literal 0 is Toast.LENGTH_SHORT, and the toast is shown before the job is
                // created.
                Toast.makeText(context, message, 0).show();
                u3.F_2.u(this.scope, null, new ContextLoadJob(context, this.key, this.firstState, this.secondState, null), 3);
                return X2.l_2.a;
            }
            default: {
                String message = (String) obj;
                l3.i_2.e(message, "msg");
                Context context = this.context;
                Toast.makeText(context, message, 0).show();
                u3.F_2.u(this.scope, null, new ConfigFetchJob(context, this.key, this.firstState, this.secondState, null), 3);
                return X2.l_2.a;
            }
        }
    }
}
