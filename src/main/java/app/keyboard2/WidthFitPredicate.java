/*
 * Answers whether a string fits within maxWidth: invoke measures it with the keyboard's textPaint,
 * adds both offsets plus a margin of 5 density units, and returns a Boolean, so it can be passed
 * wherever a one-argument Kotlin function is expected.
 */
package app.keyboard2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidthFitPredicate implements Function1 {
    public final float offsetStart;
    public final float offsetEnd;
    public final KeyboardView keyboard;
    public final float maxWidth;

    public WidthFitPredicate(float offsetStart, float offsetEnd, KeyboardView keyboard, float maxWidth) {
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
        this.keyboard = keyboard;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        float width = this.offsetStart + this.offsetEnd + (float) 5 * this.keyboard.density + this.keyboard.textPaint.measureText(text);
        return width <= this.maxWidth;
    }
}
