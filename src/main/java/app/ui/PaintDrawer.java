package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import app.theme.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draw callback whose behaviour depends on kind. Kind 0 draws content or an image split at a
 * vertical line placed at fraction of the width. Any other kind draws a circular progress
 * indicator from a Colors object. The meaning of target depends on kind, an image for kind 0 and
 * Colors otherwise, so the constructor arguments must match the chosen kind or the cast in invoke
 * fails.
 */
public final class PaintDrawer implements Function1 {
    public final int kind;
    public final Object target;
    public final float fraction;

    public PaintDrawer(Object obj, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    s0.E_2 contentScope = (s0.E_2) obj;
                    Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                    d0.f_2 image = (d0.f_2) this.target;
                    float fraction = this.fraction;
                    // With a null image, only the scope's own content is drawn, clipped from
                    // splitX to the right edge. For a width of 300 and a fraction of 0.4 that is
                    // the span from 120 to 300.
                    if (image == null) {
                        // without an image only the part right of the split line is drawn
                        f0.b_2 drawScope = contentScope.h;
                        float splitX = c0.e_2.d(drawScope.h()) * fraction;
                        float width = c0.e_2.d(drawScope.h());
                        float height = c0.e_2.b(drawScope.h());
                        B.q_2 drawContext = drawScope.i;
                        // Each clipped block records drawContext.m() first and hands it back to
                        // drawContext.s at the end, bracketing the clip and the drawing inside it.
                        long previousSize = drawContext.m();
                        drawContext.l().f();
                        ((B.A_2) drawContext.i_3).s(splitX, 0.0F, width, height, 1);
                        contentScope.b();
                        drawContext.l().a();
                        drawContext.s(previousSize);
                    } else {
                        f0.b_2 drawScope = contentScope.h;
                        long imageSize = Y2.C_2.c((int) c0.e_2.d(drawScope.h()), (int) c0.e_2.b(drawScope.h()));
                        float splitX = c0.e_2.d(drawScope.h()) * fraction;
                        long baseColor = d0.r_2.b;
                        // The image is first passed over the full area with a filter built from
                        // the base colour at factor 0.07, then again inside the clip from splitX
                        // rightward with no filter, so the two sides of the line differ.
                        long dimColor = d0.r_2.c(0.07F, baseColor);
                        int sdk = Build.VERSION.SDK_INT;
                        d0.l_2 filterHelper = d0.l_2.a;
                        ColorFilter dimFilter;
                        // API 29 and later get the filter from filterHelper. Older builds
                        // construct a PorterDuffColorFilter from the ARGB value and the mode that
                        // d0.D_2.x gives for 5. The same choice repeats for every filter below.
                        if (sdk >= 29) {
                            dimFilter = filterHelper.a(dimColor, 5);
                        } else {
                            int argb = d0.D_2.v(dimColor);
                            PorterDuff.Mode mode = d0.D_2.x(5);
                            dimFilter = new PorterDuffColorFilter(argb, mode);
                        }
                        f0.d_2.I(contentScope, image, 0L, 0L, 0L, imageSize, 0.0F, new d0.k_2(dimColor, 5, dimFilter), 0, 878);
                        float width = c0.e_2.d(drawScope.h());
                        float height = c0.e_2.b(drawScope.h());
                        B.q_2 drawContext = drawScope.i;
                        long previousSize = drawContext.m();
                        drawContext.l().f();
                        ((B.A_2) drawContext.i_3).s(splitX, 0.0F, width, height, 1);
                        f0.d_2.I(contentScope, image, 0L, 0L, 0L, imageSize, 0.0F, null, 2, 494);
                        drawContext.l().a();
                        drawContext.s(previousSize);
                        // A fraction of 0 leaves splitX at 0 and skips the mirrored pass entirely.
                        if (fraction > 0.0F) {
                            // mirrored copy of the image to the right of the split line
                            float clipTop = -c0.e_2.b(drawScope.h());
                            // The clip runs from splitX to four times the width and from -height
                            // to twice the height, so the mirrored image is never cut off
                            // vertically.
                            float clipRight = c0.e_2.d(drawScope.h()) * 4.0F;
                            float clipBottom = c0.e_2.b(drawScope.h()) * 2.0F;
                            B.q_2 clipContext = drawScope.i;
                            long clipSize = clipContext.m();
                            clipContext.l().f();
                            ((B.A_2) clipContext.i_3).s(splitX, clipTop, clipRight, clipBottom, 1);
                            B.q_2 mirrorContext = drawScope.i;
                            long mirrorSize = mirrorContext.m();
                            mirrorContext.l().f();
                            B.A_2 transform = (B.A_2) mirrorContext.i_3;
                            // Scaling by -1 horizontally about the point (splitX, half the height)
                            // reflects everything drawn next across the split line.
                            transform.B(-1.0F, 1.0F, D2.n_2.f(splitX, c0.e_2.b(((B.q_2) transform.i).m()) / 2.0F));
                            // The shadow pass is offset by 4 and 3 converted through
                            // contentScope.W, tinted with the base colour at 0.22. The back face
                            // then follows at 0.94 of d0.r_2.d, so it covers the shadow where they
                            // overlap.
                            long shadowOffset = a.a_2.a((int) contentScope.W(4), (int) contentScope.W(3));
                            long shadowColor = d0.r_2.c(0.22F, baseColor);
                            ColorFilter shadowFilter;
                            if (sdk >= 29) {
                                shadowFilter = filterHelper.a(shadowColor, 5);
                            } else {
                                int argb = d0.D_2.v(shadowColor);
                                PorterDuff.Mode mode = d0.D_2.x(5);
                                shadowFilter = new PorterDuffColorFilter(argb, mode);
                            }
                            f0.d_2.I(contentScope, image, 0L, 0L, shadowOffset, imageSize, 0.0F, new d0.k_2(shadowColor, 5, shadowFilter), 0, 870);
                            long backColor = d0.r_2.c(0.94F, d0.r_2.d);
                            ColorFilter backFilter;
                            if (sdk >= 29) {
                                backFilter = filterHelper.a(backColor, 5);
                            } else {
                                int argb = d0.D_2.v(backColor);
                                PorterDuff.Mode mode = d0.D_2.x(5);
                                backFilter = new PorterDuffColorFilter(argb, mode);
                            }
                            f0.d_2.I(contentScope, image, 0L, 0L, 0L, imageSize, 0.0F, new d0.k_2(backColor, 5, backFilter), 0, 878);
                            // The two brackets close in reverse order, mirror first and then clip,
                            // undoing the nested state.
                            mirrorContext.l().a();
                            mirrorContext.s(mirrorSize);
                            clipContext.l().a();
                            clipContext.s(clipSize);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    f0.d_2 canvasScope = (f0.d_2) obj;
                    Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                    Colors colors = (Colors) this.target;
                    // The track circle is filled before the arc, so the arc is drawn over it.
                    f0.d_2.U(canvasScope, d0.D_2.b(colors.track), 0.0F, 0L, 0.0F, null, 126);
                    // progress arc starts at the top; a minimal sweep keeps it visible
                    f0.d_2.o(canvasScope, d0.D_2.b(colors.acc), -90.0F, Math.max(this.fraction, 0.02F) * 360.0F, true, 0L, 0L, null, 1008);
                    return Unit.INSTANCE;
                }
        }
    }
}
