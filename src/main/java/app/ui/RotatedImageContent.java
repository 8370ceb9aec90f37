/*
 * Composable content for a box with constraints that draws a bitmap as a tilted card sized to the
 * available width. For each tilt it measures how far the card's projected corners reach on either
 * side. It caches those extents against the bitmap, angle and rounded flag, then shrinks the card
 * so that the reach plus margins fits and shifts it to center the projected shape.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Iterator;

public final class RotatedImageContent implements k3.f_2 {
    public final Bitmap bitmap;
    public final TextScale layoutInfo;
    public final boolean mirrored;
    public final long seed;

    public RotatedImageContent(Bitmap bitmap, TextScale textScale, boolean mirrored, long seed) {
        this.bitmap = bitmap;
        this.layoutInfo = textScale;
        this.mirrored = mirrored;
        this.seed = seed;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        z.t_2 scope = (z.t_2) scopeArg;
        L.o_2 composer = (L.o_2) composerArg;
        int changed = (Integer) changedArg;
        l3.i_2.e(scope, "$this$BoxWithConstraints");
        // When changed has neither bit 2 nor bit 4, the scope's own bit is added (4 changed, 2
        // same). The mask 0x13 equal to 18 means unchanged with bit 0 clear, and then D() lets Q()
        // skip drawing.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                // The constraint width is converted through the local density, then divided by
                // layoutInfo.density. The card size below is compared against this value.
                float availableWidth = ((M0.b_2) composer.k(t0.b0_2.e)).W(scope.a()) / this.layoutInfo.density;
                boolean mirrored = this.mirrored;
                float angle = mirrored ? 22.0f : -22.0f;
                composer.W(-1746271574);
                boolean inputsChanged = composer.f(bitmap) | composer.c(angle);
                TextScale textScale = this.layoutInfo;
                boolean rounded = textScale.rounded;
                boolean recompute = inputsChanged | composer.g(rounded);
                Object cached = composer.L();
                if (recompute || cached == L.k_2.a) {
                    // Measure how far the projected corners reach for each tilt
                    Float zero = 0.0f;
                    // Rounded cards are measured only at tilt 0; otherwise tilts −1, 0 and 1 are
                    // all tried, and the widest reach over them is kept.
                    Iterator it = (rounded ? D2.n_2.J(zero) : Y2.l_2.t0(new Float[]{Float.valueOf(-1.0f), zero, Float.valueOf(1.0f)})).iterator();
                    float negativeExtent = 0.0f;
                    float positiveExtent = 0.0f;
                    while (it.hasNext()) {
                        float tilt = ((Number) it.next()).floatValue();
                        float[] corners = {0.0f, 0.0f, bitmap.getWidth(), 0.0f, bitmap.getWidth(), bitmap.getHeight(), 0.0f, bitmap.getHeight()};
                        // The 1000 passed here is undone by the division by 1000 when the extents
                        // are stored, so they come out as fractions of the card size.
                        RecapScreens.buildCardMatrix(bitmap, 54.0f, angle, 1.0f, tilt, 1000.0f).mapPoints(corners);
                        q3.e_2 progression = i2.b_2.K(i2.b_2.L(1, 8));
                        int i = progression.h;
                        int last = progression.i;
                        int step = progression.j;
                        if (step > 0 && i <= last || step < 0 && last <= i) {
                            while (true) {
                                negativeExtent = Math.max(negativeExtent, -corners[i]);
                                positiveExtent = Math.max(positiveExtent, corners[i]);
                                if (i == last) {
                                    break;
                                }
                                i += step;
                            }
                        }
                    }
                    // The cached pair is (left reach, right reach), and the cache is recomputed
                    // whenever bitmap, angle or rounded changes.
                    cached = new X2.f_2(Float.valueOf(negativeExtent / 1000.0f), Float.valueOf(positiveExtent / 1000.0f));
                    composer.i0(cached);
                }
                X2.f_2 extents = (X2.f_2) cached;
                composer.r(false);
                float negative = ((Number) extents.h).floatValue();
                float positive = ((Number) extents.i).floatValue();
                float cardSize = rounded ? 460.0f : 620.0f;
                float span = negative + positive;
                float margin = rounded ? 0.0f : 26.0f;
                if (!(span <= 0.0f)) {
                    // For example, with width 400, margin 26 and span 0.8, the size is min(620,
                    // 348 / 0.8 = 435) = 435. A span of 0 or less keeps the default and avoids
                    // dividing by it, and a negative result is floored to 0.
                    cardSize = Math.min(cardSize, (availableWidth - (margin * 2.0f)) / span);
                    if (cardSize < 0.0f) {
                        cardSize = 0.0f;
                    }
                }
                // The horizontal shift is half the difference of the reaches times the size; for
                // negative 0.3, positive 0.5 and size 435 it is −0.1 × 435 = −43.5.
                RecapScreens.rotatedCard(bitmap, cardSize, 54.0f, -22.0f, this.layoutInfo, this.seed, mirrored, null, false, (negative - positive) / 2.0f * cardSize, this.layoutInfo.rounded, composer, 100663680, 128);
            }
        }
        return X2.l_2.a;
    }
}
