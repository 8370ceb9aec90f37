/*
 * Captures the arguments of one SectionCard call so the composition can run it again. invoke
 * replays the stored values in the same order, passes the stored flags and mask on, and returns
 * Unit.
 */
package app.ui;

import app.compose.ComposableLambda;
import app.frame.Composer;
import app.frame.ComposerKt;
import functions.ClickAction;
import functions.Function2;
import lang.Unit;

public final class BoundLambda implements Function2 {
    public final long color;
    public final BaseColors content;
    public final int flags;
    public final ComposableLambda icon;
    public final int mask;
    public final ComposableLambda modifier;
    public final ClickAction onClick;
    public final String subtitle;
    public final String title;
    public final long tint;

    public BoundLambda(BaseColors content, long color, ComposableLambda modifier, String title, String subtitle, long tint, ComposableLambda icon, ClickAction onClick, int flags, int mask) {
        this.content = content;
        this.color = color;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.tint = tint;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        BaseColors baseColors = this.content;
        long color = this.color;
        ComposableLambda composableLambda = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        long tint = this.tint;
        ComposableLambda iconLambda = this.icon;
        ClickAction clickAction = this.onClick;
        // ORs the low bit 1 into the captured flags before updateChangedFlags, so a replay's flags
        // differ from the captured ones only in that bit. The mask is forwarded untouched.
        CardComponentsKt.SectionCard(baseColors, color, composableLambda, title, subtitle, tint, iconLambda, clickAction, composer, ComposerKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
