/*
 * Draws one frame of an intro animation from a single timeline value h2 read from $t$delegate.
 * Along that timeline the background fades, the letters of $text slide in one after another,
 * $title rises into place, and the $shape logo moves and grows from the canvas center to its
 * target bounds inside a rounded clip, with pulses and a fading ring on top. Target positions come
 * from three LocalHolders values; a missing letter or title position skips that part, while
 * missing logo bounds fall back to a fixed box.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WordAnimationDrawer implements Function1 {
    public final long $backgroundColor;
    public final long $highlightColor;
    public final d0.f_2 $shape;
    public final String $title;
    public final BaseColors $settings;
    public final A0.C_2 $measurer;
    public final L.a0_2 $t$delegate;
    public final A0.g_2 $text;

    public WordAnimationDrawer(long j5, L.a0_2 progressState, A0.g_2 annotatedText, A0.C_2 textMeasurer, BaseColors baseColors, String str, d0.f_2 image, long j6) {
        this.$backgroundColor = j5;
        this.$t$delegate = progressState;
        this.$text = annotatedText;
        this.$measurer = textMeasurer;
        this.$settings = baseColors;
        this.$title = str;
        this.$shape = image;
        this.$highlightColor = j6;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 drawScope = (f0.d_2) obj;
        float h2 = this.$t$delegate.h();
        f0.d_2.P(drawScope, this.$backgroundColor, 0L, 0L, 1.0f - BrandLogo.clamp01(h2, 1160.0f, 1300.0f), 118);
        c0.b_2 wordOffset = (c0.b_2) LocalHolders.localTwo.getValue();
        BaseColors baseColors = this.$settings;
        A0.C_2 textMeasurer = this.$measurer;
        if (wordOffset != null) {
            long j5 = wordOffset.a;
            float d5 = c0.b_2.d(j5);
            A0.g_2 annotatedText = this.$text;
            int lastIndex = annotatedText.a.length() - 1;
            // The 150-unit stagger is split across the gaps between letters; for "Hello" lastIndex
            // is 4, so each letter starts 37.5 later and the last waits 150, and texts of zero or
            // one character use divisor 1 to avoid dividing by zero.
            float length = 150.0f / (lastIndex < 1 ? 1 : lastIndex);
            int length2 = annotatedText.a.length();
            int i5 = 0;
            while (i5 < length2) {
                int i6 = i5 + 1;
                A0.B_2 letterLayout = A0.C_2.b(textMeasurer, annotatedText.subSequence(i5, i6), AppComponents.titleTextStyle(baseColors), 0, false, 0, 0L, null, null, null, 2044);
                float delay = i5 * length;
                // Cubic ease-out of the letter's window: 1 − (1 − c)³, so c = 0.5 already gives
                // 0.875.
                float clamp01 = 1.0f - ((float) Math.pow(1.0f - BrandLogo.clamp01(h2, delay + 950.0f, delay + 1150.0f), 3));
                if (clamp01 > 0.0f) {
                    // The letter starts W(24) to the left and reaches its own x as progress
                    // reaches 1; letters with zero progress are skipped but still advance d5
                    // below, so later letters keep their place.
                    q2.a_2.p(drawScope, letterLayout, D2.n_2.f(d5 - (drawScope.W(24) * (1 - clamp01)), c0.b_2.e(j5)), clamp01);
                }
                // Advances by the letter width held in the high 32 bits of letterLayout.c.
                d5 += (float) (int) (letterLayout.c >> 32);
                i5 = i6;
            }
        }
        c0.b_2 titleOffset = (c0.b_2) LocalHolders.localThree.getValue();
        if (titleOffset != null) {
            // Same cubic ease-out for the title, which starts W(10) below its target.
            float pow = 1.0f - ((float) Math.pow(1.0f - BrandLogo.clamp01(h2, 1080.0f, 1300.0f), 3));
            if (pow > 0.0f) {
                A0.E_2 v = AppComponents.titleTextStyle(baseColors);
                A0.B_2 titleLayout = A0.C_2.a(textMeasurer, this.$title, v, 0, 0L, 1020);
                long j6 = titleOffset.a;
                float x = c0.b_2.d(j6);
                float y = c0.b_2.e(j6);
                q2.a_2.p(drawScope, titleLayout, D2.n_2.f(x, (drawScope.W(10) * (1 - pow)) + y), pow);
            }
        }
        c0.c_2 logoBounds = (c0.c_2) LocalHolders.localOne.getValue();
        if (logoBounds == null) {
            long topLeft = D2.n_2.f(drawScope.W(20), drawScope.W(52));
            float fallbackSize = 54;
            logoBounds = a.a_2.c(topLeft, Y2.G_2.e(drawScope.W(fallbackSize), drawScope.W(fallbackSize)));
        }
        float clamp012 = BrandLogo.clamp01(h2, 760.0f, 1160.0f);
        // quintic ease-in-out
        float pow2 = clamp012 < 0.5f ? ((float) Math.pow(clamp012, 5)) * 16.0f : 1.0f - (((float) Math.pow((clamp012 * (-2.0f)) + 2.0f, 5)) / 2.0f);
        float startSize = drawScope.W(BrandLogo.LOGO_SIZE);
        // size, centerX and centerY all interpolate linearly by pow2, from BrandLogo.LOGO_SIZE at
        // the canvas center when it is 0 to the logoBounds size and position when it is 1.
        float size = ((logoBounds.c() - startSize) * pow2) + startSize;
        float width = c0.e_2.d(drawScope.h());
        float startX = width / 2;
        float centerX = ((c0.b_2.d(logoBounds.a()) - startX) * pow2) + startX;
        float startY = c0.e_2.b(drawScope.h()) / 2;
        float centerY = ((c0.b_2.e(logoBounds.a()) - startY) * pow2) + startY;
        float f6 = size / 2;
        float f7 = centerX - f6;
        float f8 = centerY - f6;
        // Scale from the 512-unit space of SHAPE_RECTS to the current size; a 256-pixel logo gives
        // 0.5.
        float f9 = size / 512.0f;
        float cornerRadius = U0.d_2.B(0.02925925f, pow2, 0.23f, size);
        d0.h_2 clipPath = d0.D_2.g();
        clipPath.a(Y2.C_2.f(f7, f8, f7 + size, f8 + size, q2.a_2.a(cornerRadius, cornerRadius)));
        B.q_2 drawContext = drawScope.g0();
        // m5 is written back by s(m5) at the end and f() here pairs with a() there, so everything
        // drawn after c(clipPath) sits between that pair.
        long m5 = drawContext.m();
        drawContext.l().f();
        ((B.q_2) ((B.A_2) drawContext.i_3).i).l().c(clipPath);
        long a6 = a.a_2.a(Y2.G_2.O(f7), Y2.G_2.O(f8));
        long c1 = Y2.C_2.c(Y2.G_2.O(size), Y2.G_2.O(size));
        f0.d_2.I(drawScope, this.$shape, 0L, 0L, a6, c1, 0.0f, null, 3, 486);
        for (int i8 = 0; i8 < 7; i8++) {
            // Shapes 0 to 6 pulse 62 apart starting at 120 (shape 6 at 492) with duration 190;
            // shape 7 follows at 600 with larger factors.
            float pulse = BrandLogo.pulse(h2, (i8 * 62) + 120.0f, 190.0f);
            if (pulse > 0.0f) {
                BrandLogo.drawShape(drawScope, this.$shape, i8, f7, f8, f9, pulse * 0.07f, pulse * 3.0f);
            }
        }
        float pulse2 = BrandLogo.pulse(h2, 600.0f, 220.0f);
        if (pulse2 > 0.0f) {
            BrandLogo.drawShape(drawScope, this.$shape, 7, f7, f8, f9, pulse2 * 0.11f, pulse2 * 5.0f);
        }
        float clamp013 = BrandLogo.clamp01(h2, 680.0f, 1000.0f);
        // The ring is drawn only while its progress is strictly between 0 and 1, centered on shape
        // 7's rectangle (x + w/2, y + h/2) scaled by f9, and its strength falls as (1 − c)·0.9.
        if (clamp013 > 0.0f && clamp013 < 1.0f) {
            float[] fArr = (float[]) BrandLogo.SHAPE_RECTS.get(7);
            float halfWidth = fArr[2] / 2;
            float radius = U0.d_2.B(1.0f - ((float) Math.pow(1.0f - clamp013, 3)), 70, halfWidth, f9);
            long center = D2.n_2.f((((fArr[2] / 2) + fArr[0]) * f9) + f7, (((fArr[3] / 2) + fArr[1]) * f9) + f8);
            f0.h_2 stroke = new f0.h_2(drawScope.W(3), 0.0f, 0, 0, 30);
            f0.d_2.U(drawScope, this.$highlightColor, radius, center, (1 - clamp013) * 0.9f, stroke, 96);
        }
        drawContext.l().a();
        drawContext.s(m5);
        return Unit.INSTANCE;
    }
}
