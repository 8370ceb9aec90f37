/*
 * Stands in for an R8 outline of float arithmetic (Kotlin float operators) under the invented
 * name calc.Scale: offset(a, b, c, d) is a * b * c + d.
 */
package calc;

public final class Scale {
    private Scale() {
    }

    public static float offset(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
