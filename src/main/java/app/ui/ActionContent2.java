/*
 * Adapts ChangelogScreen.ChangelogItem to a two-argument function that takes a composer,
 * forwarding the colors, version entry, login and installed flags and the action callback captured
 * at construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent2 implements Function2 {
    public final BaseColors colors;
    public final LabelledItems version;
    public final boolean isLoggedIn;
    public final boolean installed;
    public final Function0 onAction;

    public ActionContent2(BaseColors theme, LabelledItems version, boolean isLoggedIn, boolean installed, Function0 onAction, int idx) {
        this.colors = theme;
        this.version = version;
        this.isLoggedIn = isLoggedIn;
        this.installed = installed;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        int flags = L.p_2.U(1);
        // The flags are always U(1) and do not depend on the second invoke argument.
        ChangelogScreen.ChangelogItem(this.colors, this.version, this.isLoggedIn, this.installed, (k3.a_2) this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
