/*
 * Deferred action that opens an entry through ComposeHelpers and always returns unit. Kind 0 calls
 * openEntryDefault with force and the value 16. Any other kind calls openEntry with true and
 * force.
 */
package app.ui;

import android.content.Context;
import app.theme.KeyboardSettings;

public final class ContextTask implements k3.a_2 {
    public final int kind;
    public final Context context;
    public final String query;
    public final KeyboardSettings entry;
    public final int limit;
    public final KeyboardScreenConfig settings;
    public final boolean force;

    public ContextTask(Context context, String query, KeyboardSettings entry, int limit, KeyboardScreenConfig settings, boolean force, int kind) {
        this.kind = kind;
        this.context = context;
        this.query = query;
        this.entry = entry;
        this.limit = limit;
        this.settings = settings;
        this.force = force;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                try {
                    // A negative limit falls back to settings.pageCount: limit -1 with pageCount 4
                    // passes 4, while limit 0 passes 0.
                    ComposeHelpers.openEntryDefault(context, query, entry, limit >= 0 ? limit : settings.pageCount, force, 16);
                    return X2.l_2.a;
                } catch (Throwable th) {
                    a.a_2.u(th);
                    return X2.l_2.a;
                }
            }
            default: {
                try {
                    ComposeHelpers.openEntry(context, query, entry, limit >= 0 ? limit : settings.pageCount, true, force);
                    return X2.l_2.a;
                } catch (Throwable th) {
                    a.a_2.u(th);
                    return X2.l_2.a;
                }
            }
        }
    }
}
