/*
 * Configures the graphics layer for one pager page. Property C is set to the reveal progress from
 * SwipeAnimationState plus an offset from FxState, and b is set to FxState's current animatable
 * value. When roundEdges is set, the first and last pages also get a four-corner shape, with
 * rounding only on their outer ends. The page's weight is read from the DictionaryBrush weights
 * list.
 */
package app.ui;

public final class PagerPageLayerLambda implements k3.c_2 {
    public final int pageIndex;
    public final ViewState pagerState;
    public final SwipeAnimationState curve;
    public final FxState offsetParams;
    public final boolean roundEdges;

    public PagerPageLayerLambda(int pageIndex, ViewState dictionaryBrush, SwipeAnimationState swipeAnimationState, FxState fxState, boolean roundEdges) {
        this.pageIndex = pageIndex;
        this.pagerState = dictionaryBrush;
        this.curve = swipeAnimationState;
        this.offsetParams = fxState;
        this.roundEdges = roundEdges;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.F_2 graphicsLayer = (d0.F_2) obj;
        l3.i_2.e(graphicsLayer, "$this$graphicsLayer");
        ViewState dictionaryBrush = this.pagerState;
        V.t_2 weights = dictionaryBrush.pool;
        int i = this.pageIndex;
        // An index past the end of weights falls back to 0, so such a page gets
        // calculateRevealProgress(0).
        float floatValue = i < weights.size() ? ((Number) weights.get(i)).floatValue() : 0.0f;
        float calculateRevealProgress = this.curve.calculateRevealProgress(floatValue);
        FxState fxState = this.offsetParams;
        // Example: an animatable value of 0.25 and progress of 40 add (1 - 0.25) * 40 = 30 to the
        // reveal progress.
        graphicsLayer.C(calculateRevealProgress + ((1.0f - ((Number) fxState.animatable.d()).floatValue()) * fxState.progress));
        graphicsLayer.b(((Number) fxState.animatable.d()).floatValue());
        boolean isFirst = i == 0;
        boolean isLast;
        // A page is last when its index equals h() - 1. With a single page, isFirst and isLast are
        // both true and all four corners get the radius.
        if (i == dictionaryBrush.pageIndex.h() - 1) {
            isLast = true;
        } else {
            isLast = false;
        }
        if (this.roundEdges && (isFirst || isLast)) {
            float f = 22;
            // The radius scales 22 by graphicsLayer.x.a(). For example, a() = 2 gives 44.
            float radius = graphicsLayer.x.a() * f;
            float topStart = isFirst ? radius : 0.0f;
            float topEnd = isFirst ? radius : 0.0f;
            float bottomEnd = isLast ? radius : 0.0f;
            float bottomStart = isLast ? radius : 0.0f;
            E.e_2 defaultShape = E.f_2.a;
            graphicsLayer.s(new E.e_2(new E.d_2(topStart), new E.d_2(topEnd), new E.d_2(bottomEnd), new E.d_2(bottomStart)));
            // Both branches set e on every call, true only when the rounded shape was just
            // applied.
            graphicsLayer.e(true);
        } else {
            graphicsLayer.e(false);
        }
        return X2.l_2.a;
    }
}
