/*
 * Wraps one of two composable calls as a two-argument composer callback that re-invokes it with
 * captured arguments. Mode 0 draws a clickable row and mode 1 shows a result dialog. Both read the
 * same fields, whose meaning and type depend on which constructor set the mode. The second
 * argument is only checked to be an Integer, and a fixed value from L.p_2.U is passed on instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulComposable implements Function2 {
    public final int mode;
    public final BaseColors state;
    public final String tag;
    public final int flags;
    public final int mask;
    /**
     * Holds a String in mode 0 and a MonthYear in mode 1. Likewise, extra and extraState hold an
     * Integer and a d0.r_2 in mode 0 but a Function0 and a T.b_2 in mode 1.
     */
    public final Object content;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object extra;
    public final Object extraState;

    public StatefulComposable(BaseColors state, String tag, String content, Integer extra, boolean enabled, d0.r_2 extraState, Function0 onClick, int flags, int mask) {
        this.mode = 0;
        this.state = state;
        this.tag = tag;
        this.content = content;
        this.extra = extra;
        this.enabled = enabled;
        this.extraState = extraState;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Stores identifier in flags and the dialog arguments in the general-purpose fields. Here
     * flags goes to showResultDialog unchanged, not ORed with 1 as in mode 0.
     */
    public StatefulComposable(BaseColors statePresenter, String key, int identifier, int mask, MonthYear config, boolean dark, Function0 onPositive, Function0 onInspect, T.b_2 sources, int id) {
        this.mode = 1;
        this.state = statePresenter;
        this.tag = key;
        this.flags = identifier;
        this.mask = mask;
        this.content = config;
        this.enabled = dark;
        this.onClick = onPositive;
        this.extra = onInspect;
        this.extraState = sources;
    }

    @Override
    public final Object invoke(Object firstArg, Object args) {
        switch (this.mode) {
            case 0:
                L.o_2 composer = (L.o_2) firstArg;
                ((Integer) args).getClass();
                // The stored flags are ORed with 1 before L.p_2.U, so flags of 6 give an argument
                // of 7.
                int composerFlags = L.p_2.U(this.flags | 1);
                Function0 onClick = this.onClick;
                int mask = this.mask;
                AppComponents.ClickableRow(this.state, this.tag, (String) this.content, (Integer) this.extra, this.enabled, (d0.r_2) this.extraState, (k3.a_2) onClick, composer, composerFlags, mask);
                return Unit.INSTANCE;
            default:
                L.o_2 composer2 = (L.o_2) firstArg;
                ((Integer) args).getClass();
                int flags = L.p_2.U(100663297);
                T.b_2 lambda = (T.b_2) this.extraState;
                ScoreDisplay.showResultDialog(this.state, this.tag, this.flags, this.mask, (MonthYear) this.content, this.enabled, (k3.a_2) this.onClick, (k3.a_2) this.extra, lambda, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
