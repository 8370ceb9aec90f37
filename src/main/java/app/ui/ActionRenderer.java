/*
 * The pass badge under the name its restart lambda (SwitchComposeLambda kind 1) calls it by:
 * AccountDialogs.PassBadge. Distinct from ui.ActionRenderer.
 */
package app.ui;

public final class ActionRenderer {
    private ActionRenderer() {
    }

    /** Colours of the stacked point blocks that ChartCanvasDrawer mode 2 draws ("BP" on the cover): gold faces. */
    public static final long sideColor = d0.D_2.c(4289821192L);
    public static final long frontGradientStart = d0.D_2.c(4294953512L);
    public static final long frontGradientEnd = d0.D_2.c(4292251658L);
    public static final long topGradientStart = d0.D_2.c(4294961018L);
    public static final long topGradientEnd = d0.D_2.c(4294947584L);
    public static final long topHighlight = d0.D_2.c(4294966243L);

    /** A closed four-corner path through (x1, y1) .. (x4, y4) in that order. */
    public static d0.h_2 quadPath(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        d0.h_2 path = d0.D_2.g();
        path.d(x1, y1);
        path.c(x2, y2);
        path.c(x3, y3);
        path.c(x4, y4);
        path.b();
        return path;
    }

    public static void Content(X.i_2 modifier, L.o_2 composer, int changed) {
        AccountDialogs.PassBadge((compose.ModifierCompanion) modifier, composer, changed);
    }
}
