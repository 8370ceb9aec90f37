/*
 * Captures a ColorTheme, a progress and an index so ThemeComponents.ProgressBar can be run later
 * as a two-argument function.
 */
package app.ui;

import L.Composer;
import X2.Unit;
import app.theme.ColorTheme;
import k3.Function2;

public final class ScrollContentLambda implements Function2 {
    public final ColorTheme state;
    public final float progress;
    public final int index;

    public ScrollContentLambda(ColorTheme state, float progress, int index, int extra) {
        this.state = state;
        this.progress = progress;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only cast. The flags passed on always come from
        // L.p_2.U(1).
        int changed = L.p_2.U(1);
        float progressValue = this.progress;
        int indexValue = this.index;
        ThemeComponents.ProgressBar(state, progressValue, indexValue, (L.o_2) composer, changed);
        return Unit.a;
    }
}
