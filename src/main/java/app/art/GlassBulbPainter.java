/*
 * One invoke that does three jobs, chosen by mode, from four floats fixed at construction. Modes 0
 * and 1 take a Float offset and return a new PathBuilder holding one shape. Any other mode takes a
 * d0.F_2 receiver and sets values on it.
 */
package app.art;

import android.graphics.Path;

public final class GlassBulbPainter implements k3.c_2 {
    public final int mode;
    public final float centerX;
    public final float width;
    public final float top;
    public final float height;

    public GlassBulbPainter(float f, float f2, float f3, float f4, int i) {
        this.mode = i;
        this.centerX = f;
        this.width = f2;
        this.top = f3;
        this.height = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                float floatValue = (Float) obj;
                PathBuilder pathBuilder = new PathBuilder();
                float f = this.width;
                // The rectangle is 0.16 of width wide and centred on centerX, starting 0.86 of
                // height below the offset top. Example: width 100, height 50, top 0, offset 10
                // spans centerX±8 horizontally and y 53 to 61.
                float f2 = this.centerX - (0.08f * f);
                float f3 = this.top + floatValue;
                float f4 = this.height;
                float f5 = (0.86f * f4) + f3;
                pathBuilder.path.addRect(f2, f5, f2 + (f * 0.16f), f5 + (f4 * 0.16f), Path.Direction.CW);
                return pathBuilder;
            case 1:
                float floatValue2 = (Float) obj;
                PathBuilder pathBuilder2 = new PathBuilder();
                // The left edge is centerX minus half the width, so the shape is centred; its top
                // sits 2 above top, then moves by the offset.
                pathBuilder2.addRoundRect(this.centerX - (this.width / 2.0f), (this.top - 2.0f) + floatValue2, this.width, this.height, 5.0f);
                return pathBuilder2;
            default:
                d0.F_2 graphicsLayer = (d0.F_2) obj;
                l3.i_2.e(graphicsLayer, "$this$graphicsLayer");
                // In this mode the constructor fields carry other inputs: width acts as a factor
                // of (1 - width), and top drives the value passed to b.
                graphicsLayer.C(((-(this.centerX + 40.0f)) * (1.0f - this.width)) * graphicsLayer.a());
                float f6 = this.top;
                // Below 0.9 the value is 1; above it, it falls linearly to 0 at 1.0. For example,
                // top 0.95 gives (1 - 0.95) * 10 = 0.5.
                graphicsLayer.b(f6 > 0.9f ? (1.0f - f6) * 10.0f : 1.0f);
                graphicsLayer.g(this.height);
                return X2.l_2.a;
        }
    }
}
