/*
 * Holds the arguments for a filtered settings list and renders it through
 * SettingsScreensKt.showFilteredList whenever called with a Composer and a change Integer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.LinkedHashMap;

public final class ConfigUpdater implements Function2 {
    public final KeyboardScreenConfig table;
    /**
     * LinkedHashMap keeps insertion order, so iteration over map follows the order entries were
     * put in.
     */
    public final LinkedHashMap map;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onRemove;
    public final T.b_2 first;
    public final T.b_2 second;

    public ConfigUpdater(KeyboardScreenConfig table, LinkedHashMap map, boolean enabled, Function1 onSelect, Function1 onChange, Function1 onRemove, T.b_2 first, T.b_2 second, int flags) {
        this.table = table;
        this.map = map;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // All eight captured values go out in constructor order; the last argument is always
        // L.p_2.U(14159233), whatever Integer came in.
        SettingsScreensKt.showFilteredList(this.table, this.map, this.enabled, this.onSelect, this.onChange, this.onRemove, this.first, this.second, composer, L.p_2.U(14159233));
        return Unit.INSTANCE;
    }
}
