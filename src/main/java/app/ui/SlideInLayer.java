/*
 * Passes fraction × offset × density to C on the d0.F_2 it receives. Variant 0 negates the
 * fraction; any other variant uses 1 minus the fraction and also sets b.
 */
package app.ui;

public final class SlideInLayer implements k3.c_2 {
    public final int variant;
    public final float fraction;
    public final float offset;
    public final TextScale density;

    public SlideInLayer(float f5, float f6, TextScale textScale, int i5) {
        this.variant = i5;
        this.fraction = f5;
        this.offset = f6;
        this.density = textScale;
    }

    @Override
    public final Object invoke(Object obj) {
        int i5 = this.variant;
        d0.F_2 graphicsLayer = (d0.F_2) obj;
        switch (i5) {
            case 0:
                graphicsLayer.C((-this.fraction) * this.offset * this.density.density);
                return X2.l_2.a;
            default:
                float f5 = this.fraction;
                graphicsLayer.C((1 - f5) * this.offset * this.density.density);
                // Example: fraction 0.25, offset 40 and density 2 give C 60 and b 1; fraction 0
                // gives 80 and 0.
                graphicsLayer.b(f5 > 0.0f ? 1.0f : 0.0f);
                return X2.l_2.a;
        }
    }
}
