/*
 * Captures the arguments of one selectable settings row and, when called with a Composer, draws it
 * through SettingsScreensKt.showSelectableRow.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.theme.ColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemOperation implements Function2 {
    public final ColorTheme store;
    public final int id;
    public final String name;
    public final String code;
    public final boolean active;
    public final String label;
    public final boolean flagged;
    public final Function0 onDone;
    /**
     * Packed int handed on to L.p_2.U after bit 0 is set.
     */
    public final int flags;

    public ItemOperation(ColorTheme store, int id, String name, String code, boolean active, String label, boolean flagged, Function0 onDone, int flags) {
        this.store = store;
        this.id = id;
        this.name = name;
        this.code = code;
        this.active = active;
        this.label = label;
        this.flagged = flagged;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags | 1 forces the lowest bit on, so 6 becomes 7 while 7 stays 7; the eight row values
        // are forwarded in constructor order.
        SettingsScreensKt.showSelectableRow(this.store, this.id, this.name, this.code, this.active, this.label, this.flagged, this.onDone, composer, L.p_2.U(flags | 1));
        return Unit.INSTANCE;
    }
}
