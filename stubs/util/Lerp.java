/*
 * Stands in for an R8 outline of float arithmetic (Kotlin float operators) under the invented
 * name util.Lerp: mulAdd(a, b, c, d) is a * b * c + d.
 */
package util;

public final class Lerp {
    private Lerp() {
    }

    public static float mulAdd(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
