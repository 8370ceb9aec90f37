/*
 * Composable lambda that re-invokes ActionCards.ActionCard with the stored colors, subtitle and
 * click action, so the composer can recompose the card with its original arguments.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.functions.ClickAction;
import app.functions.Function2;
import app.lang.Unit;

public final class ActionContent implements Function2 {
    public final int mode;
    public final BaseColors title;
    public final String subtitle;
    public final ClickAction action;
    public final int flagsMask;

    public ActionContent(BaseColors colors, String str, ClickAction clickAction, int flags, int mode) {
        this.mode = mode;
        this.title = colors;
        this.subtitle = str;
        this.action = clickAction;
        this.flagsMask = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The 0 case and every other mode issue the same call, so mode does not change the output.
        switch (mode) {
            case 0:
                // The low bit is set on the stored flags before updateChangedFlags runs; the
                // incoming int argument is read but not used.
                int flags = ComposerKt.updateChangedFlags(flagsMask | 1);
                ActionCards.ActionCard(this.title, subtitle, action, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposerKt.updateChangedFlags(flagsMask | 1);
                ActionCards.ActionCard(this.title, subtitle, action, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
