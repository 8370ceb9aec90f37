/*
 * Stands in for R8 outlines (Kotlin float operators and string concatenation) under the invented
 * name ops.Outlines: diffMulAdd(a, b, c, d) is (a - b) * c + d, mulAddMul(a, b, c, d) is
 * a * b + c * d, concat joins two strings.
 */
package ops;

public final class Outlines {
    private Outlines() {
    }

    public static float diffMulAdd(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static float mulAddMul(float a, float b, float c, float d) {
        return a * b + c * d;
    }

    public static String concat(String a, String b) {
        return a.concat(b);
    }
}
