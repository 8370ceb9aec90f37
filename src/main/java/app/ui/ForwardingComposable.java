/*
 * Restart lambda that calls AppComponents.ScreenScaffold again with exactly the arguments it
 * captured, so that scaffold can be run again with no caller supplying them.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final BaseColors colors;
    public final String title;
    public final Function0 onBack;
    public final v.G0_2 scrollState;
    public final T.b_2 header;
    public final boolean showBack;
    public final T.b_2 actions;
    public final T.b_2 content;
    /**
     * changed carries the caller's change flags, and defaults carries the mask of parameters left
     * at their defaults, which is passed through unchanged.
     */
    public final int changed;
    public final int defaults;

    public ForwardingComposable(BaseColors colors, String title, Function0 onBack, v.G0_2 scrollState, T.b_2 header, boolean showBack, T.b_2 actions, T.b_2 content, int changed, int defaults) {
        this.colors = colors;
        this.title = title;
        this.onBack = onBack;
        this.scrollState = scrollState;
        this.header = header;
        this.showBack = showBack;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the captured flags before L.p_2.U converts them for the repeated call.
        int updatedChanged = L.p_2.U(this.changed | 1);
        AppComponents.ScreenScaffold(this.colors, this.title, this.onBack, this.scrollState, this.header, this.showBack, this.actions, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
