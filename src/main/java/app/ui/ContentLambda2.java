/*
 * A single callback class whose kind picks one of five behaviours for the argument it receives.
 * Kind 0 builds a DisposableEffect result, kind 1 builds a KeyboardView for a context, kind 2 sets
 * semantics for a text node, kind 3 draws a highlight sweep over content, and any other kind
 * changes a graphics layer from an animation. target and enabled are shared by every branch and
 * cast per kind, so target must match the kind given at construction.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class ContentLambda2 implements k3.c_2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ContentLambda2(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * This constructor always sets kind 4, which runs the default graphicsLayer branch.
     */
    public ContentLambda2(boolean enabled, u.F_2 target) {
        this.kind = 4;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = X2.l_2.a;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                l3.i_2.e((L.E_2) obj, "$this$DisposableEffect");
                // The returned PlaybackSpeedFormatter receives target as a d1.Y_2, along with
                // enabled.
                return new PlaybackSpeedFormatter((d1.Y_2) target, enabled);
            case 1:
                {
                    Context context = (Context) obj;
                    l3.i_2.e(context, "ctx");
                    app.keyboard2.KeyboardView keyboardView = new app.keyboard2.KeyboardView(context, true);
                    app.keyboard2.LayoutBuilder layoutBuilder = app.keyboard2.LayoutBuilder.INSTANCE;
                    // The layout depends on whether the theme's fill mode is HEART and on enabled.
                    // The height percent is fixed at 80.
                    keyboardView.setLayout(app.keyboard2.LayoutBuilder.build(((app.theme.ColorTheme) target).keyPaint == app.theme.PatternType.HEART,
                            enabled));
                    keyboardView.setHeightPercent(80);
                    return keyboardView;
                }
            case 2:
                {
                    y0.k_2 config = (y0.k_2) obj;
                    l3.i_2.e(config, "$this$semantics");
                    y0.t_2.f(config, 0);
                    y0.u_2 textKey = y0.r_2.b;
                    r3.c_2 property = y0.t_2.a[0];
                    // target must be a String here. It is set as the semantic text, and enabled is
                    // passed to y0.t_2.g.
                    textKey.a(config, (String) target);
                    y0.t_2.g(config, enabled);
                    return unit;
                }
            case 3:
                {
                    s0.E_2 scope = (s0.E_2) obj;
                    l3.i_2.e(scope, "$this$drawWithContent");
                    // The content is drawn first, so the band lies on top of it.
                    scope.b();
                    float progress = ((Number) ((u.c_2) target).d()).floatValue();
                    // Sweeps a highlight band across the content as progress goes from 0 to 1.
                    if (enabled && progress >= 0.0F) {
                        f0.d_2 drawScope = scope.h;
                        float bandWidth = c0.e_2.d(drawScope.h()) * 0.35F;
                        float width = c0.e_2.d(drawScope.h());
                        float two = 2;
                        // With a width of 100 the band is 35 wide and its center is 170 × progress
                        // − 35. At progress 0 the band spans −52.5 to −17.5, fully left of the
                        // content; at 1 it spans 117.5 to 152.5, fully right. A negative progress
                        // draws nothing.
                        float center = (two * bandWidth + width) * progress + -bandWidth;
                        d0.r_2[] colors = new d0.r_2[3];
                        long edgeColor = d0.r_2.g;
                        colors[0] = new d0.r_2(edgeColor);
                        long highlight = d0.D_2.c(3439321800L);
                        colors[1] = new d0.r_2(highlight);
                        colors[2] = new d0.r_2(edgeColor);
                        List colorList = Y2.l_2.t0(colors);
                        float halfBand = bandWidth / two;
                        f0.d_2.B(scope, androidx.lifecycle.S_2.i(center - halfBand, center + halfBand, 8, colorList), 0L,
                                0L, 0.0F, null, 126);
                    }
                    return unit;
                }
            default:
                {
                    d0.F_2 layer = (d0.F_2) obj;
                    l3.i_2.e(layer, "$this$graphicsLayer");
                    u.F_2 animation = (u.F_2) target;
                    layer.b(A.y_2.c((Number) animation.j.getValue(), 0.45F, 0.55F));
                    if (enabled) {
                        // An animation value of 0 gives an offset of 3 and a value of 1 gives −4;
                        // the offset is scaled by layer.x.a() before C. The disabled branch takes
                        // its offset from A.y_2.c with 9 and −4 and passes it to z.
                        float offset = 3.0F - ((Number) animation.j.getValue()).floatValue() * 7.0F;
                        layer.C(layer.x.a() * offset);
                    } else {
                        float offset = A.y_2.c((Number) animation.j.getValue(), 9.0F, -4.0F);
                        layer.z(layer.x.a() * offset);
                    }
                    return unit;
                }
        }
    }
}
