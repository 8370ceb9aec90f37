/*
 * Turns a Float vertical offset into a shape at x, y + offset. Variant 0 passes the offset
 * separately to PrideArt.INSTANCE.buildShape, and every other variant builds a full circle of
 * radius size in a new PathBuilder.
 */
package app.art;

import k3.Function1;

public final class PathFactory implements Function1 {
    public final int variant;
    public final float x;
    public final float y;
    public final float size;

    public PathFactory(float x, float y, float size, int variant) {
        this.variant = variant;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override // k3.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Float; any other type fails this cast.
        float offset = (Float) obj;
        switch (this.variant) {
            case 0:
                return PrideArt.INSTANCE.buildShape(this.x, this.y, this.size, offset);
            default:
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.addArc(this.x, this.y + offset, this.size, 0.0f, 6.2831855f, false);
                return pathBuilder;
        }
    }
}
