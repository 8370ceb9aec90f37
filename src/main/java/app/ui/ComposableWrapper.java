/*
 * Restart lambda that re-invokes one of two composables with arguments captured earlier. The
 * constructor used fixes the kind: kind 0 draws OfferBadge.DrawBadge with the stored modifier,
 * kind 1 shows SettingsScreensKt.SectionTitle with the stored string. $content is cast back to the
 * matching type on each call.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

public final class ComposableWrapper implements functions.Function2 {
    public final int kind;
    public final int $$binding;
    public final Object $content;

    public ComposableWrapper(String str, int i) {
        this.kind = 1;
        this.$$binding = i;
        this.$content = str;
    }

    public ComposableWrapper(int i, int i2, modifiers.LayoutModifier layoutModifier) {
        this.kind = 0;
        this.$$binding = i;
        this.$content = layoutModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes $$binding as DrawBadge's first argument with fixed flags
                // updateChangedFlags(49); kind 1 instead uses $$binding | 1 as its flags.
                int iUpdateChangedFlags = ComposerKt.updateChangedFlags(49);
                OfferBadge.DrawBadge(this.$$binding, iUpdateChangedFlags, composer, (X.l_2) this.$content);
                return base.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerKt.updateChangedFlags(this.$$binding | 1);
                SettingsScreensKt.SectionTitle((String) this.$content, composer2, iUpdateChangedFlags2);
                return base.Unit.INSTANCE;
        }
    }
}
