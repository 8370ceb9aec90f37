/*
 * Holds the arguments for a selection dialog and draws it through AppComponents.SelectionDialog
 * each time it is called with a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListLoader implements Function2 {
    public final BaseColors owner;
    public final String query;
    public final List items;
    public final int position;
    public final Function1 onResult;
    public final Function0 onError;

    public ListLoader(BaseColors owner, String query, List items, int position, Function1 onResult, Function0 onError, int flags) {
        this.owner = owner;
        this.query = query;
        this.items = items;
        this.position = position;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The six captured values go out in constructor order, and the last argument is always
        // L.p_2.U(196609), independent of the incoming Integer.
        AppComponents.SelectionDialog(this.owner, this.query, this.items, this.position, (k3.c_2) this.onResult, (k3.a_2) this.onError, (L.o_2) composer, L.p_2.U(196609));
        return Unit.INSTANCE;
    }
}
