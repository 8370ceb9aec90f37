/*
 * Calls one of two text composables with a stored BaseColors and string, chosen by kind: 0 draws
 * AccountDialogs.LabeledText, and any other value draws ComposeHelpers.captionText. As a Function2
 * it takes the Composer and an Integer. The Integer is only unboxed, and the stored changed flags
 * get their lowest bit set and pass through updateChangedFlags before the call.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {
    public final int kind;
    public final app.ui.BaseColors store;
    public final java.lang.String value;
    public final int changed;

    public StringComposable(app.ui.BaseColors baseColors, java.lang.String str, int i4, int i5) {
        this.kind = i5;
        this.store = baseColors;
        this.value = str;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((java.lang.Integer) obj2).intValue();
                app.ui.AccountDialogs.LabeledText(this.store, this.value, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((java.lang.Integer) obj2).intValue();
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                app.ui.ComposeHelpers.captionText(this.store, this.value, (Composer) obj, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
