/*
 * Holds the arguments for a fitted text label and, when invoked inside a BoxWithConstraints scope,
 * converts the box's maximum width through the current Density's toDp and forwards it with
 * everything stored to RecapScreens.fittedText. Whether to skip is decided from the change flags
 * passed as the third argument.
 */
package app.ui;

import app.frame.Composer;

public final class TimeLabelContent implements functions.ComposableFunction3 {
    public final String $text;
    public final float $maxFontSize;
    public final int $minFontSize;
    public final TextScale $triggers;
    public final long $maxWidthPx;
    public final B.q_2 $animation;
    public final Long $delayMillis;
    public final String $transitionSpec;
    public final String $targetState;

    public TimeLabelContent(String str, float f, int i, TextScale triggers, long width, B.q_2 delay, Long transitionSpec, String contentAlignment, String modifier) {
        this.$text = str;
        this.$maxFontSize = f;
        this.$minFontSize = i;
        this.$triggers = triggers;
        this.$maxWidthPx = width;
        this.$animation = delay;
        this.$delayMillis = transitionSpec;
        this.$transitionSpec = contentAlignment;
        this.$targetState = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.BoxConstraintsScope BoxWithConstraints = (layout.BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the bits in 6 are unset, the scope's own state is folded in as 4 (changed) or 2
        // (same); the body is skipped only when the result masked by 19 equals 18 and the composer
        // allows skipping. Example: flags 16 with an unchanged scope give 18, so it may skip;
        // flags 0 give 2, so it runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(BoxWithConstraints) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            // The density comes from the composition local, so the converted width follows the
            // display the label is composed on.
            float w = ((metrics.Density) composer.consume(platform.CompositionLocals.LocalDensityKey)).toDp(BoxWithConstraints.maxWidth());
            String str = this.$targetState;
            String str2 = this.$transitionSpec;
            // The final 0 passes no change flags, so fittedText decides its own skipping.
            RecapScreens.fittedText(this.$text, this.$maxFontSize, this.$minFontSize, this.$triggers, this.$maxWidthPx, this.$animation, this.$delayMillis, str2, str, w, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
