/*
 * Re-invokes ComposeHelpers.PassCountLabel with the style, total, formatter and callbacks stored
 * at construction, so the same dialog can be composed again on demand.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuotaDialogWrapper implements Function2 {
    public final BaseColors style;
    public final long total;
    public final NumberFormat formatter;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final int flags;

    public QuotaDialogWrapper(BaseColors style, long total, NumberFormat formatter, Function0 onConfirm, Function1 onCancel, int flags) {
        this.style = style;
        this.total = total;
        this.formatter = formatter;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags, with their lowest bit set, go through updateChangedFlags; changedArg
        // is only unboxed and does not affect them.
        int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
        NumberFormat formatter = this.formatter;
        Function0 onConfirm = this.onConfirm;
        Function1 onCancel = this.onCancel;
        // All captured values are forwarded unchanged; the caller supplies only the composer.
        ComposeHelpers.PassCountLabel(style, this.total, formatter, onConfirm, onCancel, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
