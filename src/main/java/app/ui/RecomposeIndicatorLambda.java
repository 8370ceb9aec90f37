/*
 * Re-issues one ThemeComponents.SwitchButton call, using the ColorTheme, two booleans and callback
 * fixed at construction and whichever composer invoke is given.
 */
package app.ui;

import app.theme.ColorTheme;

import kotlin.jvm.functions.Function2;

public final class RecomposeIndicatorLambda implements Function2 {

    public final ColorTheme indicator;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Forwarded as SwitchButton's fourth argument; this class never calls it itself.
     */
    public final k3.c_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeIndicatorLambda(ColorTheme indicatorArg, boolean enabledArg, boolean visibleArg, k3.c_2 onClickArg, int changedFlags, int defaultFlags) {
        this.indicator = indicatorArg;
        this.enabled = enabledArg;
        this.visible = visibleArg;
        this.onClick = onClickArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedSeed) {
        L.o_2 composerValue = (L.o_2) composer;
        ((Integer) changedSeed).getClass();
        // changedFlags gains bit 0 before L.p_2.U, so 0 becomes 1. defaultFlags is forwarded
        // untouched as the final argument.
        int changed = L.p_2.U(changedFlags | 1);
        k3.c_2 onClickArg = onClick;
        int defaultFlagsArg = defaultFlags;
        ThemeComponents.SwitchButton(indicator, enabled, visible, onClickArg, composerValue, changed, defaultFlagsArg);
        return kotlin.Unit.INSTANCE;
    }
}
