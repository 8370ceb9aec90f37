/*
 * Restart lambda of AppComponents.TopBar: it keeps the arguments of one call so that the
 * composable can run again with only a composer, as the recompose scope asks. invoke passes the
 * stored values through unchanged and sets bit 0 of the stored changed flags.
 */
package app.ui;

public final class TopBarRestart implements k3.e_2 {
    public final BaseColors b;
    public final String title;
    public final k3.a_2 onBack;
    public final v.G0_2 scrollState;
    public final T.b_2 actions;
    public final boolean showScrollToTop;
    public final T.b_2 bottomBar;
    public final T.b_2 content;
    public final int changed;
    public final int defaults;

    public TopBarRestart(BaseColors b, String title, k3.a_2 onBack, v.G0_2 scrollState, T.b_2 actions, boolean showScrollToTop, T.b_2 bottomBar, T.b_2 content, int changed, int defaults) {
        this.b = b;
        this.title = title;
        this.onBack = onBack;
        this.scrollState = scrollState;
        this.actions = actions;
        this.showScrollToTop = showScrollToTop;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        ((Integer) obj2).getClass();
        AppComponents.TopBar(this.b, this.title, this.onBack, this.scrollState, this.actions, this.showScrollToTop, this.bottomBar, this.content, composer, L.p_2.U(this.changed | 1), this.defaults);
        return X2.l_2.a;
    }
}
