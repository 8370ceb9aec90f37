/*
 * Stands in for R8 outlines of float arithmetic (Kotlin float operators) under the invented name
 * floatops.FloatOps: mulAdd(n, b, c) is n * b + c, stepOffset(a, b, c, d) is a * b + c + d.
 */
package floatops;

public final class FloatOps {
    private FloatOps() {
    }

    public static float mulAdd(Number n, float b, float c) {
        return n.floatValue() * b + c;
    }

    public static float stepOffset(float a, float b, float c, float d) {
        return a * b + c + d;
    }
}
