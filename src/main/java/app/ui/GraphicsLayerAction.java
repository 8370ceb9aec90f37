/*
 * One-argument callback whose kind selects a transform driven by the float read from the shared
 * progress holder through d(). Most kinds take a d0.F_2 scope and set several of its values as
 * linear functions of that float. Kinds 1 and 4 take an Integer instead and return a modifier
 * wrapping a GraphicsLayerBlock, and kind 6 takes a draw scope. An argument of the wrong type for
 * the kind fails with a ClassCastException.
 */
package app.ui;

public final class GraphicsLayerAction implements k3.c_2 {
    public final int kind;
    public final u.c_2 progress;

    public GraphicsLayerAction(u.c_2 floatStateHolder, int i) {
        this.kind = i;
        this.progress = floatStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        u.c_2 floatStateHolder = this.progress;
        switch (this.kind) {
            case 0: {
                d0.F_2 graphicsLayerScope = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue = ((Number) floatStateHolder.d()).floatValue();
                // At progress 1, C gets 16 times a() and b gets 1 - 0.35 = 0.65. At progress 0
                // they get 0 and 1.
                graphicsLayerScope.C(graphicsLayerScope.a() * 16 * floatValue);
                graphicsLayerScope.b(1.0F - ((Number) floatStateHolder.d()).floatValue() * 0.35F);
                return X2.l_2.a;
            }
            case 1:
                // The Integer argument and flag 0 go into the block, so the transform itself runs
                // later, when that block is invoked.
                return androidx.compose.ui.graphics.a_2.a(X.i_2.a, new GraphicsLayerBlock(floatStateHolder, ((Integer) obj).intValue(), 0));
            case 2:
                d0.F_2 graphicsLayerScope2 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.b(((Number) floatStateHolder.d()).floatValue());
                float remaining = 1.0F - ((Number) floatStateHolder.d()).floatValue();
                graphicsLayerScope2.C(graphicsLayerScope2.a() * 4 * remaining);
                return X2.l_2.a;
            case 3: {
                d0.F_2 graphicsLayerScope3 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope3, "$this$graphicsLayer");
                float floatValue = ((Number) floatStateHolder.d()).floatValue();
                graphicsLayerScope3.b(floatValue);
                // Maps 0..1 onto 0.92..1.0, so 0.5 gives 0.96. q then receives the same value read
                // back from field i.
                graphicsLayerScope3.i((floatValue * 0.07999998F) + 0.92F);
                graphicsLayerScope3.q(graphicsLayerScope3.i);
                return X2.l_2.a;
            }
            case 4:
                // Same as kind 1 but with flag 1.
                return androidx.compose.ui.graphics.a_2.a(X.i_2.a, new GraphicsLayerBlock(floatStateHolder, ((Integer) obj).intValue(), 1));
            case 5:
                d0.F_2 graphicsLayerScope4 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope4, "$this$graphicsLayer");
                graphicsLayerScope4.b(((Number) floatStateHolder.d()).floatValue());
                return X2.l_2.a;
            case 6:
                s0.E_2 drawScope = (s0.E_2) obj;
                l3.i_2.e(drawScope, "$this$drawWithContent");
                // Draws the content first, then makes the extra call only for a positive value,
                // passing d0.r_2.c half the value, e.g. 0.6 gives 0.3.
                drawScope.b();
                if (((Number) floatStateHolder.d()).floatValue() > 0.0F) {
                    long j = d0.r_2.d;
                    f0.d_2.P(drawScope, d0.r_2.c(((Number) floatStateHolder.d()).floatValue() * 0.5F, j), 0L, 0L, 0.0F, 126);
                }
                return X2.l_2.a;
            case 7: {
                d0.F_2 graphicsLayerScope7 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope7, "$this$graphicsLayer");
                float floatValue = ((Number) floatStateHolder.d()).floatValue();
                graphicsLayerScope7.b(floatValue);
                // At 0.5, C gets a() times 14 times 0.5, which is 7 times a().
                graphicsLayerScope7.C(graphicsLayerScope7.a() * 14.0F * (1.0F - floatValue));
                graphicsLayerScope7.i(i2.b_2.e(floatValue, 0.0F, 1.0F) * 0.060000002F + 0.94F);
                graphicsLayerScope7.q(graphicsLayerScope7.i);
                return X2.l_2.a;
            }
            case 8: {
                d0.F_2 graphicsLayerScope8 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope8, "$this$graphicsLayer");
                float floatValue = ((Number) floatStateHolder.d()).floatValue();
                graphicsLayerScope8.b(floatValue);
                graphicsLayerScope8.i(0.06F * floatValue + 0.94F);
                graphicsLayerScope8.q(graphicsLayerScope8.i);
                // Same shape as kind 7 but without the i2.b_2.e call and with a factor of 48, so
                // at 0.25 C gets 36 times a().
                graphicsLayerScope8.C(graphicsLayerScope8.a() * 48 * (1.0F - floatValue));
                return X2.l_2.a;
            }
            default:
                d0.F_2 graphicsLayerScope5 = (d0.F_2) obj;
                l3.i_2.e(graphicsLayerScope5, "$this$graphicsLayer");
                graphicsLayerScope5.f(((Number) floatStateHolder.d()).floatValue());
                // Any kind outside 0 to 8 lands here: f gets the raw value and d gets 12 times
                // x.a().
                graphicsLayerScope5.d(graphicsLayerScope5.x.a() * 12.0F);
                return X2.l_2.a;
        }
    }
}
