/*
 * Composable lambda that replays RecapScreens.digitsText with the title, size, color, metrics,
 * background, FloatPreference and elevation captured at construction, so the composer can restart
 * that call on its own.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.functions.Function2;
import app.lang.Unit;

public final class KeyboardPreviewContent implements Function2 {
    public final String title;
    public final float size;
    public final int color;
    public final LayoutMetrics shape;
    public final long background;
    public final FloatPreference textStyle;
    public final float elevation;
    public final int changedFlags;

    public KeyboardPreviewContent(String str, float f, int i, LayoutMetrics layoutMetrics, long j, FloatPreference floatPreference, float f2, int i2) {
        this.title = str;
        this.size = f;
        this.color = i;
        this.shape = layoutMetrics;
        this.background = j;
        this.textStyle = floatPreference;
        this.elevation = f2;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their low bit set before they pass through
        // updateChangedFlags; the lambda's own int argument is ignored.
        RecapScreens.digitsText(this.title, this.size, this.color, this.shape, this.background, this.textStyle, this.elevation, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
