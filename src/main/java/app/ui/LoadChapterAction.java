/*
 * Captures a repository, a query, a page, an offline flag, a language, a region, a T.b_2 value and
 * three callbacks. On each two-argument call it forwards all of them, with the first argument cast
 * to L.o_2, to ActionHandlers.showLocalizedCard and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadChapterAction implements Function2 {
    public final KeyboardScreenConfig repository;
    public final String query;
    public final int page;
    public final boolean offline;
    public final String language;
    public final String region;
    public final T.b_2 sheet;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final Function0 onCancel;

    public LoadChapterAction(KeyboardScreenConfig repository, String query, int page, boolean offline, String language, String region, T.b_2 sheet, Function0 onSuccess, Function0 onError, Function0 onCancel, int pad) {
        this.repository = repository;
        this.query = query;
        this.page = page;
        this.offline = offline;
        this.language = language;
        this.region = region;
        this.sheet = sheet;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts need an L.o_2 first and a non-null Integer second. Otherwise
        // ClassCastException or NullPointerException is thrown before the handler runs. The fields
        // are read into locals and passed in constructor order; the trailing pad argument is not
        // kept.
        L.o_2 composer = (L.o_2) o;
        ((Integer) o1).getClass();
        int changed = L.p_2.U(102239233);
        KeyboardScreenConfig repository = this.repository;
        String query = this.query;
        boolean offline = this.offline;
        String language = this.language;
        String region = this.region;
        T.b_2 sheet = this.sheet;
        Function0 onError = this.onError;
        Function0 onCancel = this.onCancel;
        ActionHandlers.showLocalizedCard(repository, query, page, offline, language, region, sheet, this.onSuccess, onError, onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
