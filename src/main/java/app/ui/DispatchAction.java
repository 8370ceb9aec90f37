/*
 * Packs the arguments for one of two handlers and forwards them when invoked with two arguments.
 * Modes 0 and 1 call ActionHandlers.ErrorCard, and any other mode calls
 * ActionHandlers.CardsContent. The fields are typed loosely so that both constructors can share
 * them, and each branch casts them back to the types its constructor stored.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int mode;
    public final Object source;
    public final Serializable payload;
    public final int limit;
    public final Object extra;
    public final boolean enabled;
    public final Function0 onEmpty;
    public final Function onDone;

    /**
     * This constructor always sets mode 2, so its instances reach only the CardsContent branch.
     */
    public DispatchAction(KeyboardScreenConfig source, ArrayList payload, int limit, Integer extra, boolean enabled, Function0 onEmpty, Function0 onDone, int pad) {
        this.mode = 2;
        this.source = source;
        this.payload = payload;
        this.limit = limit;
        this.extra = extra;
        this.enabled = enabled;
        this.onEmpty = onEmpty;
        this.onDone = onDone;
    }

    /**
     * The caller chooses the mode here. Passing 0 or 1 routes to ErrorCard, and the extra slot
     * holds a Function1 that the branch casts back.
     */
    public DispatchAction(String source, String payload, boolean enabled, int limit, Function1 extra, Function0 onEmpty, T.b_2 onDone, int pad, int mode) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
        this.enabled = enabled;
        this.limit = limit;
        this.extra = extra;
        this.onEmpty = onEmpty;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Modes 0 and 1 run identical code. The default branch expects the field types that the
        // first constructor stores.
        switch (mode) {
            case 0: {
                L.o_2 composer = (L.o_2) o;
                ((Integer) o1).getClass();
                int changed = L.p_2.U(1597441);
                T.b_2 onDone = (T.b_2) this.onDone;
                ActionHandlers.ErrorCard((String) source, (String) payload, enabled, limit, (Function1) extra, onEmpty, onDone, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                L.o_2 composer = (L.o_2) o;
                ((Integer) o1).getClass();
                int changed = L.p_2.U(1597441);
                T.b_2 onDone = (T.b_2) this.onDone;
                ActionHandlers.ErrorCard((String) source, (String) payload, enabled, limit, (Function1) extra, onEmpty, onDone, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                L.o_2 composer = (L.o_2) o;
                ((Integer) o1).getClass();
                int changed = L.p_2.U(1);
                // Here source, payload and onDone are cast back to the KeyboardScreenConfig,
                // ArrayList and Function0 that the first constructor stored. The values limit,
                // extra and enabled are passed in the order CardsContent takes them.
                KeyboardScreenConfig config = (KeyboardScreenConfig) source;
                ArrayList items = (ArrayList) payload;
                Function0 onEmpty = this.onEmpty;
                Function0 onDone = (Function0) this.onDone;
                ActionHandlers.CardsContent(config, items, limit, (Integer) extra, enabled, onEmpty, onDone, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
