/*
 * Restart lambda for RecapScreens.animatedNumberText: it keeps every argument of an earlier call,
 * including the optional Float $progress, and replays them with the composer supplied on
 * recomposition. Only the first change word is adjusted before the call; $$changed1 is forwarded
 * as stored.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;

public final class ItemPanel implements functions.Function2 {
    public final String $text;
    public final float $maxFontSize;
    public final int $minFontSize;
    public final TextScale $triggers;
    public final long $maxWidthPx;
    public final B.q_2 $animation;
    public final Long $delayMillis;
    public final String $transitionSpec;
    public final String $targetState;
    public final Float $progress;
    public final int $$changed;
    public final int $$changed1;

    public ItemPanel(String str, float f, int i, TextScale triggers, long width, B.q_2 delay, Long transitionSpec, String contentAlignment, String modifier, Float f2, int i2, int i3) {
        this.$text = str;
        this.$maxFontSize = f;
        this.$minFontSize = i;
        this.$triggers = triggers;
        this.$maxWidthPx = width;
        this.$animation = delay;
        this.$delayMillis = transitionSpec;
        this.$transitionSpec = contentAlignment;
        this.$targetState = modifier;
        this.$progress = f2;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 before updateChangedFlags means stored flags 6 become 7, while the second
        // word gets no such change.
        int iUpdateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        Float f = this.$progress;
        int i = this.$$changed1;
        RecapScreens.animatedNumberText(this.$text, this.$maxFontSize, this.$minFontSize, this.$triggers, this.$maxWidthPx, this.$animation, this.$delayMillis, this.$transitionSpec, this.$targetState, f, composer, iUpdateChangedFlags, i);
        return base.Unit.INSTANCE;
    }
}
