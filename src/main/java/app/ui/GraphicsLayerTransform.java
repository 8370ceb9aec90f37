/*
 * Applies a mode-selected adjustment to a d0.F_2 layer using one stored float amount, and always
 * returns X2.l_2.a.
 */
package app.ui;

public final class GraphicsLayerTransform implements k3.c_2 {
    public final int mode;
    public final float amount;

    public GraphicsLayerTransform(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.F_2 layer = (d0.F_2) obj;
        switch (this.mode) {
            // The same scale, 1 + 0.28 × amount, goes to both i and q, and g gets −24 × amount.
            // For amount 0.5 the scale is 1.14 and g is −12.
            case 0:
                l3.i_2.e(layer, "$this$graphicsLayer");
                float f = this.amount;
                float scale = (0.28f * f) + 1.0f;
                layer.i(scale);
                layer.q(scale);
                layer.g(f * -24.0f);
                return X2.l_2.a;
            case 1:
                l3.i_2.e(layer, "$this$graphicsLayer");
                // At amount 1 g receives 0, and at amount 0 it receives 10.
                layer.g((1.0f - this.amount) * 10.0f);
                return X2.l_2.a;
            case 2:
                l3.i_2.e(layer, "$this$graphicsLayer");
                layer.b(this.amount);
                return X2.l_2.a;
            case 3:
                l3.i_2.e(layer, "$this$graphicsLayer");
                // The value scales c0.e_2.b(layer.w) by the negated amount.
                layer.C(c0.e_2.b(layer.w) * (-this.amount));
                return X2.l_2.a;
            case 4:
                l3.i_2.e(layer, "$this$graphicsLayer");
                layer.g(this.amount);
                return X2.l_2.a;
            case 5:
                l3.i_2.e(layer, "$this$graphicsLayer");
                // The value is layer.a() × 6 × −amount. For a() of 2 and amount 0.5, C gets −6.
                float negated = -this.amount;
                layer.C(layer.a() * 6 * negated);
                return X2.l_2.a;
            default:
                l3.i_2.e(layer, "$this$graphicsLayer");
                layer.b(this.amount);
                return X2.l_2.a;
        }
    }
}
