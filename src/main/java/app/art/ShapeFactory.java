/*
 * One Function1 type whose variant picks one of five unrelated results built from the stored x and
 * y: a sine value, a star path, two packed integer offsets and a graphics-layer setup. What x, y
 * and the argument mean changes with the variant, so each caller must pair the right variant with
 * the right argument.
 */
package app.art;

import a.ComparisonBase;
import d0.GraphicsLayerScope;
import k3.Function1;
import X2.Unit;
import M0.IntOffset;

public final class ShapeFactory implements Function1 {
    public final int variant;
    public final float x;
    public final float y;

    public ShapeFactory(float x, float y, int variant) {
        this.variant = variant;
        this.x = x;
        this.y = y;
    }

    @Override // k3.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Here x is the amplitude and y a phase shift. The argument is scaled by 2.4π, so
                // one full cycle spans an argument change of about 0.83.
                return Float.valueOf(this.x * ((float) Math.sin(((Float) obj * 3.1415927f * 2.0f * 1.2f) - this.y)));
            case 1:
                float offset = (Float) obj;
                PathBuilder pathBuilder = new PathBuilder();
                // Five-pointed star: outer and inner points alternate
                for (int i = 0; i < 10; i++) {
                    float angle = ((i * 3.1415927f) / 5) + ((-3.1415927f) / 2);
                    // Even indices sit on the outer radius and odd ones on the inner. i = 0 has
                    // angle -π/2, which puts the first point above the centre when y grows
                    // downward.
                    float radius = i % 2 == 1 ? 4.95f : 11.0f;
                    float px = (((float) Math.cos(angle)) * radius) + this.x;
                    float py = (((float) Math.sin(angle)) * radius) + (this.y + offset);
                    if (i == 0) {
                        pathBuilder.moveTo(px, py);
                    } else {
                        pathBuilder.lineTo(px, py);
                    }
                }
                pathBuilder.close();
                return pathBuilder;
            case 2:
                // The int casts truncate toward zero, so 3.7 becomes 3; the default branch goes
                // through Y2.G_2.O instead.
                long packedOffset = ComparisonBase.packInts((int) this.x, (int) this.y);
                return new IntOffset(packedOffset);
            case 3:
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                float progress = this.x;
                // Progress 0 gives scale 0.6 and progress 1 gives 1.0; at progress 0.5, scope.g
                // receives -3.
                float scale = (progress * 0.4f) + 0.6f;
                scope.i(scale);
                scope.q(scale);
                scope.g((1 - progress) * (-6));
                scope.b(i2.b_2.e(this.y * 3.0f, 0.0f, 1.0f));
                return Unit.INSTANCE;
            default:
                long roundedOffset = ComparisonBase.packInts(Y2.G_2.O(this.x), Y2.G_2.O(this.y));
                return new IntOffset(roundedOffset);
        }
    }
}
