/*
 * Zero-argument action over a user dictionary and a string state holding the current query. The
 * class id given at construction picks the behaviour: 0 runs the learn path, and any other value
 * runs the ignore path. Both paths clear the query and call onSubmit only when they act.
 */
package app.ui;

import app.dict.UserDictionary;

public final class ClearableQueryAction implements k3.a_2, app.function.ClickAction {
    public final int $r8$classId;
    public final UserDictionary $dict;
    public final k3.a_2 $onSubmit;
    public final L.X_2 $query$delegate;

    public ClearableQueryAction(UserDictionary userDictionary, k3.a_2 onSubmit, L.X_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.$dict = userDictionary;
        this.$onSubmit = onSubmit;
        this.$query$delegate = mutableState;
    }

    private final Object invoke$0() {
        // reset runs before learnWord whether or not the word is then learned; the query is
        // cleared only on a true result.
        this.$dict.reset();
        if (this.$dict.learnWord((String) this.$query$delegate.getValue())) {
            this.$query$delegate.setValue("");
            this.$onSubmit.invoke();
        }
        return X2.l_2.a;
    }

    private final Object invoke$1() {
        // An empty or one-character query does nothing at all, not even reset.
        if (((String) this.$query$delegate.getValue()).length() >= 2) {
            this.$dict.reset();
            this.$dict.ignoreWord((String) this.$query$delegate.getValue());
            this.$query$delegate.setValue("");
            this.$onSubmit.invoke();
        }
        return X2.l_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return invoke$0();
            default:
                return invoke$1();
        }
    }
}
