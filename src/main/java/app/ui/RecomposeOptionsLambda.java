/*
 * Captures one ComposeHelpers.PassItem call and replays it with the composer handed to invoke. The
 * call carries a style, a selection flag, a KeyboardKind, a count pair, four callbacks and an
 * expanded flag. Nothing is recomputed; only the flag word differs from what was stored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class RecomposeOptionsLambda implements Function2 {

    public final BaseColors style;
    public final boolean selected;
    public final KeyboardKind state;
    public final int count;
    /**
     * count and maxCount are passed as stored; this class neither compares nor bounds them.
     */
    public final int maxCount;
    public final k3.a_2 onLeft;
    public final k3.a_2 onRight;
    public final k3.a_2 onCenter;
    public final boolean expanded;
    /**
     * The four callbacks are never invoked here; they only reach PassItem.
     */
    public final k3.a_2 onToggle;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeOptionsLambda(BaseColors styleArg, boolean selected, KeyboardKind state, int count, int maxCount, k3.a_2 onLeft, k3.a_2 onRight, k3.a_2 onCenter, boolean expanded, k3.a_2 onToggle, int changedFlags, int defaultFlags) {
        this.style = styleArg;
        this.selected = selected;
        this.state = state;
        this.count = count;
        this.maxCount = maxCount;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onCenter = onCenter;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedSeed) {
        L.o_2 composerValue = (L.o_2) composer;
        ((Integer) changedSeed).getClass();
        // Setting bit 0 of changedFlags before L.p_2.U turns 6 into 7 and leaves 7 as 7.
        int changed = L.p_2.U(changedFlags | 1);
        KeyboardKind stateArg = state;
        k3.a_2 onToggleArg = onToggle;
        int defaultFlagsArg = defaultFlags;
        ComposeHelpers.PassItem(style, selected, stateArg, count, maxCount, onLeft, onRight, onCenter, expanded, onToggleArg, composerValue, changed, defaultFlagsArg);
        return kotlin.Unit.INSTANCE;
    }
}
