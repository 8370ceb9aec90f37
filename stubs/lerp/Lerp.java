/*
 * Stands in for an R8 outline of float arithmetic (Kotlin float operators) under the invented
 * name lerp.Lerp: scaleOffset(a, b, c, d) is a * b * c + d.
 */
package lerp;

public final class Lerp {
    private Lerp() {
    }

    public static float scaleOffset(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
