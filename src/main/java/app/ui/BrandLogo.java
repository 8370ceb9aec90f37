/*
 * Draws an animated logo screen and provides the geometry helpers it uses. UpdatePrompt remembers
 * a progress value, a text label and a draw lambda. It starts LogoAnimationEffect keyed on z,
 * which also receives onDone, and hands LogoDrawer to a full-size canvas. drawShape paints one of
 * the eight rectangles in SHAPE_RECTS as two image draws: one clipped to a padded rounded
 * rectangle, and one scaled around the rectangle's centre. segmentProgress and segmentPulse map a
 * running value onto sub-ranges of a timeline.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BrandLogo {
    public static final float SIZE;
    public static final List SHAPE_RECTS;

    static {
        SIZE = 128;
        // Each row is read by drawShape as left, top, width and height, so valid shape indices run
        // from 0 to 7.
        SHAPE_RECTS = D2.n_2.K(new float[][]{{66.0F, 100.0F, 188.0F, 190.0F}, {260.0F, 104.0F, 92.0F, 88.0F},
                {356.0F, 104.0F, 92.0F, 88.0F}, {260.0F, 198.0F, 92.0F, 88.0F}, {356.0F, 198.0F, 92.0F, 88.0F},
                {66.0F, 298.0F, 90.0F, 108.0F}, {162.0F, 298.0F, 188.0F, 108.0F}, {356.0F, 298.0F, 86.0F, 110.0F}});
    }

    /** UpdatePrompt under the name the version page calls it. */
    public static final void versionCard(boolean z, long startTime, BaseColors baseColors, String version, Function0 onDone, L.o_2 composer, int i) {
        UpdatePrompt(z, startTime, baseColors, version, onDone, composer, i);
    }

    public static final void UpdatePrompt(boolean z, long startTime, BaseColors baseColors, String version, Function0 onDone, L.o_2 composer, int i) {
        composer.X(1324333040);
        // Each argument takes its own bit group: 4 or 2 for z, 32 or 16 for startTime, 256 or 128
        // for colors, 2048 or 1024 for version, and 16384 or 8192 for onDone. The larger value is
        // chosen when the composer check returns true.
        int dirty = i | (composer.g(z) ? 4 : 2) | (composer.e(startTime) ? 32 : 16) | (composer.f(baseColors) ? 256 : 128)
                | (composer.f(version) ? 2048 : 1024) | (composer.h(onDone) ? 16384 : 8192);
        // 0x2493 is 9363 and 9362 is the sum of every "false" value. The body is skipped only when
        // all five checks returned false, the lowest bit of i is clear and D() returns true.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            d0.f_2 logoImage = g1.l_2.h(2131231073, composer);
            A0.C_2 textMeasurer = Y2.G_2.M(composer);
            composer.W(5004770);
            int colorsBits = dirty & 0x380;
            boolean colorsChanged = colorsBits == 256;
            Object objL = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            // colorsChanged means the colors check set 256 in dirty. The label is rebuilt then or
            // when the slot is empty, otherwise the cached one is reused.
            if (colorsChanged || objL == emptyMarker) {
                List items = AppComponents.accentColors;
                A0.d_2 builder = new A0.d_2();
                builder.c("Lunaro");
                objL = builder.g();
                composer.i0(objL);
            }
            A0.g_2 brandText = (A0.g_2) objL;
            Object animationHolder = U0.d_2.j(1849434622, composer, false);
            if (animationHolder == emptyMarker) {
                animationHolder = L.p_2.G(0.0F);
                composer.i0(animationHolder);
            }
            L.a0_2 progress = (L.a0_2) animationHolder;
            composer.r(false);
            Boolean boolValueOf = z;
            composer.W(-1746271574);
            // The animation effect is rebuilt when z's bits equal 4 or onDone's bits equal 16384,
            // matching the two inputs it captures.
            boolean effectChanged = (dirty & 0xe) == 4 | (0xe000 & dirty) == 16384;
            Object objL2 = composer.L();
            if (effectChanged || objL2 == emptyMarker) {
                objL2 = new LogoAnimationEffect(z, onDone, progress, null);
                composer.i0(objL2);
            }
            Function2 effect = (Function2) objL2;
            composer.r(false);
            L.p_2.e(composer, boolValueOf, effect);
            long jC = d0.D_2.c(4294679058L);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(1849434622);
            Object objL3 = composer.L();
            if (objL3 == emptyMarker) {
                objL3 = new SemanticsConfig(12);
                composer.i0(objL3);
            }
            Function1 semantics = (Function1) objL3;
            composer.r(false);
            X.l_2 canvasModifier = y0.m_2.a(fillMaxSize, semantics);
            composer.W(-1224400529);
            // LogoDrawer captures every one of these inputs, so a change in any of them, or an
            // empty slot, builds a new drawer.
            boolean drawChanged = (dirty & 0x70) == 32 | composer.f(brandText) | composer.f(textMeasurer) | colorsBits == 256
                    | (dirty & 0x1c00) == 2048 | composer.h(logoImage) | composer.e(jC);
            Object objL4 = composer.L();
            if (drawChanged || objL4 == emptyMarker) {
                objL4 = new WordAnimationDrawer(startTime, progress, brandText, textMeasurer, baseColors, version, logoImage, jC);
                composer.i0(objL4);
            }
            Function1 onDraw = (Function1) objL4;
            composer.r(false);
            i2.c_2.b(canvasModifier, onDraw, composer, 0);
        }
        L.m0_2 scopeHolder = composer.v();
        if (scopeHolder != null) {
            // When v() returns a holder, an UpdatePromptRestart carrying the same six arguments,
            // including the original i, is stored in it.
            scopeHolder.d = new UpdatePromptRestart(z, startTime, baseColors, version, onDone, i);
        }
    }

    public static final void drawShape(f0.d_2 drawScope, d0.f_2 imageSource, int i, float f, float f2, float f3, float shrinkProgress, float verticalShift) {
        Float[] bounds = new Float[4];
        float[] fArr = (float[]) SHAPE_RECTS.get(i);
        bounds[0] = fArr[0];
        bounds[1] = fArr[1];
        bounds[2] = fArr[2];
        bounds[3] = fArr[3];
        List values = Y2.l_2.t0(bounds);
        float left = ((Number) values.get(0)).floatValue();
        float top = ((Number) values.get(1)).floatValue();
        float width = ((Number) values.get(2)).floatValue();
        float height = ((Number) values.get(3)).floatValue();
        // f3 scales and f, f2 offset every coordinate. For row 0 with f3 = 1 and zero offsets, the
        // radius is min(188, 190) × 0.3 = 56.4. The clip then runs from (62, 96) to (258, 294),
        // four units of padding on every side.
        float radius = Math.min(width, height) * 0.3F * f3;
        float paddedLeft = left - 4.0F;
        float paddedTop = top - 4.0F;
        c0.d_2 clipRect = Y2.C_2.f(paddedLeft * f3 + f, paddedTop * f3 + f2, (left + width + 4.0F) * f3 + f,
                (top + height + 4.0F) * f3 + f2, q2.a_2.a(radius, radius));
        d0.h_2 clipPath = d0.D_2.g();
        clipPath.a(clipRect);
        B.q_2 layerHolder = drawScope.g0();
        long previousSize = layerHolder.m();
        layerHolder.l().f();
        ((B.q_2) ((B.A_2) layerHolder.i_3).i).l().c(clipPath);
        f0.d_2.I(drawScope, imageSource, a.a_2.a(24, 240), Y2.C_2.c(8, 8), a.a_2.a(Y2.G_2.O(clipRect.a), Y2.G_2.O(clipRect.b)),
                Y2.C_2.c(Y2.G_2.O(clipRect.b()), Y2.G_2.O(clipRect.a())), 0.0F, null, 0, 992);
        layerHolder.l().a();
        layerHolder.s(previousSize);
        float two = 2;
        float halfWidth = width / two;
        float centerX = A.y_2.a(left, halfWidth, f3, f);
        float halfHeight = height / two;
        float centerY = u.i_2.a(verticalShift, f3, two, A.y_2.a(top, halfHeight, f3, f2));
        // Both axes get the same factor. For example, a shrinkProgress of 0.25 passes 0.75.
        float shapeScale = 1 - shrinkProgress;
        B.q_2 transformHolder = drawScope.g0();
        long transformSize = transformHolder.m();
        transformHolder.l().f();
        B.A_2 transform = (B.A_2) transformHolder.i_3;
        transform.C(centerX, centerY);
        transform.B(shapeScale, shapeScale, c0.b_2.b);
        float halfWidthPadded = halfWidth + two;
        float halfHeightPadded = halfHeight + two;
        c0.d_2 shapeRect = Y2.C_2.f(-halfWidthPadded * f3, -halfHeightPadded * f3, halfWidthPadded * f3, halfHeightPadded * f3, q2.a_2.a(radius, radius));
        d0.h_2 shapePath = d0.D_2.g();
        shapePath.a(shapeRect);
        B.q_2 shapeHolder = drawScope.g0();
        long shapeSize = shapeHolder.m();
        shapeHolder.l().f();
        ((B.q_2) ((B.A_2) shapeHolder.i_3).i).l().c(shapePath);
        // The source region is the padded rectangle in unscaled units. For row 0 it starts at (62,
        // 96) and is 196 by 198. The destination starts at (−98, −99) times f3, so it is laid out
        // around the translated centre.
        long srcOffset = a.a_2.a(Y2.G_2.O(paddedLeft), Y2.G_2.O(paddedTop));
        float padding = two * 4.0F;
        float srcWidth = width + padding;
        int srcWidthPx = Y2.G_2.O(srcWidth);
        float srcHeight = height + padding;
        f0.d_2.I(drawScope, imageSource, srcOffset, Y2.C_2.c(srcWidthPx, Y2.G_2.O(srcHeight)),
                a.a_2.a(Y2.G_2.O(-(halfWidth + 4.0F) * f3), Y2.G_2.O(-(halfHeight + 4.0F) * f3)),
                Y2.C_2.c(Y2.G_2.O(srcWidth * f3), Y2.G_2.O(srcHeight * f3)), 0.0F, null, 3, 480);
        // The holders are unwound in reverse order of being taken from g0(), shape first and then
        // transform. Each is restored with the size read from m() before it was changed.
        shapeHolder.l().a();
        shapeHolder.s(shapeSize);
        transformHolder.l().a();
        transformHolder.s(transformSize);
    }

    // Fraction of the way from start to end, clamped to [0, 1].
    public static final float segmentProgress(float value, float start, float end) {
        // For example, value 0.5, start 0.2 and end 0.6 give 0.3 / 0.4 = 0.75, and values past end
        // clamp to 1.
        return i2.b_2.e((value - start) / (end - start), 0.0F, 1.0F);
    }

    /** The logo's start size: SIZE, under the name WordAnimationDrawer reads. */
    public static final float LOGO_SIZE = 128;

    /** segmentProgress, under the name WordAnimationDrawer calls. */
    public static final float clamp01(float value, float start, float end) {
        return segmentProgress(value, start, end);
    }

    /** segmentPulse, under the name WordAnimationDrawer calls. */
    public static final float pulse(float value, float start, float length) {
        return segmentPulse(value, start, length);
    }

    // Half sine wave over the segment [start, start + length], zero outside it.
    public static final float segmentPulse(float value, float start, float length) {
        float fraction = segmentProgress(value, start, length + start);
        // The endpoints count as outside the segment. A fraction of 0.5 yields sin(π/2) = 1, and
        // 0.25 yields about 0.707.
        if (!(fraction <= 0.0F) && !(fraction >= 1.0F)) {
            return (float) Math.sin(fraction * 3.1415927F);
        }
        return 0.0F;
    }
}
