/*
 * Replays a ComposeHelpers.particleField call from its captured style, spacing, colour and count
 * each time it is invoked as a composable lambda.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import functions.Function2;
import geometry.ThumbnailBounds;
import lang.Unit;

public final class StyledCallWrapper implements Function2 {
    public final long color;
    public final int count;
    public final float spacing;
    public final ThumbnailBounds style;

    public StyledCallWrapper(ThumbnailBounds style, float spacing, long color, int count, int flags) {
        this.style = style;
        this.spacing = spacing;
        this.color = color;
        this.count = count;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags are built from the constant 1 rather than from changedArg, so every
        // replay passes the same value.
        int changed = ComposerKt.updateChangedFlags(1);
        ComposeHelpers.particleField(this.style, this.spacing, this.color, this.count, composer, changed);
        return Unit.INSTANCE;
    }
}
