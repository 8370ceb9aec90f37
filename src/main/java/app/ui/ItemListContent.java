/*
 * Recomposition callback that redraws RecapScreens.streakPage with the owner, colors, metrics,
 * interval, reconnect listener and enabled flag captured at construction. The incoming change
 * flags are only unboxed.
 */
package app.ui;

import B.q_2;
import app.base.UnitResult;
import app.frame.ComposeContext;
import app.frame.FrameUtils;
import app.functions.Callback2;
import app.theme.Colors;
import app.theme.RecapData;

public final class ItemListContent implements Callback2 {
    public final RecapData owner;
    public final Colors mode;
    public final LayoutMetrics model;
    public final long interval;
    public final q_2 listener;
    public final boolean enabled;

    public ItemListContent(RecapData owner, Colors mode, LayoutMetrics model, long interval, q_2 listener, boolean enabled, int flags) {
        this.owner = owner;
        this.mode = mode;
        this.model = model;
        this.interval = interval;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // The fixed 7, built from the low three bits, replaces the incoming flags, so every call
        // passes identical flags to streakPage whatever the caller sent.
        int changed = FrameUtils.updateChangedFlags(7);
        RecapData owner = this.owner;
        Colors mode = this.mode;
        LayoutMetrics model = this.model;
        q_2 listener = this.listener;
        boolean enabled = this.enabled;
        RecapScreens.streakPage(owner, mode, model, this.interval, listener, enabled, composer, changed);
        return UnitResult.VALUE;
    }
}
