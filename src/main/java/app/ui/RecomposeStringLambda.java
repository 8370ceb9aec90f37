/*
 * Holds the arguments of one ComposeHelpers.DetailCard call, including two click handlers and a
 * shape, and replays that call on each invoke with the composer it receives. The seed value is
 * read only to check it. The flag word passed on is built from the stored changedFlags.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class RecomposeStringLambda implements Function2 {

    public final boolean checked;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String summary;
    public final T.b_2 modifier;
    public final k3.a_2 onPrimary;
    public final k3.a_2 onSecondary;
    public final d0.f_2 shape;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeStringLambda(boolean checked, String title, String subtitle, String hint, String summary, T.b_2 modifier, k3.a_2 onPrimary, k3.a_2 onSecondary, d0.f_2 shape, boolean enabled, int changedFlags, int defaultFlags) {
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.summary = summary;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.shape = shape;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedSeed) {
        L.o_2 composerValue = (L.o_2) composer;
        ((Integer) changedSeed).getClass();
        // ORing 1 into changedFlags makes sure bit 0 is set before L.p_2.U; for 2 the input
        // becomes 3.
        int changed = L.p_2.U(changedFlags | 1);
        String titleArg = title;
        String hintArg = hint;
        T.b_2 modifierArg = modifier;
        boolean enabledArg = enabled;
        int defaultFlagsArg = defaultFlags;
        // The argument order follows the constructor's, with the composer, the changed value and
        // defaultFlags appended at the end.
        ComposeHelpers.DetailCard(checked, titleArg, subtitle, hintArg, summary, modifierArg, onPrimary, onSecondary, shape, enabledArg, composerValue, changed, defaultFlagsArg);
        return kotlin.Unit.INSTANCE;
    }
}
