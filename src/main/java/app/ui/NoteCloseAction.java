/*
 * Marks a note as closed when invoked: it reads the note id from the LocalizedPlan, updates the
 * string set stored in the app's "recados" preferences, and then updates the shared closedNotes
 * state the same way. Both switch branches run identical steps, so kind has no effect on the
 * result, and every call returns X2.l_2.a.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.LocalizedPlan;

import java.util.Set;

public final class NoteCloseAction implements k3.Function0 {
    /**
     * Selects the switch branch in invoke; 0 takes the first case and every other value takes the
     * default, which repeats the same steps.
     */
    public final int kind;

    public final Context context;
    public final LocalizedPlan message;
    public final L.X_2 closedNotes;

    public NoteCloseAction(Context context, LocalizedPlan plan, L.X_2 notes, int kind) {
        this.kind = kind;
        this.context = context;
        this.message = plan;
        this.closedNotes = notes;
    }

    // Both kinds record the note as closed, in the preferences and in the state.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LocalizedPlan plan = this.message;
                String id = plan.id;
                // Mode 0 is the app-private mode; the set of closed note ids lives under the
                // "recados_fechados" key of this file.
                SharedPreferences preferences = this.context.getSharedPreferences("recados", 0);
                l3.i_2.d(preferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = preferences.edit();
                Set emptySet = Y2.w_2.h;
                // getStringSet returns the Y2.w_2.h default when the key is absent; the null check
                // on the next line still guards the value handed to Y2.G_2.J.
                Set<String> stringSet = preferences.getStringSet("recados_fechados", emptySet);
                // apply() queues the preference write asynchronously, so the file may not be
                // updated yet when invoke returns.
                editor.putStringSet("recados_fechados", Y2.G_2.J(stringSet != null ? stringSet : emptySet, id)).apply();
                L.X_2 closed = this.closedNotes;
                // The in-memory state is updated separately from the preferences, so anything
                // reading closedNotes sees the change without re-reading the file; its current
                // value is cast to Set without a null check.
                closed.setValue(Y2.G_2.J((Set) closed.getValue(), plan.id));
                return X2.l_2.a;
            default:
                LocalizedPlan plan3 = this.message;
                String string2 = plan3.id;
                SharedPreferences preferences2 = this.context.getSharedPreferences("recados", 0);
                l3.i_2.d(preferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor editor2 = preferences2.edit();
                Set emptySet2 = Y2.w_2.h;
                Set<String> stringSet2 = preferences2.getStringSet("recados_fechados", emptySet2);
                editor2.putStringSet("recados_fechados", Y2.G_2.J(stringSet2 != null ? stringSet2 : emptySet2, string2)).apply();
                L.X_2 closed2 = this.closedNotes;
                closed2.setValue(Y2.G_2.J((Set) closed2.getValue(), plan3.id));
                return X2.l_2.a;
        }
    }
}
