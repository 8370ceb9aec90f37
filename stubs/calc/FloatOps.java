/*
 * Stands in for R8 outlines of float arithmetic (Kotlin float operators) under the invented name
 * calc.FloatOps, one static per outline: mulAdd(n, b, c) is n * b + c, addMulAdd(a, b, c, d) is
 * (a + b) * c + d, mulAddAdd(a, b, c, d) is a * b + c + d.
 */
package calc;

public final class FloatOps {
    private FloatOps() {
    }

    public static float mulAdd(Number n, float b, float c) {
        return n.floatValue() * b + c;
    }

    public static float addMulAdd(float a, float b, float c, float d) {
        return (a + b) * c + d;
    }

    public static float mulAddAdd(float a, float b, float c, float d) {
        return a * b + c + d;
    }
}
