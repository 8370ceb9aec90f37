/*
 * Captures the arguments for one of six RecapScreens renderers and forwards them when invoked with
 * a composer and an Integer. The first constructor sets kind from its last argument to pick one of
 * five pages that share the same parameter list: RecapData, colors, layout metrics, time and a
 * B.q_2 page state. The second constructor always selects the text pair, which takes two strings.
 * The untyped first and second fields carry whichever values the chosen kind needs.
 */
package app.ui;

public final class KeyboardActionInvoker implements k3.e_2 {
    /**
     * Values 0 to 4 come from the first constructor, and the string constructor always sets 5,
     * which lands in the default branch.
     */
    public final int kind;
    /**
     * Holds a RecapData for kinds 0 to 4 or a String for kind 5. invoke casts it by kind, so a
     * kind that does not match the constructor used fails with ClassCastException.
     */
    public final Object first;
    public final app.theme.Colors config;
    public final app.ui.LayoutMetrics params;
    public final long time;
    /**
     * Holds the B.q_2 page state for kinds 0 to 4 and the second string for kind 5.
     */
    public final Object second;

    public KeyboardActionInvoker(app.theme.RecapData recapData, app.theme.Colors colors, app.ui.LayoutMetrics layoutMetrics, long j, B.q_2 pageState, int i, int i2) {
        this.kind = i2;
        this.first = recapData;
        this.config = colors;
        this.params = layoutMetrics;
        this.time = j;
        this.second = pageState;
    }

    public KeyboardActionInvoker(String str, String str2, app.theme.Colors colors, app.ui.LayoutMetrics layoutMetrics, long j, int i) {
        this.kind = 5;
        this.first = str;
        this.second = str2;
        this.config = colors;
        this.params = layoutMetrics;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // All five page kinds pass L.p_2.U(7) as flags.
                int flags = L.p_2.U(7);
                app.theme.RecapData recapData = (app.theme.RecapData) this.first;
                app.ui.RecapScreens.recapCountPage(recapData, this.config, this.params, this.time, (B.q_2) this.second, composer, flags);
                return X2.l_2.a;
            case 1:
                L.o_2 composer2 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = L.p_2.U(7);
                app.theme.RecapData recapData2 = (app.theme.RecapData) this.first;
                app.ui.RecapScreens.monthlyChartPage(recapData2, this.config, this.params, this.time, (B.q_2) this.second, composer2, flags2);
                return X2.l_2.a;
            case 2:
                L.o_2 composer3 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags3 = L.p_2.U(7);
                app.theme.RecapData recapData3 = (app.theme.RecapData) this.first;
                app.ui.RecapScreens.hourBarsPage(recapData3, this.config, this.params, this.time, (B.q_2) this.second, composer3, flags3);
                return X2.l_2.a;
            case 3:
                L.o_2 composer4 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags4 = L.p_2.U(7);
                app.theme.RecapData recapData4 = (app.theme.RecapData) this.first;
                app.ui.RecapScreens.dayBarsPage(recapData4, this.config, this.params, this.time, (B.q_2) this.second, composer4, flags4);
                return X2.l_2.a;
            case 4:
                L.o_2 composer5 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                int flags5 = L.p_2.U(7);
                app.theme.RecapData recapData5 = (app.theme.RecapData) this.first;
                app.ui.RecapScreens.topItemPage(recapData5, this.config, this.params, this.time, (B.q_2) this.second, composer5, flags5);
                return X2.l_2.a;
            default:
                L.o_2 composer6 = (L.o_2) obj;
                ((Integer) obj2).getClass();
                // The text pair is the only kind that passes L.p_2.U(1) instead of L.p_2.U(7).
                int flags6 = L.p_2.U(1);
                String str = (String) this.second;
                // Unlike the page renderers, the text pair takes its two strings first and has no
                // page-state argument.
                app.ui.RecapScreens.textPair((String) this.first, str, this.config, this.params, this.time, composer6, flags6);
                return X2.l_2.a;
        }
    }
}
