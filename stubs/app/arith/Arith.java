/*
 * Stands in for R8 outlines of float arithmetic (Kotlin float operators) under the invented name
 * app.arith.Arith: overAlpha(a, b, c, d) and between(a, b, c, d) are both (a - b) * c + d.
 */
package app.arith;

public final class Arith {
    private Arith() {
    }

    public static float overAlpha(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static float between(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
