/*
 * Stands in for R8 outlines of float arithmetic (Kotlin float operators) under the invented name
 * numeric.Lerp: lerp(a, b, c, d) and multiplyAdd(a, b, c, d) are both a * b * c + d.
 */
package numeric;

public final class Lerp {
    private Lerp() {
    }

    public static float lerp(float a, float b, float c, float d) {
        return a * b * c + d;
    }

    public static float multiplyAdd(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
