/*
 * Draws SettingsScreensKt.ThemedIcon with a stored color, modifier, alpha and size when called
 * with a Composer and an Integer. The value stored as style serves as the changed flags: its
 * lowest bit is set and it passes through updateChangedFlags, while size is passed as the last
 * argument.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.layout.LayoutModifier;

import kotlin.jvm.functions.Function2;

public final class TimedComposable implements Function2 {
    public final long color;
    public final float alpha;
    public final LayoutModifier modifier;
    public final int size;
    public final int style;

    public TimedComposable(long j, LayoutModifier layoutModifier, float f4, int i4, int i5) {
        this.color = j;
        this.modifier = layoutModifier;
        this.alpha = f4;
        this.style = i4;
        this.size = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((java.lang.Integer) obj2).intValue();
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.style | 1);
        app.ui.SettingsScreensKt.ThemedIcon(this.color, this.modifier, this.alpha, (Composer) obj, iUpdateChangedFlags, this.size);
        return kotlin.Unit.INSTANCE;
    }
}
