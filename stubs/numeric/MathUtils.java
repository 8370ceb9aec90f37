/*
 * Stands in for an R8 outline of float arithmetic (Kotlin float operators) under the invented
 * name numeric.MathUtils: lerpRange(a, b, t, d) is (a - b) * t + d.
 */
package numeric;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerpRange(float a, float b, float t, float d) {
        return (a - b) * t + d;
    }
}
