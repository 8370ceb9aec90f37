/*
 * Forwards a stored BaseColors and Function1 to InviteNotices.drawBannerItem when called as a
 * Function2 with a Composer and an Integer. Before the call, the stored changed value gets its
 * lowest bit set and passes through updateChangedFlags. The Integer is only unboxed, so a
 * non-Integer argument fails with ClassCastException.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntComposable implements Function2 {
    public final k3.Function1 action;
    public final app.ui.BaseColors store;
    public final int kind;
    public final int changed;

    public IntComposable(app.ui.BaseColors baseColors, k3.Function1 function1, int i4, int i5) {
        this.kind = i5;
        this.store = baseColors;
        this.action = function1;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All four branches make the same call with the same arguments, so the drawn banner does
        // not depend on kind.
        switch (this.kind) {
            case 0:
                ((java.lang.Integer) obj2).intValue();
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                app.ui.InviteNotices.drawBannerItem(this.store, this.action, (Composer) obj, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((java.lang.Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                app.ui.InviteNotices.drawBannerItem(this.store, this.action, (Composer) obj, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((java.lang.Integer) obj2).intValue();
                int iUpdateChangedFlags3 = ComposerKt.updateChangedFlags(this.changed | 1);
                app.ui.InviteNotices.drawBannerItem(this.store, this.action, (Composer) obj, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            default:
                ((java.lang.Integer) obj2).intValue();
                int iUpdateChangedFlags4 = ComposerKt.updateChangedFlags(this.changed | 1);
                app.ui.InviteNotices.drawBannerItem(this.store, this.action, (Composer) obj, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
